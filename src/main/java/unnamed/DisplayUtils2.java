/*
 * Reads pixel sizes of the default display through a WindowManager that it gets from the given
 * context. Each call fills a new DisplayMetrics, so nothing is cached and every call reflects the
 * display as it is at that moment.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DisplayUtils2 {

    /**
     * Uses getRealMetrics, which reports the full physical display size including system
     * decoration areas. The two methods below use getMetrics, which can report a smaller,
     * app-usable area.
     */
    public static int getRealScreenWidth(Context activity) {
        WindowManager WM = (WindowManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        DisplayMetrics outMetrics = new DisplayMetrics();
        WM.getDefaultDisplay().getRealMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int getScreenHeight(Context activity) {
        WindowManager WM = (WindowManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        DisplayMetrics outMetrics = new DisplayMetrics();
        WM.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int getScreenWidth(Context activity) {
        WindowManager WM = (WindowManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        DisplayMetrics outMetrics = new DisplayMetrics();
        WM.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }
}
