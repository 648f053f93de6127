package com.pridenor.weather.main.event;

/**
 * EventBus event: asks the home list to show the 24-hour card.
 */
public class QjShow24HourEvent {
}
