package com.zhpan.indicator.option;

/**
 * Stand-in for zhpan's IndicatorOptions: how an indicator draws (style: 0 circle, 2 dash, 4 round rect; slide
 * mode: 0 normal, 2 smooth, 3 worm, 4 scale, 5 color), the slider sizes (pixels), gap, colours, radius, and the
 * page count/position it shows.
 */
public class IndicatorOptions {
    private int indicatorStyle;
    private int slideMode;
    private int normalSliderWidth;
    private int checkedSliderWidth;
    private int sliderHeight;
    private int sliderGap;
    private int normalSliderColor = 0x80FFFFFF;
    private int checkedSliderColor = 0xFFFFFFFF;
    private int sliderRadius = -1;
    private int pageSize;
    private int currentPosition;
    private float slideProgress;

    public int getIndicatorStyle() {
        return indicatorStyle;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public int getSlideMode() {
        return slideMode;
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public int getNormalSliderWidth() {
        return normalSliderWidth;
    }

    public int getCheckedSliderWidth() {
        return checkedSliderWidth;
    }

    public void setSliderWidth(int normalSliderWidth, int checkedSliderWidth) {
        this.normalSliderWidth = normalSliderWidth;
        this.checkedSliderWidth = checkedSliderWidth;
    }

    public void setSliderWidth(int sliderWidth) {
        setSliderWidth(sliderWidth, sliderWidth);
    }

    public int getSliderHeight() {
        return sliderHeight > 0 ? sliderHeight : normalSliderWidth / 2;
    }

    public void setSliderHeight(int sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public int getSliderGap() {
        return sliderGap;
    }

    public void setSliderGap(int sliderGap) {
        this.sliderGap = sliderGap;
    }

    public int getNormalSliderColor() {
        return normalSliderColor;
    }

    public int getCheckedSliderColor() {
        return checkedSliderColor;
    }

    public void setSliderColor(int normalSliderColor, int checkedSliderColor) {
        this.normalSliderColor = normalSliderColor;
        this.checkedSliderColor = checkedSliderColor;
    }

    public void setCheckedColor(int checkedSliderColor) {
        this.checkedSliderColor = checkedSliderColor;
    }

    /** Corner radius in pixels; below 0 means half the slider height. */
    public int getSliderRadius() {
        return sliderRadius;
    }

    public void setSliderRadius(int sliderRadius) {
        this.sliderRadius = sliderRadius;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public float getSlideProgress() {
        return slideProgress;
    }

    public void setSlideProgress(float slideProgress) {
        this.slideProgress = slideProgress;
    }
}
