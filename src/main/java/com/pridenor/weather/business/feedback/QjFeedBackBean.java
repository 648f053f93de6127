package com.pridenor.weather.business.feedback;

/**
 * The video feedback form as it is sent to the backend (as JSON): the text, the phone's make, model and screen,
 * the located province, the app's mode and a stored value the page keeps.
 */
public class QjFeedBackBean {

    private String childrenModelType;
    private String model;
    private String screenSize;
    private String brand;
    private String province;
    private String storedValue;
    private String content;

    public void setChildrenModelType(String childrenModelType) {
        this.childrenModelType = childrenModelType;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setScreenSize(String screenSize) {
        this.screenSize = screenSize;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStoredValue(String storedValue) {
        this.storedValue = storedValue;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
