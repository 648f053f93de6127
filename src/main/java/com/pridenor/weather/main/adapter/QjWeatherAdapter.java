package com.pridenor.weather.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridenor.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.OnChildScrollListener;

/**
 * The home pager's adapter (for the app's own pager, CustomerViewPager2, a RecyclerView inside): one QjWeatherFragment
 * a followed city, from the home page's own list (which it adds to, reorders and clears before notifyDataSetChanged).
 * Each page is a frame that holds its fragment, added to the home page's child fragments when the page comes into
 * the pager; a fragment that has left the list is removed. Each page is told of the home page's listener.
 */
public class QjWeatherAdapter extends RecyclerView.Adapter<QjWeatherAdapter.PageHolder> {
    private final Fragment host;
    private final List<QjWeatherFragment> fragments;
    private final List<QjWeatherFragment> added = new ArrayList<>();
    private OnChildScrollListener listener;

    public QjWeatherAdapter(@NonNull Fragment host, @NonNull List<QjWeatherFragment> fragments) {
        this.host = host;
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
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        container.setSaveEnabled(false);
        return new PageHolder(container);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        QjWeatherFragment fragment = fragments.get(position);
        if (listener != null) {
            fragment.setOnChildScrollLisener(listener);
        }
        holder.fragment = fragment;
        if (holder.container.isAttachedToWindow()) {
            place(holder);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull PageHolder holder) {
        place(holder);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    /** Puts the holder's fragment into its frame: added on its first showing, its view moved there afterwards. */
    private void place(PageHolder holder) {
        QjWeatherFragment fragment = holder.fragment;
        if (fragment == null) {
            return;
        }
        FragmentManager manager = host.getChildFragmentManager();
        if (manager.isStateSaved() || manager.isDestroyed()) {
            return;
        }
        View view = fragment.getView();
        if (!fragment.isAdded()) {
            holder.container.removeAllViews();
            manager.beginTransaction().add(holder.container.getId(), fragment).commitNowAllowingStateLoss();
            added.add(fragment);
        } else if (view != null && view.getParent() != holder.container) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
            holder.container.removeAllViews();
            holder.container.addView(view);
        }
    }

    /** The fragments that left the home page's list leave the pager. */
    private void removeLeftFragments() {
        FragmentManager manager = host.getChildFragmentManager();
        if (manager.isDestroyed()) {
            return;
        }
        List<QjWeatherFragment> gone = new ArrayList<>();
        for (QjWeatherFragment fragment : added) {
            if (!fragments.contains(fragment)) {
                gone.add(fragment);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        added.removeAll(gone);
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
        for (QjWeatherFragment fragment : gone) {
            if (fragment.isAdded()) {
                transaction.remove(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        final FrameLayout container;
        QjWeatherFragment fragment;

        PageHolder(@NonNull FrameLayout container) {
            super(container);
            this.container = container;
        }
    }
}
