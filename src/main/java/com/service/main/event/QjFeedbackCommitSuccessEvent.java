package com.service.main.event;

/**
 * Posted on the event bus when a feedback has been submitted; the feedback screens close on it.
 */
public class QjFeedbackCommitSuccessEvent {
}
