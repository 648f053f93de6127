package com.igexin.sdk.message;

import java.io.Serializable;

/** Stand-in for Getui's push message base: app id, client id and package name. */
public class GTPushMessage implements Serializable {
    private String appid;
    private String clientId;
    private String pkgName;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }
}
