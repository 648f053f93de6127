package com.pridenor.weather.main.event;

/**
 * EventBus event: the 24-hour strip's video finished playing.
 */
public class QjHour24VideoFinishEvent {
}
