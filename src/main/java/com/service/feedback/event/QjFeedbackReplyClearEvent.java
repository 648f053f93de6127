package com.service.feedback.event;

/**
 * Posted when the feedback replies have been read.
 */
public class QjFeedbackReplyClearEvent {
}
