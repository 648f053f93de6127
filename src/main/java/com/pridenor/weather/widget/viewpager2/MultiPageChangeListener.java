/*
 * Passes each page callback to every registered listener in the order they were added. The
 * listeners sit in a plain ArrayList. Adding or removing one while a callback is being dispatched
 * makes the iteration throw ConcurrentModificationException, which each dispatch method turns into
 * an IllegalStateException.
 */
package com.pridenor.weather.widget.viewpager2;

import androidx.annotation.NonNull;
import androidx.annotation.Px;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import unnamed.StringDecoder;

public final class MultiPageChangeListener extends CustomerViewPager2.OnPageChangeCallback {
    @NonNull
    public final List<CustomerViewPager2.OnPageChangeCallback> listeners;

    /**
     * The capacity only sizes the list at first; it still grows past it.
     */
    public MultiPageChangeListener(int initialCapacity) {
        listeners = new ArrayList<>(initialCapacity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        try {
            for (CustomerViewPager2.OnPageChangeCallback listener : listeners) {
                listener.onPageScrollStateChanged(state);
            }
        } catch (ConcurrentModificationException e) {
            rethrowConcurrentModification(e);
        }
    }

    @Override
    public void onPageScrolled(int pos, float posOffset, @Px int posOffsetPx) {
        try {
            for (CustomerViewPager2.OnPageChangeCallback listener : listeners) {
                listener.onPageScrolled(pos, posOffset, posOffsetPx);
            }
        } catch (ConcurrentModificationException e) {
            rethrowConcurrentModification(e);
        }
    }

    @Override
    public void onPageSelected(int pos) {
        try {
            for (CustomerViewPager2.OnPageChangeCallback listener : listeners) {
                listener.onPageSelected(pos);
            }
        } catch (ConcurrentModificationException e) {
            rethrowConcurrentModification(e);
        }
    }

    /**
     * Duplicates are allowed, so a listener added twice receives each event twice.
     */
    public void addListener(CustomerViewPager2.OnPageChangeCallback listener) {
        listeners.add(listener);
    }

    /**
     * Only the first matching entry is removed, and removing a listener that is not there does
     * nothing.
     */
    public void removeListener(CustomerViewPager2.OnPageChangeCallback listener) {
        listeners.remove(listener);
    }

    /**
     * Always throws, keeping the original exception as the cause so its stack trace survives.
     */
    public final void rethrowConcurrentModification(ConcurrentModificationException cme) {
        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}), cme);
    }
}
