/*
 * Binds the views of the qj_activity_weather_main layout to typed final fields. inflate builds the
 * view tree from that layout and hands its root to bind. bind looks up each required child by id
 * and constructs the binding only when every one is found; if one is absent it throws instead of
 * returning a partial binding. The private constructor fills every field once, and none is
 * reassigned, so callers read views straight from the fields. getRoot returns the top FrameLayout,
 * which is also exposed as layoutRoot.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.changan.sky.R;
import com.comm.widget.layout.FloatAdLayout;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import unnamed.StringDecoder;

public final class QjActivityWeatherMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout adBottomPush;

    @NonNull
    public final FloatAdLayout adLeft;

    @NonNull
    public final FloatAdLayout adRight;

    @NonNull
    public final ConstraintLayout adTopPush;

    @NonNull
    public final FloatAdLayout adUnderWarn;

    @NonNull
    public final RelativeLayout bottomTabGuide;

    /**
     * Not found by an id lookup: bind sets it to the root view itself, so it is never null-checked
     * on its own.
     */
    @NonNull
    public final FrameLayout layoutRoot;

    @NonNull
    public final PageNavigationView navTab;

    @NonNull
    public final View prohibitUseView;

    @NonNull
    public final RelativeLayout relBottomTab;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so instances come only from bind, and only after every looked-up argument was
     * checked to be non-null.
     */
    private QjActivityWeatherMainBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout adBottomPush, @NonNull FloatAdLayout adLeft, @NonNull FloatAdLayout adRight, @NonNull ConstraintLayout adTopPush, @NonNull FloatAdLayout adUnderWarn, @NonNull RelativeLayout bottomTabGuide, @NonNull FrameLayout layoutRoot, @NonNull PageNavigationView navTab, @NonNull View prohibitUseView, @NonNull RelativeLayout relBottomTab, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.adBottomPush = adBottomPush;
        this.adLeft = adLeft;
        this.adRight = adRight;
        this.adTopPush = adTopPush;
        this.adUnderWarn = adUnderWarn;
        this.bottomTabGuide = bottomTabGuide;
        this.layoutRoot = layoutRoot;
        this.navTab = navTab;
        this.prohibitUseView = prohibitUseView;
        this.relBottomTab = relBottomTab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater uses parent only to build layout params; attaching is
        // done below with addView. So parent must be non-null whenever attachToParent is true, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.qj_activity_weather_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The result comes straight from bind, so any missing child view makes inflate throw as
        // well.
        return bind(root);
    }

    @NonNull
    public static QjActivityWeatherMainBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // view that was not found.
        int id;
        // Lookups run in a fixed order and leave the block at the first null. For example, if
        // adLeft and viewPager were both missing, only adLeft's id would be reported, because the
        // block stops before reaching viewPager.
        missingId: {
            id = R.id.adBottomPush;
            ConstraintLayout adBottomPush = ViewBindings.findChildViewById(rootView, id);
            if (adBottomPush == null) {
                break missingId;
            }

            id = R.id.adLeft;
            FloatAdLayout adLeft = ViewBindings.findChildViewById(rootView, id);
            if (adLeft == null) {
                break missingId;
            }

            id = R.id.adRight;
            FloatAdLayout adRight = ViewBindings.findChildViewById(rootView, id);
            if (adRight == null) {
                break missingId;
            }

            id = R.id.adTopPush;
            ConstraintLayout adTopPush = ViewBindings.findChildViewById(rootView, id);
            if (adTopPush == null) {
                break missingId;
            }

            id = R.id.adUnderWarn;
            FloatAdLayout adUnderWarn = ViewBindings.findChildViewById(rootView, id);
            if (adUnderWarn == null) {
                break missingId;
            }

            id = R.id.bottom_tab_guide;
            RelativeLayout bottomTabGuide = ViewBindings.findChildViewById(rootView, id);
            if (bottomTabGuide == null) {
                break missingId;
            }

            // This cast runs before the last lookups, so a root that is not a FrameLayout fails
            // here with a ClassCastException.
            FrameLayout layoutRoot = (FrameLayout) rootView;

            id = R.id.nav_tab;
            PageNavigationView navTab = ViewBindings.findChildViewById(rootView, id);
            if (navTab == null) {
                break missingId;
            }

            id = R.id.prohibit_use_view;
            View prohibitUseView = ViewBindings.findChildViewById(rootView, id);
            if (prohibitUseView == null) {
                break missingId;
            }

            id = R.id.rel_bottom_tab;
            RelativeLayout relBottomTab = ViewBindings.findChildViewById(rootView, id);
            if (relBottomTab == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new QjActivityWeatherMainBinding((FrameLayout) rootView, adBottomPush, adLeft,
                    adRight, adTopPush, adUnderWarn, bottomTabGuide, layoutRoot, navTab,
                    prohibitUseView, relBottomTab, viewPager);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the error names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The thrown NullPointerException message ends with that resource name.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
