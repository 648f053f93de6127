/*
 * Bridges the base pager's OnPageChangeCallback to a list of PageChangeListeners. Each constructor
 * ends in the three-argument one, which registers one callback per instance. That callback passes
 * each scroll, selection and state event unchanged to every listener, in the order they were
 * added. Listeners are added and removed only through the two list methods.
 */
package com.module.weathernews.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The news module's name for the app's own ViewPager2 (com.pridenor.weather.widget.viewpager2.CustomerViewPager2,
 * which does the work, with its nested OnPageChangeCallback). The news pages also listen in ViewPager's form:
 * {@link PageChangeListener} through {@link #addOnPageChangeListener}.
 */
public class CustomerViewPager2 extends com.pridenor.weather.widget.viewpager2.CustomerViewPager2 {

    /** ViewPager's page listener form: scrolled, selected and scroll-state changes. */
    public interface PageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    /**
     * Listeners in the order they were added, with no duplicates.
     */
    private final List<PageChangeListener> pageChangeListeners = new ArrayList<>();

    public CustomerViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public CustomerViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomerViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerOnPageChangeCallback(new OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Loops over a copy, so a listener that adds or removes listeners during dispatch
                // cannot break the loop with a ConcurrentModificationException. Such changes take
                // effect from the next event.
                for (PageChangeListener l : new ArrayList<>(pageChangeListeners)) {
                    l.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Same copy-then-dispatch as for scrolling, so every listener present at the time
                // of the selection hears it.
                for (PageChangeListener l : new ArrayList<>(pageChangeListeners)) {
                    l.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (PageChangeListener l : new ArrayList<>(pageChangeListeners)) {
                    l.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void addOnPageChangeListener(@NonNull PageChangeListener listener) {
        // contains compares with equals, so adding the same listener twice still gives one call
        // per event.
        if (!pageChangeListeners.contains(listener)) {
            pageChangeListeners.add(listener);
        }
    }

    public void removeOnPageChangeListener(@NonNull PageChangeListener listener) {
        // Removing a listener that was never added does nothing.
        pageChangeListeners.remove(listener);
    }
}
