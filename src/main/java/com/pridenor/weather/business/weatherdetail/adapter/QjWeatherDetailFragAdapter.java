/*
 * Pages a fixed list of day fragments supplied by the caller. When the pager asks createFragment
 * for a position, it gets back that list's own fragment, with the stored callback attached first.
 * setWeatherDetailsCallback stores the callback and also pushes it onto every listed fragment at
 * once, so fragments get it whether they were created before or after the call.
 */
package com.pridenor.weather.business.weatherdetail.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment.QjWeatherDetailsFragment;

import java.util.List;

import unnamed.WeatherDetailCallback;

/**
 * The 15-day detail page's pager: one QjWeatherDetailsFragment a day, each told of the page's callback
 * (scrolling, refresh, background) as it is made.
 */
public class QjWeatherDetailFragAdapter extends FragmentStateAdapter {
    private final List<QjWeatherDetailsFragment> fragments;
    private WeatherDetailCallback callback;

    public QjWeatherDetailFragAdapter(@NonNull Lifecycle lifecycle, @NonNull FragmentManager fragmentManager,
                                      @NonNull List<QjWeatherDetailsFragment> fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    /**
     * Kept so that createFragment can hand the callback to fragments the pager creates later.
     */
    public void setWeatherDetailsCallback(WeatherDetailCallback callback) {
        this.callback = callback;
        for (QjWeatherDetailsFragment fragment : fragments) {
            fragment.setWeatherDetailsCallback(callback);
        }
    }

    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        QjWeatherDetailsFragment fragment = fragments.get(position);
        // Null until setWeatherDetailsCallback runs; a fragment created before then still receives
        // it from that method's loop.
        if (callback != null) {
            fragment.setWeatherDetailsCallback(callback);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // The count follows the list given to the constructor, which is held by reference, so
        // later changes to that list change what the pager sees.
        return fragments.size();
    }
}
