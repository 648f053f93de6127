/*
 * Shows and hides views with half-second animations. animateHide and animateShow drive a progress
 * value between 0 and 1 through applyMargins, which turns it into negative top and bottom margins
 * so the space the view takes grows or shrinks. hideAnimated, showAnimated and showWithLoading
 * instead animate a property, the latter two together with the bottom margin of a RelativeLayout
 * child. The static slideAnimator lets showWithLoading refuse a new start while its previous slide
 * still runs.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ViewAnimationHelper {
    /**
     * Last animator started by showWithLoading, shared across all views and read only as a busy
     * guard.
     */
    public static ObjectAnimator slideAnimator;

    /**
     * Called on each frame of animateHide and animateShow with the rounded progress value.
     */
    public static void applyAnimationFrame(View view, int originalHeight, float fraction,
                                           int horizontalMargin, int bottomMargin) {
        // Update margins based on the animation progress
        applyMargins(view, originalHeight, fraction, horizontalMargin, bottomMargin);
    }

    public static void applyMargins(View view, int originalHeight, float fraction,
                                     int horizontalMargin, int bottomMargin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no layout params is left as it is.
        if (params == null) {
            return;
        }

        // RecyclerView items: the bottom margin also scales with the fraction
        if (params instanceof RecyclerView.LayoutParams) {
            ViewGroup.MarginLayoutParams mp = (RecyclerView.LayoutParams) params;
            // With h = originalHeight and f = fraction, offset = h/2 - (int)(h/2 * f) and the top
            // margin is -offset: h = 200 and f = 0.5 give offset 50 and top -50, f = 1 gives 0.
            int halfHeight = originalHeight / 2;
            int marginOffset = halfHeight - (int) (halfHeight * fraction);
            // Here the bottom margin also scales with f: bottomMargin 30 at f = 0 gives -(100 - 0)
            // = -100, so top and bottom together cancel the full 200 pixels; f = 1 gives +30.
            mp.setMargins(horizontalMargin, -marginOffset, horizontalMargin,
                    -(marginOffset - (int) (bottomMargin * fraction)));
            view.setLayoutParams(mp);
            return;
        }

        // RelativeLayout children
        if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams mp = (RelativeLayout.LayoutParams) params;
            int halfHeight = originalHeight / 2;
            int marginOffset = halfHeight - (int) (halfHeight * fraction);
            // The full bottomMargin applies at every frame: h = 200, bottomMargin 30 and f = 0
            // give -(100 - 30) = -70.
            mp.setMargins(horizontalMargin, -marginOffset, horizontalMargin,
                    -(marginOffset - bottomMargin));
            view.setLayoutParams(mp);
            return;
        }

        // General case
        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) params;
        // Reaching here needs params extending MarginLayoutParams; any other type makes the cast
        // above throw ClassCastException.
        int halfHeight = originalHeight / 2;
        int marginOffset = halfHeight - (int) (halfHeight * fraction);
        mp.setMargins(horizontalMargin, -marginOffset, horizontalMargin,
                -(marginOffset - bottomMargin));
        view.setLayoutParams(mp);
    }

    public static void hide(View view) {
        animateHide(view, DensityUtil.dp2px(view.getContext(),10),
                DensityUtil.dp2px(view.getContext(),10));
    }

    public static void animateHide(final View view, final int horizontalMargin,
                                    final int bottomMargin) {
        // Only a visible view is collapsed; invisible or gone views return at once.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }

        // Captured once so each frame scales from the same starting height.
        final int originalHeight = view.getHeight();
        ValueAnimator animator = ObjectAnimator.ofFloat(
                view, StringDecoder.decode(new byte[]{}, new byte[]{}), 1f, 0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (Float) animation.getAnimatedValue();
                // The last frame of the 1-to-0 run yields 0, so the view turns GONE there and the
                // final margin update still follows.
                if (fraction == 0f) {
                    view.setVisibility(View.GONE);
                }
                // Rounds to two decimals: 0.4567 becomes round(45.67) / 100 = 0.46, so margins
                // move in 1 % steps.
                fraction = Math.round(fraction * 100) / 100f;
                applyAnimationFrame(view, originalHeight, fraction, horizontalMargin, bottomMargin);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator);
        // The set's 500 ms duration is applied to its child animator.
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    public static int measureHeight(View target) {
        // UNSPECIFIED in both directions asks for the view's natural size with no limit, which
        // works while its laid-out height is 0.
        target.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return target.getMeasuredHeight();
    }

    /** Slides the view up out of sight (half a second) and gives the running animator (null for no view). */
    public static ObjectAnimator hideAnimated(View view) {
        if (view == null) {
            return null;
        }
        // Height is read at call time, so a view not yet laid out (height 0) does not move.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, -view.getHeight());
        animator.setDuration(500);
        animator.start();
        return animator;
    }

    public static ObjectAnimator showAnimated(View view) {
        if (view == null) {
            return null;
        }

        final int viewHeight = view.getHeight();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0f, -viewHeight);

        animator.setDuration(500);
        // Made visible before start so the animated frames are drawn.
        view.setVisibility(View.VISIBLE);
        animator.start();

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                if (view == null) {
                    return;
                }
                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) view.getLayoutParams();
                // The cast needs RelativeLayout params; height 120 at fraction 0.5 gives a bottom
                // margin of -60, ending at -120.
                params.bottomMargin = -(int) (fraction * viewHeight);
                view.setLayoutParams(params);
            }
        });

        return animator;
    }

    public static void show(View view) {
        animateShow(view, DensityUtil.dp2px(view.getContext(),10), DensityUtil.dp2px(view.getContext(),10));
    }

    public static void animateShow(final View view, final int horizontalMargin,
                                    final int bottomMargin) {
        // Only a view with height 0 is expanded; one already showing returns at once.
        if (view.getHeight() != 0) {
            return;
        }

        // With height 0, the target size comes from measureHeight instead of getHeight.
        final int originalHeight = measureHeight(view);
        ValueAnimator animator = ObjectAnimator.ofFloat(view,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                0f, 1f);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (Float) animation.getAnimatedValue();
                fraction = Math.round(fraction * 100) / 100f;
                applyAnimationFrame(view, originalHeight, fraction, horizontalMargin, bottomMargin);
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(animator);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    public static boolean showWithLoading(final View view, ImageView iconView) {
        if (view == null) {
            return false;
        }

        // A still-running slide blocks a second call, which returns false without touching the
        // view.
        if (slideAnimator != null && slideAnimator.isRunning()) {
            return false;
        }

        view.setVisibility(View.VISIBLE);
        final int viewHeight = view.getHeight();
        slideAnimator = ObjectAnimator.ofFloat(view,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                -viewHeight, 0f);

        slideAnimator.setDuration(500);
        slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (view == null) {
                    return;
                }
                float fraction = animation.getAnimatedFraction();
                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) view.getLayoutParams();
                // The margin runs from -height to 0: height 120 at fraction 0.25 gives -(120 *
                // 0.75) = -90.
                params.bottomMargin = -(int) (viewHeight * (1 - fraction));
                view.setLayoutParams(params);
            }
        });

        if (iconView != null) {
            ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(iconView, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.0F, 360.0F)
                    .setDuration(1300);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            // Repeat count -1 is ValueAnimator.INFINITE, so the icon turns once every 1.3 s until
            // cancelled; only the slide animator is kept in slideAnimator.
            rotateAnimator.setRepeatCount(-1);
            rotateAnimator.start();
        }
        slideAnimator.start();
        // True means a new slide started.
        return true;
    }
}
