package unnamed;

import android.view.View;

/**
 * Shows and hides a card (the voice page's alert banner) with the sliding height animation of
 * {@link ViewAnimationHelper}.
 */
public final class ViewVisibilityUtils {

    private ViewVisibilityUtils() {
    }

    /** Slides the view shut and hides it. */
    public static void hide(View view) {
        if (view != null) {
            ViewAnimationHelper.hide(view);
        }
    }

    /** Fills the view (then), then slides it open. */
    public static void showThen(View view, Runnable then) {
        if (view == null) {
            return;
        }
        if (then != null) {
            then.run();
        }
        ViewAnimationHelper.show(view);
    }
}
