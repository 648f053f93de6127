package com.common.webviewservice.entity;

import java.io.Serializable;

/**
 * Where an H5 page wants one of its ads: the ad view's key and its vertical position in dp (as text), as the page's
 * script sends them to the ad services (JsLoadAdServiceImpl, JsLoadListAdServiceImpl).
 */
public class OsJsAdConfig implements Serializable {
    public String key;
    public String value;
}
