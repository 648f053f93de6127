package com.jalriria.ossservice.data;

import java.io.Serializable;

/**
 * One piece of a voice broadcast: the spoken text (desc), the url of its audio and its kind.
 */
public class OsUrlEntity implements Serializable {
    public String url;
    private String desc;
    public String type;

    public OsUrlEntity() {
    }

    public OsUrlEntity(String url, String desc, String type) {
        this.url = url;
        this.desc = desc;
        this.type = type;
    }

    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
}
