package com.pridenor.main.modules.feedback.bean;

import java.io.Serializable;
import java.util.ArrayList;

/** A folder of pictures in the image chooser: its name and its pictures. */
public class QjImageFolderBean implements Serializable {
    private String name;
    private final ArrayList<QjImageInfoBean> images = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<QjImageInfoBean> getImages() {
        return images;
    }
}
