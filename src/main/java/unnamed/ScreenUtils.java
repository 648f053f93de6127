/*
 * Converts to the screen width in pixels and from dp to pixels, using the context's display
 * metrics.
 */
package unnamed;

import android.content.Context;

/**
 * 屏幕宽度与 dp 换算。
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds the result: 10 dp at density 2.75 gives 27.5 + 0.5,
        // which is 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
