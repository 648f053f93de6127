package com.comm.common_res.entity.event;

/**
 * Posted when the app should close its main screen.
 */
public class TsExitEvent {
}
