/*
 * Base list-item holder for a BaseViewHolder adapter that keeps the item's root view, its Context
 * (both directly and through a WeakReference) and an optional Fragment whose Lifecycle it exposes.
 * Most methods rewrite a container's margin layout params: width MATCH_PARENT, height WRAP_CONTENT
 * (or 0 when hiding), horizontal margins from the common_ad_horizontal_margin dimension, and
 * varying top and bottom margins. The get* helpers only fill in and return params, while the set*
 * helpers also call setLayoutParams and sometimes change visibility. Every helper reads resources
 * through mContext, so mContext must be non-null, which the constructors ensure only when a view
 * is given.
 */
package com.comm.common_res.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.changan.sky.R;

import java.lang.ref.WeakReference;

public class BravhCommItemHolder<T> extends BaseViewHolder {
    public Fragment mFragment = null;
    public Context mContext = null;
    public WeakReference<Context> mWeakRefrence = null;
    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    public final String TAG = getClass().getSimpleName();
    public boolean isCacheData = false;
    public View rootView;

    public BravhCommItemHolder(@NonNull View view) {
        super(view);
        // The null check covers callers that ignore @NonNull. With a null view, rootView and
        // mContext stay null and the weak reference wraps null, so every margin helper below would
        // throw on mContext.
        if (view != null) {
            rootView = view;
            mContext = rootView.getContext();
        }
        mWeakRefrence = new WeakReference<>(mContext);
    }

    /**
     * Same as the single-argument constructor, but it also keeps the Fragment, which is what lets
     * getLifecycle return a non-null value.
     */
    public BravhCommItemHolder(@NonNull View view, Fragment fragment) {
        super(view);
        if (view != null) {
            rootView = view;
            mContext = rootView.getContext();
        }
        mWeakRefrence = new WeakReference<>(mContext);
        mFragment = fragment;
    }

    /**
     * Reads through the weak reference rather than mContext, and returns null when that reference
     * is missing or holds nothing.
     */
    public Context getContext() {
        if (mWeakRefrence == null) {
            return null;
        }
        return mWeakRefrence.get();
    }

