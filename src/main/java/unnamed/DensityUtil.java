/*
 * Converts between dp, sp and pixels and gives screen size in pixels and dp. Every conversion
 * reads DisplayMetrics through metrics. dpToPx(Context, float), spToPx(Context, float) and pxToDp
 * do the arithmetic. The other methods, the nested DensityConverter and the Converter held in
 * Companion cast their number to float and forward to those three.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * dp/sp to pixel conversion and screen size, under every name the app calls them by (dpToPx, dp2px, dip2px,
 * DensityConverter, ...: one does the work, the others call it). Pixel results are rounded to int.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    private static DisplayMetrics metrics(Context context) {
        // A null context is allowed: the holder's context is used instead, and system resources
        // when that is null too.
        if (context == null) {
            context = AppContextHolder.getContext();
        }
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }

    /** dp to pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        // Rounds half up after scaling: 10dp at density 2.75 is 27.5 and becomes 28.
        return Math.round(dpToPxFloat(context, dp));
    }

    public static float dpToPxFloat(Context context, float dp) {
        // For dp, applyDimension multiplies by the metrics' density, so 16dp at density 3 is 48.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context));
    }

    /**
     * The int and double forms cast to float first; a double loses any precision beyond float's.
     */
    public static int dpToPx(Context context, int dp) { return dpToPx(context, (float) dp); }
    public static int dpToPx(Context context, double dp) { return dpToPx(context, (float) dp); }
    public static int dp2px(Context context, float dp) { return dpToPx(context, dp); }
    public static int dp2px(Context context, int dp) { return dpToPx(context, (float) dp); }
    public static int dp2px(Context context, double dp) { return dpToPx(context, (float) dp); }
    /**
     * Without a context, metrics falls back as described there.
     */
    public static int dp2px(float dp) { return dpToPx(null, dp); }
    public static int dip2px(Context context, float dp) { return dpToPx(context, dp); }
    public static int dip2px(Context context, int dp) { return dpToPx(context, (float) dp); }
    public static int dip2px(Context context, double dp) { return dpToPx(context, (float) dp); }
    public static int dipToPx(Context context, float dp) { return dpToPx(context, dp); }
    public static int dipToPx(Context context, int dp) { return dpToPx(context, (float) dp); }
    public static float dipToPxFloat(Context context, float dp) { return dpToPxFloat(context, dp); }
    public static int dpToPxInt(Context context, float dp) { return dpToPx(context, dp); }
    public static int dpToPxInt(Context context, int dp) { return dpToPx(context, (float) dp); }
    public static int dpToPxRounded(Context context, float dp) { return dpToPx(context, dp); }
    public static int dpToPxSize(Context context, float dp) { return dpToPx(context, dp); }
    public static int dpToPxCompat(Context context, float dp) { return dpToPx(context, dp); }
    public static int dpOffset(Context context, float dp) { return dpToPx(context, dp); }
    public static int convertDpToPx(Context context, float dp) { return dpToPx(context, dp); }
    public static int convertDpToPx(Context context, int dp) { return dpToPx(context, (float) dp); }
    public static int toPx(Context context, float dp) { return dpToPx(context, dp); }
    public static int toPx(Context context, int dp) { return dpToPx(context, (float) dp); }
    public static int toPixels(Context context, float dp) { return dpToPx(context, dp); }
    public static int b(Context context, float dp) { return dpToPx(context, dp); }
    /**
     * A method may share the nested class's name. DensityUtil.DensityConverter(ctx, 8) calls this
     * method, while DensityUtil.DensityConverter.dpToPx(ctx, 8) calls the class.
     */
    public static int DensityConverter(Context context, float dp) { return dpToPx(context, dp); }
    public static int DensityConverter(Context context, int dp) { return dpToPx(context, (float) dp); }

    /** sp to pixels, rounded. */
    public static int spToPx(Context context, float sp) {
        // For sp, applyDimension applies the user's font size setting, so the same number in sp
        // can give more pixels than in dp.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics(context)));
    }

    public static int spToPx(Context context, int sp) { return spToPx(context, (float) sp); }
    public static int sp2px(Context context, float sp) { return spToPx(context, sp); }
    public static int sp2px(Context context, int sp) { return spToPx(context, (float) sp); }

    /** pixels to dp, rounded. */
    public static int pxToDp(Context context, float px) {
        // Divides by density and rounds: 1080px at density 2.75 is 392.7 and gives 393.
        return Math.round(px / metrics(context).density);
    }

    public static int px2dp(Context context, float px) { return pxToDp(context, px); }

    /**
     * Width and height are the metrics' pixel counts; with the system fallback they are the
     * display's.
     */
    public static int getScreenWidth(Context context) { return metrics(context).widthPixels; }
    public static int screenWidth(Context context) { return getScreenWidth(context); }
    public static int getWidth(Context context) { return getScreenWidth(context); }
    public static int getScreenHeight(Context context) { return metrics(context).heightPixels; }
    public static int getHeight(Context context) { return getScreenHeight(context); }

    /** Screen width in dp. */
    public static int getWidthDP(Context context) { return pxToDp(context, getScreenWidth(context)); }

    /** Screen height in dp. */
    public static int getHeightDP(Context context) { return pxToDp(context, getScreenHeight(context)); }

    /** DensityUtil.DensityConverter.dpToPx(...) / getScreenWidth(...). */
    public static final class DensityConverter {
        /**
         * Holds static forwards only, so it is never instantiated.
         */
        private DensityConverter() {
        }

        public static int dpToPx(Context context, float dp) { return DensityUtil.dpToPx(context, dp); }
        public static int dpToPx(Context context, int dp) { return DensityUtil.dpToPx(context, (float) dp); }
        public static int getScreenWidth(Context context) { return DensityUtil.getScreenWidth(context); }
    }

    /** Instance-style access (DensityUtil.Companion.dpToPx(...)). */
    public static final class Converter {
        /**
         * Instance methods with no state, each forwarding to the static method of the same name.
         */
        public int dpToPx(Context context, float dp) { return DensityUtil.dpToPx(context, dp); }
        public int dpToPx(Context context, int dp) { return DensityUtil.dpToPx(context, (float) dp); }
        public int getScreenWidth(Context context) { return DensityUtil.getScreenWidth(context); }
    }

    /**
     * A static field named Companion lets callers write DensityUtil.Companion.dpToPx(...) as if on
     * a Kotlin companion object.
     */
    public static final Converter Companion = new Converter();
}
