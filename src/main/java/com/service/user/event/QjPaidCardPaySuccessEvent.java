package com.service.user.event;

/**
 * Posted when the paid card is bought.
 */
public class QjPaidCardPaySuccessEvent {
}
