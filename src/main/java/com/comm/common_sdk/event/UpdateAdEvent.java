package com.comm.common_sdk.event;

/**
 * Posted when the ads on screen should be requested again (ad configuration changed).
 */
public class UpdateAdEvent {
}
