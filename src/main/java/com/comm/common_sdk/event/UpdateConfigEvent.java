package com.comm.common_sdk.event;

/**
 * Posted when the app configuration has been fetched again.
 */
public class UpdateConfigEvent {
}
