/*
 * Keeps an ordered list of fragment classes, one per ViewPager2 page, and a map from position to
 * the fragment createFragment built there. setList and appendList change the list and keep the map
 * in line with it; getPrimaryItem and setOnFirstFragmentLoadFinish read the map. The firstReported
 * flag lets the listener hear about page 0 at most once, whether the listener or the fragment
 * comes first. Item ids come from class-name hash codes, so a page's identity follows its class
 * rather than its position.
 */
package com.pridenor.main.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.comm.common_sdk.base.fragment.AppBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The main screen's tab pages (ViewPager2): one fragment class a tab, made when first shown. The first page's
 * fragment is reported once it is made (OnFirstFragmentLoadFinish).
 */
public class QjBaseFragmentPagerAdapter extends FragmentStateAdapter {

    public interface OnFirstFragmentLoadFinish {
        void onLoadFinish(AppBaseFragment mBaseFragment);
    }

    private final List<Class<? extends Fragment>> classes = new ArrayList<>();
    /**
     * Filled only by createFragment and reset by setList; entries are not removed when a page is
     * destroyed.
     */
    private final Map<Integer, Fragment> made = new HashMap<>();
    private OnFirstFragmentLoadFinish onFirstFragmentLoadFinish;
    private boolean firstReported;

    public QjBaseFragmentPagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    /** Starts the pages over with this one fragment class (the home tab). */
    @SuppressWarnings("unchecked")
    public void setList(Class cls) {
        classes.clear();
        // Clearing made keeps old fragments from being returned for the new positions.
        // firstReported is not reset, so a new page 0 is not reported once one already was.
        made.clear();
        if (cls != null) {
            classes.add((Class<? extends Fragment>) cls);
        }
        notifyDataSetChanged();
    }

    /** Puts a tab's fragment class at index (at the end when index is past it). */
    @SuppressWarnings("unchecked")
    public void appendList(int index, Class cls) {
        if (cls == null) {
            return;
        }
        // Clamps index into 0..size: index 5 with 2 classes inserts at 2, and -1 inserts at 0.
        int at = Math.max(0, Math.min(index, classes.size()));
        classes.add(at, (Class<? extends Fragment>) cls);
        Map<Integer, Fragment> shifted = new HashMap<>();
        for (Map.Entry<Integer, Fragment> e : made.entrySet()) {
            // Fragments at or after the insert point move up one: with an insert at 1, a fragment
            // stored at 1 moves to 2 and one at 0 stays.
            shifted.put(e.getKey() >= at ? e.getKey() + 1 : e.getKey(), e.getValue());
        }
        made.clear();
        made.putAll(shifted);
        notifyDataSetChanged();
    }

    public void setOnFirstFragmentLoadFinish(OnFirstFragmentLoadFinish listener) {
        this.onFirstFragmentLoadFinish = listener;
        if (firstReported || listener == null) {
            return;
        }
        Fragment first = made.get(0);
        if (first instanceof AppBaseFragment) {
            firstReported = true;
            listener.onLoadFinish((AppBaseFragment) first);
        }
    }

    /** The fragment shown at position, when it has been made and is an AppBaseFragment; else null. */
    public AppBaseFragment getPrimaryItem(int position) {
        Fragment f = made.get(position);
        return f instanceof AppBaseFragment ? (AppBaseFragment) f : null;
    }

    public Class<? extends Fragment> getFragmentClass(int position) {
        return position >= 0 && position < classes.size() ? classes.get(position) : null;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        try {
            // newInstance needs a public no-argument constructor; any failure becomes an
            // IllegalStateException naming the class.
            fragment = classes.get(position).newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot make the tab fragment " + classes.get(position), e);
        }
        made.put(position, fragment);
        if (position == 0 && !firstReported && onFirstFragmentLoadFinish != null && fragment instanceof AppBaseFragment) {
            firstReported = true;
            onFirstFragmentLoadFinish.onLoadFinish((AppBaseFragment) fragment);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the class name's hash code, so a class keeps its fragment when it moves to another
        // position.
        return classes.get(position).getName().hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        // Linear scan of the current classes; an id from a removed class returns false, so
        // FragmentStateAdapter can drop that fragment.
        for (Class<? extends Fragment> c : classes) {
            if (c.getName().hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
