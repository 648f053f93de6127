package com.comm.common_sdk.base.response;

import java.io.Serializable;

/**
 * The backend's answer for the followed cities: today's weather of each, packed (CodecUtils: base64 of gzip JSON,
 * a list that WeatherDataUtils.parseAttentionList reads).
 */
public class AttentionResponse implements Serializable {
    public String today;
}
