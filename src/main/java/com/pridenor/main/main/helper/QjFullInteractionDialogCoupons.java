/*
 * Shows a full-screen dialog that cannot be cancelled by the user and hosts a caller-supplied ad
 * view, plus an optional tip view, each in its own frame of the layout. It observes the owning
 * activity's lifecycle and dismisses itself when that activity is destroyed. The views are stored
 * at construction and attached in onCreate, which Dialog runs on the first show. show dismisses
 * straight away when no ad view was given.
 */
package com.pridenor.main.main.helper;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.changan.sky.R;

import unnamed.StringDecoder;

public class QjFullInteractionDialogCoupons extends Dialog implements LifecycleObserver {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private View mAdContentView;
    private View mTipContentView;

    private FrameLayout flAdsLayout;
    private FrameLayout flTipLayout;

    /**
     * Both constructors register the dialog as a lifecycle observer of the activity; they differ
     * only in whether a tip view is stored.
     */
    public QjFullInteractionDialogCoupons(@NonNull ComponentActivity activity, View adContentView) {
        super(activity, R.style.MyDialogTheme);
        mAdContentView = adContentView;
        // Window features must be requested before content is set, which happens later in
        // onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getLifecycle().addObserver(this);
    }

    public QjFullInteractionDialogCoupons(@NonNull ComponentActivity activity, View adContentView, View tipContentView) {
        super(activity, R.style.MyDialogTheme);
        mAdContentView = adContentView;
        mTipContentView = tipContentView;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getLifecycle().addObserver(this);

    }

    private void initView() {

        flAdsLayout = findViewById(R.id.fl_ads_layout);
        // The ad frame is always cleared, even when there is no ad view to add.
        flAdsLayout.removeAllViews();
        if (mAdContentView != null) {
            flAdsLayout.addView(mAdContentView);
        }

        flTipLayout = findViewById(R.id.fl_tip_layout);
        // The tip frame is cleared and refilled only when a tip view was supplied; otherwise it
        // keeps whatever the layout declares.
        if (mTipContentView != null) {
            flTipLayout.removeAllViews();
            flTipLayout.addView(mTipContentView);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.qj_dialog_exit_huafei);
        // Neither an outside touch nor the back key closes the dialog, so callers, or the
        // activity's destruction, must dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        initView();

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        // Each time the dialog starts, its window is stretched to fill the screen in both
        // directions.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        // The first super.show runs onCreate and attaches the views; with no ad view the dialog is
        // shown and then dismissed at once.
        super.show();
        if (mAdContentView == null) {
            dismiss();
        }

    }
}
