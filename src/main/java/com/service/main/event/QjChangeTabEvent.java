package com.service.main.event;

/**
 * Posted when the main screen switches to another tab.
 */
public class QjChangeTabEvent {
}
