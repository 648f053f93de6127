package com.comm.common_res.entity.event;

/**
 * Posted when the app comes back from the background (hot start).
 */
public class TsHotStartEvent {
}
