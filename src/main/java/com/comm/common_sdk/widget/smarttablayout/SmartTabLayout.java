/*
 * Builds one TextView tab per ViewPager page inside a horizontal LinearLayout held by the scroll
 * view, and keeps the tabs' selected state in step with the pager. A tap on a tab and a swipe both
 * end in onPageSelected, which calls select to mark that tab and scroll it toward the middle. The
 * pager's adapter must be set before setViewPager runs, because the tabs are built once from its
 * count and titles.
 */
package com.comm.common_sdk.widget.smarttablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A scrolling row of tabs bound to a ViewPager (the add-city page's and the alert page's top tabs): one tab a page,
 * titled by the adapter's page title; a tap shows that page, and the tab of the page shown is the selected one.
 */
public class SmartTabLayout extends HorizontalScrollView {

    /**
     * The scroll view's only child; its children are the tabs in page order, so a child index
     * equals a page position.
     */
    private final LinearLayout tabStrip;
    private ViewPager viewPager;

    public SmartTabLayout(Context context) {
        this(context, null);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        // Old tabs are removed first so that binding again does not keep the earlier tabs; with no
        // pager or no adapter the strip stays empty.
        tabStrip.removeAllViews();
        viewPager = pager;
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            // Twelve density-independent pixels: at density 3.0 this gives 36 px of padding on
            // each side.
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(pad, 0, pad, 0);
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // The listener hears only later page changes, so the page shown now is selected here
        // directly.
        select(pager.getCurrentItem());
    }

    /** The tab view of a page, or null. */
    public View getTabAt(int position) {
        return position >= 0 && position < tabStrip.getChildCount() ? tabStrip.getChildAt(position) : null;
    }

    private void select(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        View tab = getTabAt(position);
        if (tab != null) {
            // Centres the tab. With left 500, tab width 200 and strip width 1000 this gives 500 -
            // 400 = 100. Tabs near the start would give a negative value, so it is clamped to 0.
            smoothScrollTo(Math.max(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0), 0);
        }
    }
}