    public ViewGroup.LayoutParams getNoSpaceLayoutParams(ViewGroup parent) {
        // The cast requires the parent's params to be RecyclerView.LayoutParams, such as those of
        // a view attached directly to a RecyclerView; any other params type throws
        // ClassCastException. Existing params are edited in place, and because this method never
        // calls setLayoutParams, applying them is left to the caller.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            );
        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        // getDimension returns pixels as a float and the cast truncates, so 12.75 px becomes a 12
        // px margin. That value is used for the left, right and bottom margins, with no top
        // margin.
        int home_card_margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);//间距
        layoutParams.setMargins(home_card_margin, 0, home_card_margin, home_card_margin);
        return layoutParams;
    }

    /*****
     *
     * @param parent
     * @param isAddBottom 底部间距
     * @return
     */
    public ViewGroup.LayoutParams getNoSpaceLayoutParams(ViewGroup parent, boolean isAddBottom) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            );
        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int home_card_margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);//间距
        // With isAddBottom false the bottom margin is 0, so the card gets no space below it; with
        // true it matches the one-argument overload.
        layoutParams.setMargins(home_card_margin, 0, home_card_margin, isAddBottom ? home_card_margin : 0);

        return layoutParams;

    }

    /**
     * Produces the same params as getNoSpaceLayoutParams(parent): no top margin, and equal left,
     * right and bottom margins.
     */
    public ViewGroup.LayoutParams getCustomLayoutParams(ViewGroup parent) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            );
        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int home_card_margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);//间距
        layoutParams.setMargins(home_card_margin, 0, home_card_margin, home_card_margin);
        return layoutParams;
    }

    public ViewGroup.LayoutParams getLayoutParams(ViewGroup parent) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            );
        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int home_card_margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);//间距
        // Unlike the other helpers, this one also sets a top margin, so the card is spaced equally
        // on all four sides.
        layoutParams.setMargins(home_card_margin, home_card_margin, home_card_margin, home_card_margin);
        return layoutParams;
    }

    /*****
     * 仅显示新闻信息流
     */
    public ViewGroup.LayoutParams setNewsViewVisible(ViewGroup parent) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            );
        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        // Uses the dp_2 dimension instead of the common horizontal margin, and unlike the get*
        // helpers it writes the params back to the parent.
        int home_card_margin = (int) mContext.getResources().getDimension(R.dimen.dp_2);//间距
        layoutParams.setMargins(home_card_margin, 0, home_card_margin, home_card_margin);
        parent.setLayoutParams(layoutParams);
        return layoutParams;
    }

    /*****
     * 仅显示新闻信息流
     */
    public ViewGroup.LayoutParams setHomeNewsViewVisible(ViewGroup parent) {
        // FrameLayout variant: the parent's params must be FrameLayout.LayoutParams, as they are
        // inside a FrameLayout, or the cast throws.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) parent.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            );
        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int home_card_margin = (int) mContext.getResources().getDimension(R.dimen.dp_2);//间距
        layoutParams.setMargins(home_card_margin, 0, home_card_margin, home_card_margin);
        parent.setLayoutParams(layoutParams);
        return layoutParams;
    }

    public ViewGroup.LayoutParams setHomeViewVisible(ViewGroup parent) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) parent.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            );
        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int home_card_margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);//间距
        layoutParams.setMargins(home_card_margin, 0, home_card_margin, home_card_margin);
        parent.setLayoutParams(layoutParams);
        // Among the set* helpers, only this one also forces the parent to VISIBLE, which reverses
        // setHomeViewGone by restoring WRAP_CONTENT height and visibility together.
        parent.setVisibility(View.VISIBLE);
        return layoutParams;
    }

    /*****设置View参数
     */
    public ViewGroup.LayoutParams setViewVisible(ViewGroup parent) {
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) parent.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
            );

        }
        layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
        layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        int home_card_margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);//间距
        layoutParams.setMargins(home_card_margin, 0, home_card_margin, home_card_margin);
        // Applying the params through setLayoutParams also requests a new layout, so an existing
        // params object that was edited in place takes effect.
        parent.setLayoutParams(layoutParams);
        return layoutParams;
    }

    public void setNormalBottomMargin(ViewGroup parent) {
        // Visibility is set first, so the parent is shown even before its params are checked. The
        // cast here only needs MarginLayoutParams, which covers both RecyclerView and FrameLayout
        // params.
        parent.setVisibility(View.VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
            );
        }
        layoutParams.width = ViewGroup.MarginLayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT;
        int home_card_margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);//间距
        layoutParams.setMargins(home_card_margin, 0, home_card_margin, home_card_margin);
        parent.setLayoutParams(layoutParams);
    }

    /******
     * 设置底部导航
     *
     * @param parent
     */
    public void setTabBottomMargin(ViewGroup parent) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.MATCH_PARENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
            );
        }
        layoutParams.width = ViewGroup.MarginLayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.MarginLayoutParams.WRAP_CONTENT;
        int common_horizontal_margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);//间距

        // Adds the tab bar height to the usual bottom margin to leave room below the item. For
        // example, a 12 px margin and a 50 px tab height give a 62 px bottom margin.
        int marginBottom = (int) mContext.getResources().getDimension(R.dimen.bg_main_tab_height);
        layoutParams.setMargins(common_horizontal_margin, 0, common_horizontal_margin, common_horizontal_margin + marginBottom);
        parent.setLayoutParams(layoutParams);
    }

    /*****
     *
     * @param parent
     * 设置ViewGone
     */
    public void setViewGone(View parent) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        // With no params there is nothing to shrink, and the early return also skips
        // setVisibility, so the view keeps its current visibility.
        if (layoutParams == null) {
            return;
        }

        layoutParams.width = ViewGroup.MarginLayoutParams.MATCH_PARENT;
        // Height 0 together with zero top and bottom margins means the collapsed item takes no
        // vertical space, even apart from its GONE visibility.
        layoutParams.height = 0;
        int home_card_margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);//间距
        layoutParams.setMargins(home_card_margin, 0, home_card_margin, 0);
        parent.setLayoutParams(layoutParams);
        parent.setVisibility(View.GONE);
    }

    /*****
     *
     * @param parent
     * 设置ViewGone
     */
    public void setHomeViewGone(View parent) {
        // Same collapse as setViewGone, for views holding FrameLayout.LayoutParams; the cast
        // throws if the params are of another type.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) parent.getLayoutParams();
        if (layoutParams == null) {
            return;
        }

        layoutParams.width = ViewGroup.MarginLayoutParams.MATCH_PARENT;
        layoutParams.height = 0;
        int home_card_margin = (int) mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin);//间距
        layoutParams.setMargins(home_card_margin, 0, home_card_margin, 0);
        parent.setLayoutParams(layoutParams);
        parent.setVisibility(View.GONE);
    }

    /**
     * These are empty hooks; a subclass overrides them to react to attach and detach.
     */
    public void onAttachedToWindow() {

    }

    public void onDetachFromWindow() {

    }

    /**
     * Returns null when the holder was built without a Fragment, so callers must check before
     * observing.
     */
    public Lifecycle getLifecycle() {
        if (mFragment != null) {
            return mFragment.getLifecycle();
        }
        return null;
    }


    public View getRootView() {
        return rootView;
    }

    private void updateTitle(final float totalDy, BravhCommItemHolder child) {
    }


    /**
     * Sets the public isCacheData flag, which starts false.
     */
    public void setIsCacheData(boolean is) {
        isCacheData = is;
    }
}
