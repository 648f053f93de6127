package com.service.user.event;

/**
 * Posted when the user signs out.
 */
public class QjLogoutEvent {
}
