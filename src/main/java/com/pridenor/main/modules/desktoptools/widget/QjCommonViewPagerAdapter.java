/*
 * Serves a fixed list of fragments and matching titles to a ViewPager by position, with only the
 * shown page resumed.
 */
package com.pridenor.main.modules.desktoptools.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** The widget gallery's pages: one fragment a widget size, each with its tab title. */
public class QjCommonViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public QjCommonViewPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT holds off-screen pages at STARTED, so only the
        // shown one reaches RESUMED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A missing list or a position past its end gives no title, so titles may be shorter than
        // fragments.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
