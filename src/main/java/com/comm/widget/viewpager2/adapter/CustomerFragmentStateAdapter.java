package com.comm.widget.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The pages of the app's own ViewPager2 (com.comm.widget.viewpager2.CustomerViewPager2) as fragments, the way
 * AndroidX's FragmentStateAdapter does it for ViewPager2: each page is a frame of its own id; when the frame is on
 * screen the page's fragment (createFragment) is put into it through the activity's (or the host fragment's child)
 * fragment manager; a frame that is recycled hands its fragment on to the position it shows next.
 */
public abstract class CustomerFragmentStateAdapter extends RecyclerView.Adapter<CustomerFragmentStateAdapter.PageHolder> {

    private final FragmentManager fragmentManager;

    public CustomerFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        this.fragmentManager = fragmentActivity.getSupportFragmentManager();
    }

    /** Pages of a fragment: put into its child fragment manager. */
    public CustomerFragmentStateAdapter(@NonNull Fragment fragment) {
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    protected FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @NonNull
    public abstract Fragment createFragment(int position);

    @Override
    public abstract int getItemCount();

    /** A page's frame. */
    public static final class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(@NonNull FrameLayout frame) {
            super(frame);
        }

        FrameLayout frame() {
            return (FrameLayout) itemView;
        }
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setId(View.generateViewId());
        frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        frame.setSaveEnabled(false);
        return new PageHolder(frame);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        if (holder.frame().isAttachedToWindow()) {
            placeFragment(holder, position);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull PageHolder holder) {
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            placeFragment(holder, position);
        }
    }

    private void placeFragment(PageHolder holder, int position) {
        if (fragmentManager.isStateSaved() || fragmentManager.isDestroyed()) {
            return;
        }
        Fragment fragment = createFragment(position);
        View view = fragment.getView();
        if (fragment.isAdded() && view != null) {
            if (view.getParent() != holder.frame()) {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                holder.frame().removeAllViews();
                holder.frame().addView(view);
            }
            return;
        }
        if (fragment.isAdded()) {
            return;
        }
        holder.frame().removeAllViews();
        fragmentManager.beginTransaction().add(holder.frame().getId(), fragment, "page" + position).commitNowAllowingStateLoss();
    }
}
