/*
 * Runs the current page transformer over every page the layout manager has attached, each time a
 * scroll position is reported; selection and scroll-state events are ignored. Each page gets an
 * offset relative to the reported position, so the transformer sees the current page near 0, the
 * next near 1 and the previous near -1.
 */
package com.comm.widget.viewpager2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Locale;

import unnamed.StringDecoder;

/**
 * Applies the current {@link CustomerViewPager2.PageTransformer} to every attached page
 * while scrolling. No change events are sent.
 */
public final class PageTransformDispatcher extends CustomerViewPager2.OnPageChangeCallback {
    public CustomerViewPager2.PageTransformer pageTransformer;
    public final LinearLayoutManager layoutManager;

    public PageTransformDispatcher(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // With no transformer set, scroll events are skipped entirely.
        if (pageTransformer == null) {
            return;
        }

        float transformOffset = -positionOffset;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View view = layoutManager.getChildAt(i);
            if (view == null) {
                // A null child within the reported count is treated as an inconsistent layout and
                // stops dispatch with the index and count in the message.
                throw new IllegalStateException(String.format(Locale.US,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}), i, layoutManager.getChildCount()));
            }
            int currPos = layoutManager.getPosition(view);
            // Example: position 2 with positionOffset 0.25 gives page 2 an offset of -0.25, page 3
            // 0.75 and page 1 -1.25.
            float viewOffset = transformOffset + (currPos - position);
            pageTransformer.transformPage(view, viewOffset);
        }
    }

    public CustomerViewPager2.PageTransformer getPageTransformer() {
        return pageTransformer;
    }

    /**
     * Passing null disables transforms; pages keep whatever properties the last transform set,
     * since nothing resets them.
     */
    public void setPageTransformer(@Nullable CustomerViewPager2.PageTransformer transformer) {
        this.pageTransformer = transformer;
    }

    @Override
    public void onPageSelected(int position) {
        // do nothing
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // do nothing
    }
}
