/*
 * Picks an environment label from Environment2, logs it under TAG and returns it; also forwards
 * debug, info and error lines to android.util.Log.
 */
package unnamed;

import android.util.Log;

public class LogHelper {
    /** 日志的标签 */
    public final static String TAG = StringDecoder.decode(new byte[]{},new byte[]{});


    /**
     * 获取当前环境名称并打印日志
     */
    public static String getEnvironmentName(){
        /** 环境名称 */
        String environmentName;
        StringDecoder.decode(new byte[]{},new byte[]{});
        // Only DEV gets its own label; every other environment value falls through to default.
        switch (Environment2.getEnvironment()){
            case DEV:
                environmentName = StringDecoder.decode(new byte[]{},new byte[]{}) ;
                break;

            default:
                environmentName = StringDecoder.decode(new byte[]{},new byte[]{}) ;
                break;
        }

        /** 日志 */
        Log.d(TAG,StringDecoder.decode(new byte[]{},new byte[]{}) + environmentName);
        /** 返回参数 */
        return environmentName;
    }

    /** Debug, info and error lines under a tag (the location helper's log). */
    public static void debug(String tag, String msg) {
        // Each helper passes tag and msg to Log unchanged.
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

}
