package com.service.video.bean;

import java.io.Serializable;
import java.util.List;

/** The farming video section: its title and the batches of videos (one QjContentEntity per publish batch). */
public class QjVideoAgBean implements Serializable {
    private String title;
    private List<QjContentEntity> content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<QjContentEntity> getContent() {
        return content;
    }

    public void setContent(List<QjContentEntity> content) {
        this.content = content;
    }
}
