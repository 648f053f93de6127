package com.comm.common_res.entity.event;

/**
 * Posted when the weather background animation setting changed.
 */
public class TsSettingsAnimEvent {
}
