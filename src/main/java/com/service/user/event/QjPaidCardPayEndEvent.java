package com.service.user.event;

/**
 * Posted when the paid-card pay flow ends.
 */
public class QjPaidCardPayEndEvent {
}
