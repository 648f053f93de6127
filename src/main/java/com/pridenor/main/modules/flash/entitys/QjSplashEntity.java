package com.pridenor.main.modules.flash.entitys;

import java.io.Serializable;

/**
 * The splash picture the backend offers (ConfigManager.fetchSplash): its image address; the hot-start splash
 * shows it over the default picture when the address is not empty.
 */
public class QjSplashEntity implements Serializable {

    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public String toString() {
        return "QjSplashEntity{imageUrl=" + imageUrl + "}";
    }
}
