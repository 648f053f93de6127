package com.service.user.event;

/**
 * Posted when the user taps finish on a user page.
 */
public class QjFinishClickEvent {
}
