/*
 * Fans each page callback out to child callbacks in the order they were added. All three events
 * iterate the same ArrayList. A failure during iteration aborts the loop, so callbacks later in
 * the list are not reached for that event.
 */
package com.comm.widget.viewpager2;

import androidx.annotation.NonNull;
import androidx.annotation.Px;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import unnamed.StringDecoder;

/**
 * A {@link CustomerViewPager2.OnPageChangeCallback} which dispatches its events to a number of child
 * {@link CustomerViewPager2.OnPageChangeCallback} instances, re-throwing any
 * {@link ConcurrentModificationException} that occurs during dispatch as an
 * {@link IllegalStateException}.
 */
public final class PageChangeListenerList extends CustomerViewPager2.OnPageChangeCallback {
    @NonNull
    public final List<CustomerViewPager2.OnPageChangeCallback> listeners;

    /**
     * initialCapacity only sizes the backing ArrayList; a negative value makes the constructor
     * throw IllegalArgumentException.
     */
    public PageChangeListenerList(int initialCapacity) {
        this.listeners = new ArrayList<>(initialCapacity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        try {
            for (CustomerViewPager2.OnPageChangeCallback listener : listeners) {
                listener.onPageScrollStateChanged(state);
            }
        } catch (ConcurrentModificationException cme) {
            rethrowConcurrentModification(cme);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, @Px int positionOffsetPixels) {
        try {
            for (CustomerViewPager2.OnPageChangeCallback listener : listeners) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        } catch (ConcurrentModificationException cme) {
            rethrowConcurrentModification(cme);
        }
    }

    @Override
    public void onPageSelected(int position) {
        try {
            for (CustomerViewPager2.OnPageChangeCallback listener : listeners) {
                listener.onPageSelected(position);
            }
        } catch (ConcurrentModificationException cme) {
            rethrowConcurrentModification(cme);
        }
    }

    public void addListener(CustomerViewPager2.OnPageChangeCallback listener) {
        // Duplicates are kept, so a callback added twice runs twice per event. A null entry would
        // cause a NullPointerException at the next dispatch.
        listeners.add(listener);
    }

    public void removeListener(CustomerViewPager2.OnPageChangeCallback listener) {
        // Removes only the first entry equal to the argument and does nothing if none matches.
        listeners.remove(listener);
    }

    /**
     * Never returns normally; the catch blocks in the dispatch methods end with this throw.
     */
    public final void rethrowConcurrentModification(ConcurrentModificationException cme) {
        throw new IllegalStateException(StringDecoder.decode(new byte[]{},
                new byte[]{}), cme);
    }
}
