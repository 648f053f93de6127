package unnamed;

import android.content.Context;

/** The 45-day page's name for DensityUtil's dp to px conversion. */
public final class DensityConverter {

    private DensityConverter() {
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtil.dpToPx(context, dp);
    }
}
