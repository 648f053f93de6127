package com.comm.common_res.entity.event;

/**
 * Posted when the default city was removed and the home screen must pick another.
 */
public class BreakDefaultCityEvent {
}
