package com.pridenor.main.modules.feedback.bean;

import java.io.Serializable;

/**
 * A picture on the phone that the feedback page may attach: its media id, file path and date added (as the media
 * store gives them). Pictures sort newest first.
 */
public class QjImageInfoBean implements Serializable, Comparable<QjImageInfoBean> {
    public String id;
    public String path = "";
    public String dateadd;

    public String getDateadd() {
        return dateadd;
    }

    public void setDateadd(String dateadd) {
        this.dateadd = dateadd;
    }

    @Override
    public int compareTo(QjImageInfoBean other) {
        return Long.compare(dateOf(other), dateOf(this));
    }

    private static long dateOf(QjImageInfoBean bean) {
        try {
            return Long.parseLong(bean.dateadd);
        } catch (RuntimeException e) {
            return 0L;
        }
    }
}
