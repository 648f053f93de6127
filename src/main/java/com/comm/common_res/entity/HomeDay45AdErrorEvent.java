package com.comm.common_res.entity;

/**
 * Posted when the 45-day ad failed to load.
 */
public class HomeDay45AdErrorEvent {
}
