/*
 * Writes a message to Logcat at debug level; null prints as "null".
 */
package unnamed;

import android.util.Log;

/**
 * 调试日志
 */
public final class DebugLog {

    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
