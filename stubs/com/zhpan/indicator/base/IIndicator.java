package com.zhpan.indicator.base;

import com.zhpan.indicator.option.IndicatorOptions;

/** Stand-in for zhpan's IIndicator: a page indicator told its options and the pager's scroll events. */
public interface IIndicator {
    void setIndicatorOptions(IndicatorOptions options);

    void notifyDataChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
