/*
 * Builds one TextView tab per adapter item in a horizontal LinearLayout inside the scroll view.
 * setViewPager hooks internalListener onto the pager and rebuilds the tabs. The pager's page
 * events then reach internalListener, which marks and centres the selected tab and forwards each
 * event to the single outside listener. Taps go the other way: they set the pager's current item,
 * and the highlight moves when the pager reports the selection.
 */
package com.module.weathernews.widget.tablayout2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.module.weathernews.widget.viewpager2.CustomerViewPager2;

/**
 * SmartTabLayout for the news module's CustomerViewPager2: a scrolling row of one title per page (titles from the
 * pager's {@link PagerAdapter}); a tap selects that page, and the selected tab follows the pager. Page changes are
 * passed on to the listener set with {@link #setOnPageChangeListener}.
 */
public class SmartTabLayout2 extends HorizontalScrollView {

    /**
     * The row of tabs; child i is the tab for page i, which getTabView and selectTab rely on.
     */
    private final LinearLayout tabStrip;
    private CustomerViewPager2 viewPager;
    private CustomerViewPager2.PageChangeListener pageChangeListener;
    /**
     * The only listener this layout puts on the pager. onPageSelected updates the tabs before the
     * outside listener is called, so that listener already sees the new selection.
     */
    private final CustomerViewPager2.PageChangeListener internalListener = new CustomerViewPager2.PageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            selectTab(position);
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }
    };

    public SmartTabLayout2(Context context) {
        this(context, null);
    }

    public SmartTabLayout2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartTabLayout2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // With fill viewport on, the strip is stretched to the visible width when the tabs are
        // narrower than it.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(CustomerViewPager2 pager) {
        // Unhooks from the previous pager so that it no longer moves these tabs.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(internalListener);
        }
        viewPager = pager;
        // The old tabs are always cleared, so passing null leaves an empty row.
        tabStrip.removeAllViews();
        if (pager == null) {
            return;
        }
        pager.addOnPageChangeListener(internalListener);
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        // A pager with no adapter gives zero tabs.
        int count = adapter == null ? 0 : adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            // Only a PagerAdapter supplies titles; any other adapter gets empty tabs that can
            // still be tapped.
            CharSequence title = adapter instanceof PagerAdapter ? ((PagerAdapter) adapter).getPageTitle(i) : "";
            tabStrip.addView(createTabView(title, i));
        }
        // Marks the pager's current page right away instead of waiting for a selection event.
        selectTab(pager.getCurrentItem());
    }

    private View createTabView(CharSequence title, final int position) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 12 dp is converted to pixels; at a density of 2.0 that is 24 px on each side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        tab.setPadding(padding, 0, padding, 0);
        tab.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The pager is read when the tap happens, not when the tab is made, so taps always go to
        // the pager currently set.
        tab.setOnClickListener(v -> {
            if (viewPager != null) {
                viewPager.setCurrentItem(position);
            }
        });
        return tab;
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            // Only the tab at the given position is selected. A position outside the row clears
            // every tab and skips the scroll.
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        View tab = getTabView(position);
        if (tab != null) {
            // Scrolls so the tab is centred. A tab at left 500 with width 100 in a 400-wide layout
            // gives 500 − (400 − 100) / 2 = 350. Tabs near the start clamp to 0.
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
    }

    public void setOnPageChangeListener(CustomerViewPager2.PageChangeListener listener) {
        // Holds a single listener, so a new call replaces the old one and null stops forwarding.
        pageChangeListener = listener;
    }

    public View getTabView(int position) {
        // Returns null for any position outside 0 to count − 1.
        return position >= 0 && position < tabStrip.getChildCount() ? tabStrip.getChildAt(position) : null;
    }
}
