/*
 * Serves one fragment per alert with the matching title, pairing the two lists by index. Both
 * lists are held as passed, not copied. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the
 * page on screen.
 */
package com.pridenor.weather.business.alertDetail.adapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/** The pages of the alert detail screen: one fragment per alert, titled by its alert type. */
public class QjWarnFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private final List<? extends Fragment> fragments;
    private final List<String> titles;

    public QjWarnFragmentPagerAdapter(@NonNull FragmentManager fm, List<? extends Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // getCount bounds the positions the pager asks for, so this lookup stays within the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles may be null or shorter than the fragments; a missing title gives null.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
