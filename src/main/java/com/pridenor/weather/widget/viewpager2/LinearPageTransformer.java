/*
 * On each scroll report, it hands every child currently laid out to the page transformer, together
 * with that child's offset from the current page. It reads the children through the pager's layout
 * manager and does nothing until a transformer is set. Selection and state changes are ignored.
 */
package com.pridenor.weather.widget.viewpager2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Locale;

import unnamed.StringDecoder;

/**
 * 滚动时对每个子页面应用页面变换。
 */
public final class LinearPageTransformer extends CustomerViewPager2.OnPageChangeCallback {
    public final LinearLayoutManager layoutManager;
    public CustomerViewPager2.PageTransformer transformer;

    public LinearPageTransformer(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onPageScrolled(int pos, float posOffset, int posOffsetPx) {
        if (transformer == null) {
            return;
        }
        float transformOffset = -posOffset;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            final View view = layoutManager.getChildAt(i);
            // A null child while walking the counted children means the layout is inconsistent, so
            // it throws with the index and the count.
            if (view == null) {
                throw new IllegalStateException(String.format(Locale.US, StringDecoder.decode(new byte[]{}, new byte[]{}), i, layoutManager.getChildCount()));
            }
            int currPos = layoutManager.getPosition(view);
            // The offset is the child's page distance minus the scroll fraction: with pos 2 and
            // posOffset 0.25, the child at position 3 gets 0.75 and the child at 2 gets -0.25.
            float viewOffset = transformOffset + (currPos - pos);
            transformer.transformPage(view, viewOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public CustomerViewPager2.PageTransformer getTransformer() {
        return transformer;
    }

    public void setTransformer(@Nullable CustomerViewPager2.PageTransformer transformer) {
        this.transformer = transformer;
    }
}
