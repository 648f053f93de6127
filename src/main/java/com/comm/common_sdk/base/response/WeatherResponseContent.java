package com.comm.common_sdk.base.response;

import java.io.Serializable;

/**
 * The real-time weather answer's content as the detail model types it (its getRealTimeWeather asks for none and
 * answers null; the pages read the real-time weather from the home page's data instead).
 */
public class WeatherResponseContent implements Serializable {
    private static final long serialVersionUID = 1L;
}
