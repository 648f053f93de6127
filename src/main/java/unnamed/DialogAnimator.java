/*
 * Plays a shrink-and-fade exit animation on a Dialog's content view and dismisses the dialog when
 * it ends. dismissWithAnimation picks end offsets from animType and the content view's current
 * size, asks createDismissAnimator for one animator running every property together, and attaches
 * a listener that dismisses on end. Any animType other than 1, 2 or 3 dismisses at once without
 * animating.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;

/**
 * 缩小、淡出并移动 Dialog 内容，动画结束后关闭 Dialog
 */
public class DialogAnimator {

    public static void dismissWithAnimation(final Dialog dialog, Context context, int animType) {
        // A null dialog is ignored; context must be non-null because it feeds the dp-to-pixel
        // conversion below.
        if (dialog == null) return;

        float offsetUpDp = 90f;
        float offsetCenterDp = 150f;
        float offsetDownDp = 270f;

        float upDistance = DisplayUtils.dpToPx(context, offsetUpDp);
        float centerDistance = DisplayUtils.dpToPx(context, offsetCenterDp);
        float downDistance = DisplayUtils.dpToPx(context, offsetDownDp);

        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        View contentView = decorView.findViewById(android.R.id.content);

        // Size is read at call time, so the dialog should already be laid out; before layout both
        // values are 0 and the offsets reduce to the dp distances alone.
        int width = contentView.getWidth();
        int height = contentView.getHeight();

        ObjectAnimator animator;
        // Example with width 800 and height 1000: type 1 ends at x = 400, y = -500 + upDistance;
        // type 2 at x = -400, y = -500 + downDistance; type 3 at x = 400, y = 500 -
        // centerDistance. Integer division truncates toward zero, so an odd height of 1001 gives
        // -500.
        switch (animType) {
            case 1:
                animator = createDismissAnimator(contentView, width / 2, (-height / 2 + upDistance));
                break;
            case 2:
                animator = createDismissAnimator(contentView, -width / 2, -height / 2 + downDistance);
                break;
            case 3:
                animator = createDismissAnimator(contentView, width / 2, height / 2 - centerDistance);
                break;
            default:
                dialog.dismiss();
                return;
        }
        animator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {}
            // Android also calls onAnimationEnd after a cancel, so a cancelled animation still
            // dismisses the dialog.
            @Override public void onAnimationEnd(Animator animation) {
                if (dialog != null) dialog.dismiss();
            }
            @Override public void onAnimationCancel(Animator animation) {}
            @Override public void onAnimationRepeat(Animator animation) {}
        });
        // 800 ms with an accelerating curve: the content barely moves at first and leaves quickly
        // at the end.
        animator.setDuration(800);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    /**
     * Scales both axes from 1 to 0, fades alpha from 1 to 0.1 and animates two further properties,
     * named by StringDecoder.a results, from 0 to the given values, all in one ObjectAnimator so
     * they share duration and interpolator.
     */
    public static ObjectAnimator createDismissAnimator(View target, float translationX, float translationY) {
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f);
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0.1f);
        PropertyValuesHolder pvhTranslationX = PropertyValuesHolder.ofFloat(StringDecoder.a(new byte[]{}, new byte[]{}), 0f, translationX);
        PropertyValuesHolder pvhTranslationY = PropertyValuesHolder.ofFloat(StringDecoder.a(new byte[]{}, new byte[]{}), 0f, translationY);
        return ObjectAnimator.ofPropertyValuesHolder(target, pvhScaleX, pvhScaleY, pvhAlpha, pvhTranslationX, pvhTranslationY);
    }
}
