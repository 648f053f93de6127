/*
 * Forwards every dp-to-pixel and screen-width call to DensityUtil under several alternative names,
 * so each spelling gives the same result; the int overloads widen the dp value to float first.
 */
package unnamed;

import android.content.Context;

/** The same conversions as DensityUtil, under the name some views call. */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(Context context, float dp) { return DensityUtil.dpToPx(context, dp); }
    /**
     * The explicit cast makes the call match DensityUtil's float parameter.
     */
    public static int dpToPx(Context context, int dp) { return DensityUtil.dpToPx(context, (float) dp); }
    public static int dp2px(Context context, float dp) { return DensityUtil.dpToPx(context, dp); }
    public static int dp2px(Context context, int dp) { return DensityUtil.dpToPx(context, (float) dp); }
    public static int dip2px(Context context, float dp) { return DensityUtil.dpToPx(context, dp); }
    public static int dip2px(Context context, int dp) { return DensityUtil.dpToPx(context, (float) dp); }
    public static int getScreenWidth(Context context) { return DensityUtil.getScreenWidth(context); }
    public static int screenWidth(Context context) { return DensityUtil.getScreenWidth(context); }
}
