/*
 * A full-screen dialog that cannot be cancelled by the user and hosts a supplied ad view plus an
 * optional tip view. The constructor drops the title bar. onCreate inflates the layout and places
 * both views in their containers. onStart stretches the window to the whole screen. show closes
 * the dialog again right away when no ad view was given.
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
 * 描述：弹窗
 */

public class AdInteractionDialog extends Dialog {

    final static public  String logTag = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    public final View adView;

    public FrameLayout  adsLayout;
    public FrameLayout  tipLayout;
    public View tipView;

    public AdInteractionDialog(@NonNull Activity context, View adView) {
        super(context, R.style.MyDialogTheme);
        this.adView = adView;
        // The no-title feature must be requested before any content is set, which is why it
        // happens here rather than in onCreate.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 初始化内容布局（广告与提示）
     */
    public final void attachContentViews() {
        // 广告区域
        adsLayout = findViewById(R.id.fl_ads_layout);
        // Clearing first keeps the ad container to at most this one view if the method runs again.
        adsLayout.removeAllViews();
        if (adView != null) {
            adsLayout.addView(adView);
        }

        // 提示区域
        tipLayout = findViewById(R.id.fl_tip_layout);
        // tipView is a public field read only at this point, so it must be assigned before
        // onCreate runs to be shown; otherwise the tip container keeps whatever the layout
        // declares.
        if (tipView != null) {
            tipLayout.removeAllViews();
            tipLayout.addView(tipView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comm_dialog_home_interaction);
        setCanceledOnTouchOutside(false);
        // With the previous line, neither back presses nor outside taps close the dialog; only a
        // dismiss call from code does.
        setCancelable(false);
        attachContentViews();
    }

    @Override
    public void onStart() {
        // 全屏显示 Dialog
        Window window = getWindow();
        // Applied each time the dialog starts, so the window fills the screen instead of wrapping
        // its content.
        window.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
    }

    @Override
    public void show() {
        super.show();
        // 若广告内容为空，直接关闭
        if (adView == null) {
            // super.show has already run onCreate by now, so dismissing here leaves nothing on
            // screen when no ad view was supplied.
            dismiss();
        }
    }
}
