/*
 * Hosts one fragment per page inside plain RecyclerView items. onCreateViewHolder makes an empty
 * full-size container with its own view id. onViewAttachedToWindow then looks up the page's
 * fragment in the held fragment manager by the tag "page:" plus the position. If no fragment has
 * that tag, it adds a new one from createFragment; if one does, it moves that fragment's view into
 * the container. Added fragments stay in the manager under their tags, so a position's fragment is
 * made again only if the manager no longer holds it.
 */
package com.module.weathernews.widget.tablayout2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The news tabs' page adapter for the app's CustomerViewPager2 (a RecyclerView pager, not androidx's ViewPager2, so
 * FragmentStateAdapter cannot serve it): each page is a container in which the page's fragment, made once by
 * {@link #createFragment}, is added to the host's child fragment manager when the page is shown. Titles for the tab
 * strip come from {@link #getPageTitle}.
 */
public abstract class PagerAdapter extends RecyclerView.Adapter<PagerAdapter.PageHolder> {

    /**
     * Owns every page fragment for this adapter. Which manager it is depends on the constructor
     * that ran: the host fragment's child manager or the activity's support manager.
     */
    private final FragmentManager fragmentManager;

    public PagerAdapter(@NonNull Fragment fragment) {
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    public PagerAdapter(@NonNull FragmentActivity activity) {
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    @NonNull
    public abstract Fragment createFragment(int position);

    public CharSequence getPageTitle(int position) {
        return "";
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        // The add transaction places the page by container id, so each container needs an id that
        // no other view in the hierarchy uses.
        container.setId(View.generateViewId());
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Turns off saving and restoring of this container's view state.
        container.setSaveEnabled(false);
        return new PageHolder(container);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        holder.position = position;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull PageHolder holder) {
        int position = holder.getBindingAdapterPosition();
        // Gives up when the holder has no adapter position or the manager has already saved its
        // state; the container then stays empty until a later attach.
        if (position == RecyclerView.NO_POSITION || fragmentManager.isStateSaved()) {
            return;
        }
        // Position 3 gives the tag "page:3", which later attaches use to find the same fragment
        // again.
        String tag = "page:" + position;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        FrameLayout container = (FrameLayout) holder.itemView;
        if (fragment == null) {
            fragment = createFragment(position);
            // commitNowAllowingStateLoss runs the add at once, so the fragment's view is in the
            // container when this method returns.
            container.removeAllViews();
            fragmentManager.beginTransaction().add(container.getId(), fragment, tag).commitNowAllowingStateLoss();
        } else if (fragment.getView() != null && fragment.getView().getParent() != container) {
            ViewGroup parent = (ViewGroup) fragment.getView().getParent();
            if (parent != null) {
                parent.removeView(fragment.getView());
            }
            container.removeAllViews();
            container.addView(fragment.getView());
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so page 2 has id 2.
        return position;
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        int position;

        PageHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
