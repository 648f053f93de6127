package com.comm.common_res.event;

/**
 * Posted when the user's rights change whether ads are shown (e.g. an ad-free purchase).
 */
public class OsNoAdEvent {
}
