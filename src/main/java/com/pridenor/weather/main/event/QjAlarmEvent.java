package com.pridenor.weather.main.event;

/**
 * EventBus event: the time tick reached a weather alarm time.
 */
public class QjAlarmEvent {
}
