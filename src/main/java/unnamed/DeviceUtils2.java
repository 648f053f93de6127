/*
 * Static helpers that read device identity strings from android.os.Build and run a system command.
 */
package unnamed;

import android.os.Build;

import java.io.IOException;

public class DeviceUtils2 {


    public static String getBrand() {
        return Build.BRAND; // 品牌
    }

    public static String getModel() {
        // A failure while reading the model is printed and turned into an empty string.
        try {
            return Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * 拼接固定前缀后执行系统命令
     */
    public static void executeShell(String condition) {
        try {
            // The decoded prefix and the argument form one command string. The started process is
            // neither awaited nor read, and an IOException is logged through Logger2 and printed,
            // not thrown.
            Runtime.getRuntime().exec(StringDecoder.decode(new byte[]{}, new byte[]{}) + condition);
        } catch (IOException e) {
            Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }

    }

    /** The phone's maker (sent with a feedback). */
    public static String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }
}
