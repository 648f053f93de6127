package com.comm.common_sdk.base.response;

import java.io.Serializable;

/** The backend's answer to a place lookup: the area code of the located place and of its parent city. */
public class AreaCodeResponse implements Serializable {
    public String areaCode;
    public String parentAreaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }
}
