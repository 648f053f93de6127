package unnamed;

import android.content.Context;

/** The image chooser's name of DensityUtil's dp-to-pixel conversion. */
public final class DensityUtils3 {
    private DensityUtils3() {
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtil.dpToPx(context, dp);
    }
}
