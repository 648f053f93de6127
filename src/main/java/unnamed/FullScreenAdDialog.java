/*
 * Shows a caller-supplied ad view, plus an optional tip view, in a full-screen dialog that only
 * code can close. The constructors only store the views. onCreate inflates the layout, and
 * initView then places the views into the ad and tip containers. onStart stretches the window to
 * fill the screen. The setters that swap or add ad views need onCreate to have run first, because
 * flAdsLayout is only assigned there.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.changan.sky.R;

/**
 * Description 全屏广告弹框展示
 */

public class FullScreenAdDialog extends Dialog {
    /**
     * 日志TAG
     */
    private static final String TAG = StringDecoder.decode(new byte[]{}
            , new byte[]{});

    /**
     * 容器的View
     */
    public View rootView;
    /**
     * 广告的布局
     */
    private FrameLayout flAdsLayout;
    /**
     * 提示的布局
     */
    public FrameLayout flTipLayout;
    /**
     * 广告内容View
     */
    private View mAdContentView;
    /**
     * 提示内容View
     */
    private View mTipContentView;

    public FullScreenAdDialog(@NonNull Activity context, View view) {
        super(context, R.style.MyDialogTheme);
        mAdContentView = view;
        // requestFeature must be called before any content is set, so it runs in the constructor
        // rather than in onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    public FullScreenAdDialog(@NonNull Activity context, View view, View tipContentView) {
        super(context, R.style.MyDialogTheme);
        mAdContentView = view;
        mTipContentView = tipContentView;
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        rootView = findViewById(R.id.rl_root_layout);
        flAdsLayout = (FrameLayout) findViewById(R.id.fl_ads_layout);
        // The ad container is always cleared before the view is added. The tip container is only
        // cleared when a tip view was supplied, so the layout's own tip children stay when none is
        // given.
        flAdsLayout.removeAllViews();
        if (mAdContentView != null) {
            flAdsLayout.addView(mAdContentView);
        }

        flTipLayout = (FrameLayout) findViewById(R.id.fl_tip_layout);
        if (mTipContentView != null) {
            flTipLayout.removeAllViews();
            flTipLayout.addView(mTipContentView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comm_dialog_home_full_interaction);
        // Neither outside touches nor the back key close the dialog; only a dismiss() call can.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
    }

    @Override
    public void onStart() {
        // The window size is set on every start, so the dialog fills the screen each time it is
        // shown.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void setAdContentView(View adContentView) {
        mAdContentView = adContentView;
        // Throws if called before onCreate, because flAdsLayout stays null until initView runs.
        flAdsLayout.removeAllViews();
        flAdsLayout.addView(mAdContentView);

    }

    public void setAdContentViewWithoutRemoveAll(View adContentView) {
        mAdContentView = adContentView;
        // Ad views already in the container are kept, so several can stack; the newest one becomes
        // mAdContentView.
        flAdsLayout.addView(mAdContentView);
    }

    @Override
    public void show() {
        // The dialog is shown first and then dismissed at once when no ad view exists, so a
        // missing ad never leaves an empty dialog on screen.
        super.show();
        if (mAdContentView == null) {
            dismiss();
        }
    }
}
