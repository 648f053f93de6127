package unnamed;

import android.content.Context;

/** Density-independent pixels to pixels, for the tab indicators (dp2px and dpToPx are the same conversion). */
public class DpUtils {

    public static float dp2px(Context context, double dp) {
        return (float) (dp * context.getResources().getDisplayMetrics().density);
    }

    public static float dpToPx(Context context, double dp) {
        return dp2px(context, dp);
    }
}
