/*
 * Shows an ad view full screen inside comm_dialog_home_full_interaction, with an optional tips
 * view in a second frame. Each given view is taken from any parent it still has before it is
 * added. Back and outside taps are turned off, so only dismiss, dismissDialog or the activity's
 * destruction closes it.
 */
package com.comm.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.changan.sky.R;

/**
 * A full-screen dialog that shows an ad view (or a guide mask) with an optional tips view above it,
 * and follows its activity's life.
 */
public class FullInteractionDialogLife extends BaseDialogLife {
    protected FrameLayout flAdsLayout;
    protected FrameLayout flTipLayout;
    protected final View adView;
    protected final View tipsLayout;

    /** The full-screen dialog with no ad view yet (shown while an ad loads). */
    public FullInteractionDialogLife(@NonNull Context context) {
        this(context, null, null);
    }

    public FullInteractionDialogLife(@NonNull Context context, View adView) {
        this(context, adView, null);
    }

    public FullInteractionDialogLife(@NonNull Context context, View adView, @Nullable View tipsLayout) {
        // Uses the single-view constructor, so rootView and dialogView are both the inflated
        // layout and there is no base container.
        super(context, LayoutInflater.from(context).inflate(R.layout.comm_dialog_home_full_interaction, null, false));
        this.adView = adView;
        this.tipsLayout = tipsLayout;
        flAdsLayout = rootView.findViewById(R.id.fl_ads_layout);
        flTipLayout = rootView.findViewById(R.id.fl_tip_layout);
        if (adView != null && flAdsLayout != null) {
            // A view can have only one parent, and addView throws IllegalStateException if one
            // remains, so a view reused from an earlier dialog is detached first.
            detach(adView);
            flAdsLayout.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // With no tips view, or no fl_tip_layout in the layout, that frame is left empty.
        if (tipsLayout != null && flTipLayout != null) {
            detach(tipsLayout);
            flTipLayout.addView(tipsLayout);
        }
        // Both are off, so the back key and taps outside the content leave the ad up.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Only a ViewGroup parent is detached from; a view with no parent is left as it is.
     */
    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Done in onCreate, once the window holds the content, so the window fills the screen
            // instead of wrapping the ad.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Goes through BaseDialogLife.show, so nothing appears when the activity is finishing or
     * destroyed.
     */
    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }
}
