package com.pridenor.weather.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.viewpager2.adapter.CustomerFragmentStateAdapter;
import com.pridenor.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;

import java.util.List;

import unnamed.OnChildScrollListener;

/**
 * The home pager's adapter (for the app's own pager, CustomerViewPager2): one QjWeatherFragment a followed city, from
 * the home page's own list (which it adds to, reorders and clears before notifyDataSetChanged). The pages are placed
 * as CustomerFragmentStateAdapter places them, among the home page's child fragments; a fragment that has left the
 * list is removed. Each page is told of the home page's listener.
 */
public class QjWeatherAdapter extends CustomerFragmentStateAdapter {
    private final List<QjWeatherFragment> fragments;
    private OnChildScrollListener listener;

    public QjWeatherAdapter(@NonNull Fragment host, @NonNull List<QjWeatherFragment> fragments) {
        super(host);
        this.fragments = fragments;
        setHasStableIds(true);
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                removeLeftFragments();
            }
        });
    }

    public void setOnChildScrollLisener(OnChildScrollListener listener) {
        this.listener = listener;
        for (QjWeatherFragment fragment : fragments) {
            if (fragment != null) {
                fragment.setOnChildScrollLisener(listener);
            }
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        QjWeatherFragment fragment = fragments.get(position);
        if (listener != null) {
            fragment.setOnChildScrollLisener(listener);
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    /** The fragments that left the home page's list leave the pager. */
    private void removeLeftFragments() {
        FragmentManager manager = getFragmentManager();
        if (manager.isDestroyed()) {
            return;
        }
        FragmentTransaction transaction = null;
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof QjWeatherFragment && !fragments.contains(fragment)) {
                if (transaction == null) {
                    transaction = manager.beginTransaction();
                }
                transaction.remove(fragment);
            }
        }
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
        }
    }
}
