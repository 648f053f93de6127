package unnamed;

import android.util.Log;

/**
 * @Description 防连续点击
 */
public class ClickThrottle2 {

    public static final StringBuffer logBuffer = new StringBuffer();

    /*最近一次点击的时间*/
    public static long lastClickTime;

    public static boolean isRapidClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        if (0 < timeD && timeD < 800) {
            Log.w(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}
