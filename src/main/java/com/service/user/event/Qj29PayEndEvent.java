package com.service.user.event;

/**
 * Posted when the 29-yuan pay flow ends.
 */
public class Qj29PayEndEvent {
}
