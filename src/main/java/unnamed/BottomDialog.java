/*
 * Shows a dialog pinned to the bottom of the screen, which wraps a caller's layout inside a base
 * layout with or without a blur. The constructor inflates the base view and calls initView, which
 * adds the custom layout to the container, sets the content view and wires the root click. show
 * then applies full width, bottom gravity, the slide animation, the outside-touch setting and the
 * cancel setting. touchDismissEnabled and cancelable must be set before show for the window
 * settings to pick them up.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;

/**
 * 适配底部弹窗
 */
public class BottomDialog extends Dialog {
    public final View baseView;
    public View customView;

    //底部dialog windows高度，-1：match_parent，-2：wrap_content
    public final int windowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    // 是否允许点击背景关闭弹窗，默认开启
    public boolean touchDismissEnabled = true;

    public final Context context;
    public FrameLayout rootView;
    public FrameLayout backgroundView;

    /**
     * show_back selects the blurred base layout when true and the plain one when false; id is the
     * layout placed in the bottom container.
     */
    public BottomDialog(@NonNull Context context, @LayoutRes int id, boolean show_back) {
        super(context, R.style.ad_BottomDialogTheme);
        this.context = context;
        //show_back 为 false 时使用无模糊背景的布局
        if (show_back) {
            baseView = LayoutInflater.from(getContext()).inflate(R.layout.ad_yyw_dialog_base_bottom, null);
        } else {
            baseView = LayoutInflater.from(getContext()).inflate(R.layout.ad_yyw_dialog_base_bottom_noblur, null);
        }

        initView(id);
    }

    public final void initView(@LayoutRes int id) {
        // Without a base view or a window, the dialog is dismissed before any content is set.
        if (baseView == null || getWindow() == null) {
            dismiss();
            return;
        }
        backgroundView = baseView.findViewById(R.id.image_background);
        FrameLayout containerView = baseView.findViewById(R.id.base_dialog_bottom_container);
        // Only a positive id is inflated; with 0, customView stays null and findCustomViewById
        // returns null.
        if (id > 0) {
            customView = LayoutInflater.from(getContext()).inflate(id, null);
            // Consuming every touch on the custom content keeps taps on it from reaching rootView,
            // whose click can dismiss the dialog.
            customView.setOnTouchListener((v, event) -> true);
            containerView.addView(customView);
        }
        rootView = baseView.findViewById(R.id.root_view);
        setContentView(baseView);
        Window window = getWindow();
        if (window != null) {
            //在底部，宽度填满，高度自定义
            window.setLayout(window.getWindowManager().getDefaultDisplay().getWidth(), windowHeight);
        }
        if (rootView != null) {
            // A root tap reads touchDismissEnabled at click time, so the flag can still be changed
            // after show.
            rootView.setOnClickListener(v -> onRootClick(v));
        }
    }

    /**
     * 设置是否允许点击外侧取消
     *
     * @param enabled 是否执行点击外侧取消
     */
    public void setTouchDismissEnabled(boolean enabled) {
        this.touchDismissEnabled = enabled;
    }

    private void onRootClick(View v) {
        Tracker.onClick(v);
        if (touchDismissEnabled) {
            dismiss();
        }
    }

    @Override
    public void show() {
        Window window = getWindow();
        WindowManager.LayoutParams params;

        params = window.getAttributes();
        window.setWindowAnimations(R.style.ad_picker_view_slide_anim);  //添加动画
        //在底部，宽度填满，高度自定义
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        // This listener is attached only if touch dismissal is on when show runs; its handler
        // dismisses without checking the flag again.
        if (touchDismissEnabled && backgroundView != null) {
            backgroundView.setOnClickListener(v -> onImageBackgroundClick(v));
        }

        params.height = windowHeight;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);
        //设置点击外侧是否可关闭
        setCanceledOnTouchOutside(touchDismissEnabled);
        // setCancelable governs back-key cancelling, separately from the outside-touch setting
        // above.
        setCancelable(cancelable);

        super.show();
    }

    public boolean cancelable = true;

    private void onImageBackgroundClick(View v) {
        Tracker.onClick(v);
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Searches only inside the inflated custom layout; returns null when no layout id was given.
     */
    public View findCustomViewById(@IdRes int id) {
        if (customView == null) return null;
        return customView.findViewById(id);
    }
}
