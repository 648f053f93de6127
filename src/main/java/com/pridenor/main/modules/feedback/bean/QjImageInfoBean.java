package com.pridenor.main.modules.feedback.bean;

import java.io.Serializable;

/** A picture on the phone that the feedback page may attach: its media id, file path and date added. */
public class QjImageInfoBean implements Serializable {
    public long id;
    public String path = "";
    public long dateadd;

    public long getDateadd() {
        return dateadd;
    }

    public void setDateadd(long dateadd) {
        this.dateadd = dateadd;
    }
}
