/*
 * Shows a full-screen dialog that cannot be cancelled and hosts a supplied ad view and an optional
 * tip view in two frame containers of a landscape layout. onCreate sets the layout, blocks
 * cancelling by outside touch and by back, then calls bindViews to fill the containers. onStart
 * stretches the window to fill the screen, and show closes the dialog again at once when no ad
 * view was given.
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
 * 横屏互动广告弹窗
 *
 */
public class InteractionAdDialog2 extends Dialog {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final View adView;
    public FrameLayout adLayout;
    public FrameLayout tipLayout;
    public View tipView;

    public InteractionAdDialog2(@NonNull Activity context, View mNativeView, View tipView) {
        super(context, com.changan.sky.R.style.MyDialogTheme);
        adView = mNativeView;
        this.tipView = tipView;
        // Window features must be requested before content is set, so this runs in the
        // constructor, ahead of setContentView in onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    public final void bindViews() {
        adLayout = findViewById(com.changan.sky.R.id.fl_ads_layout);
        // Emptying the container first keeps a second bindViews call from stacking another copy of
        // the ad.
        adLayout.removeAllViews();
        if (adView != null) {
            adLayout.addView(adView);
        }

        tipLayout = findViewById(com.changan.sky.R.id.fl_tip_layout);

        // The tip container is cleared only when a tip view exists, so a layout-defined tip stays
        // when none is supplied.
        if (tipView != null) {
            tipLayout.removeAllViews();
            tipLayout.addView(tipView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.changan.sky.R.layout.comm_dialog_home_interaction_lanscape);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        bindViews();
    }

    @Override
    public void onStart() {
        // Runs on every start, so the dialog window fills the screen each time it is shown.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        super.show();
        // The dialog is shown before this check, so a missing ad view gives a brief show followed
        // by a dismiss.
        if (adView == null) {
            dismiss();
        }
    }
}
