package com.pridenor.weather.main.event;

/**
 * EventBus event: the weather data should be refreshed (posted by the time tick).
 */
public class QjWeatherEvent {
}
