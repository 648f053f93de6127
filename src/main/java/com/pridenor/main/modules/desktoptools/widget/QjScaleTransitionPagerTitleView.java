/*
 * Scales a tab title with its page's progress, on top of the colour change the parent class
 * applies.
 */
package com.pridenor.main.modules.desktoptools.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/** A tab title whose colour blends and whose size grows from minScale to full as its page comes in. */
public class QjScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float mMinScale = 0.9f;

    public QjScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Linear from mMinScale at 0 to 1 at 1: with 0.9 and enterPercent 0.5 the scale is 0.95.
        float scale = mMinScale + (1.0f - mMinScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // The reverse, from 1 at leavePercent 0 down to mMinScale: with 0.9 and 0.25 the scale is
        // 0.975.
        float scale = 1.0f + (mMinScale - 1.0f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        // Takes effect on the next onEnter or onLeave; the current scale is left as it is.
        mMinScale = minScale;
    }
}
