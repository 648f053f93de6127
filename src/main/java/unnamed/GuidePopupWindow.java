/*
 * Shows a guide bubble as a wrap-content PopupWindow. The constructor picks one of three layouts
 * by style, wires the close view and prepares a repeating arrow animation. The context is held
 * weakly, and both a close click and dismissRunnable check it before dismissing. Dismissal runs
 * onDismissed, which removes pending dismissRunnable callbacks from handler and then tells
 * dismissListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;

import java.lang.ref.WeakReference;

public class GuidePopupWindow extends PopupWindow {

    /**
     * Held weakly so a shown popup does not keep its Activity alive once the Activity is gone.
     */
    public final WeakReference<Context> contextRef;
    public View contentView;
    public ImageView showView;
    public ImageView arrowView;
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that creates
     * the popup, and that thread must have one.
     */
    public Handler handler = new Handler();
    public TranslateAnimation arrowAnimation;
    public DismissListener dismissListener;


    public GuidePopupWindow(Context context, int style) {
        super(context);
        contextRef = new WeakReference<>(context);
        // style 0 picks the left layout and 2 the bottom layout; any other value, including 1,
        // picks the default layout.
        if (style == 0) { //0代表左
            LayoutInflater inflater = LayoutInflater.from(context);
            contentView = inflater.inflate(R.layout.qj_layout_guide_popupwindow_left, null);
        } else if (style == 2) { //2代表底部
            LayoutInflater inflater = LayoutInflater.from(context);
            contentView = inflater.inflate(R.layout.qj_layout_guide_popupwindow_bottom, null);
        } else {
            LayoutInflater inflater = LayoutInflater.from(context);
            contentView = inflater.inflate(R.layout.qj_layout_guide_popupwindow, null);
        }
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        arrowView = contentView.findViewById(R.id.image_arrow);
        showView = contentView.findViewById(R.id.image_show);
        View closeView = contentView.findViewById(R.id.view_close);
        int alphaDistance = DensityUtils.dp2px(context, 8);
        // Moves from its place up by alphaDistance pixels (8dp, e.g. 24px at density 3). With
        // REVERSE and INFINITE it goes back and forth every 600ms.
        arrowAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, 0,
                TranslateAnimation.ABSOLUTE, -alphaDistance);

        arrowAnimation.setDuration(600);
        arrowAnimation.setRepeatMode(Animation.REVERSE);
        arrowAnimation.setRepeatCount(Animation.INFINITE);
        setContentView(contentView);
        closeView.setOnClickListener(this::onCloseClick);
        // 设置背景颜色
        setBackgroundDrawable(new ColorDrawable());
        // 设置可以触摸弹出框以外的区域
        setOutsideTouchable(true);
        // Registered here so onDismissed runs for close clicks, outside touches and
        // dismissRunnable alike.
        setOnDismissListener(this::onDismissed);
    }


    private void onCloseClick(View view) {
        Tracker.onClick(view);
        // After tracking, a cleared context reference or an already closed popup makes the click a
        // no-op.
        if (contextRef.get() == null || !isShowing()) {
            return;
        }
        dismiss();
    }

    private void onDismissed() {
        if (handler != null) {
            // Removing dismissRunnable here stops a delayed dismissal from firing after the popup
            // is already closed.
            handler.removeCallbacks(dismissRunnable);
        }
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * 上下文是否无效（已finish或已销毁）
     */
    public final boolean isContextInvalid() {
        // A context that is gone, or an Activity that is destroyed or finishing, counts as
        // invalid. A non-Activity context is invalid only when it has been cleared.
        if (contextRef == null) {
            return true;
        }
        Context ctx = contextRef.get();
        if (ctx == null) {
            return true;
        }
        if (ctx instanceof Activity) {
            Activity activity = (Activity) ctx;
            if (activity.isDestroyed()) {
                return true;
            }
            if (activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            if (isContextInvalid() || !isShowing()) {
                return;
            }
            // Exceptions from dismiss are printed instead of propagating out of run.
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public interface DismissListener {
        void onDismiss();
    }

}
