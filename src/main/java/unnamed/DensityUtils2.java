/*
 * Converts dp to pixels by the screen density, rounding to the nearest pixel; dp2px is a second
 * name for it.
 */
package unnamed;

import android.content.Context;

/**
 * dp / px 换算
 */
public final class DensityUtils2 {

    private DensityUtils2() {
    }

    public static int dipToPx(Context context, float dipValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values, e.g. 10 dp at density 2.75 gives
        // 27.5 + 0.5, truncated to 28 px.
        return (int) (dipValue * density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dipToPx(context, dpValue);
    }
}
