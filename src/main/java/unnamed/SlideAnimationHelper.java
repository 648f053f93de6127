/*
 * Slides a view down by its own height to hide it, or back to zero to show it, using one shared
 * ObjectAnimator. Both overloads return whether an animation was started. The NavigationController
 * overload wraps the controller's getSelected as a SelectionState. During the slide, an update
 * listener checks the selection: when it is not null, 0, 1 or 2, a view shifted by more than one
 * pixel is stopped and moved back to zero.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

public class SlideAnimationHelper {
    public static ObjectAnimator currentAnimator;
    public static ObjectAnimator getCurrentAnimator() {
        return currentAnimator;
    }
    /** The main page's form: its bottom tab bar's controller gives the selected tab. */
    public static boolean slideView(final View view, boolean isSlideUp,
                                    final me.majiajie.pagerbottomtabstrip.NavigationController navigation) {
        return slideView(view, isSlideUp, navigation == null ? null : (SelectionState) navigation::getSelected);
    }

    public static boolean slideView(final View view, boolean isSlideUp, final SelectionState selection) {
        if (view == null) {
            return false;
        }
        // Only one slide runs at a time. Listeners are removed before cancel, so the old update
        // listener can't act on the cancelled animation.
        if (currentAnimator != null && currentAnimator.isRunning()) {
            getCurrentAnimator().removeAllListeners();
            getCurrentAnimator().cancel();
        }
        int ty = (int) view.getHeight();
        if (!isSlideUp) {
            // Returns false when the view is already at the target offset. The float translation
            // must equal the integer height exactly for this to count.
            if (view.getTranslationY() == ty) {
                return false;
            }
            currentAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}
                            , new byte[]{}
                    ), new float[]{0,
                    ty});
        } else {
            if (view.getTranslationY() == 0) {
                return false;
            }
            currentAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode(new byte[]{}
                            , new byte[]{}
                    ), new float[]{ty, 0});
        }
        // Each slide takes 260 ms, in either direction.
        currentAnimator.setDuration(260);
        currentAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void finalize() throws Throwable {
                super.finalize();
            }
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (selection == null || (selection.getSelected() == 0 || 1 == selection.getSelected() || 2 == selection.getSelected())) {
                } else if (view.getTranslationY() > 1) {
                    getCurrentAnimator().removeAllListeners();
                    getCurrentAnimator().cancel();
                    view.animate().translationY(0);
                }
            }
        });
        currentAnimator.start();
        return true;
    }
}
