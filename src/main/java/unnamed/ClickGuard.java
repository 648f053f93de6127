package unnamed;

import android.util.Log;

public class ClickGuard {
    public static final StringBuffer logBuffer =new StringBuffer();

    public static long lastClickTime;

    public static boolean isDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // 800ms 内的重复点击视为连续点击
        if (0 < timeD && timeD < 800) {
            Log.w(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}));
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
