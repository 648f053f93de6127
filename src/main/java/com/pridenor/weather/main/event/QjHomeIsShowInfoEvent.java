package com.pridenor.weather.main.event;

/**
 * EventBus event: the home's news block should be shown again.
 */
public class QjHomeIsShowInfoEvent {
}
