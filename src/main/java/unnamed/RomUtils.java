/*
 * Sorts the device ROM into one of the RomInfo type codes, using build data and a system
 * properties file. The version checks read a properties file under the system root directory and
 * parse one property as an integer. A missing file, a missing key or a non-numeric value counts as
 * false.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

/**
 * ROM 工具类
 **/
public class RomUtils {

    /**
     * Name of the property whose value isRomVersion4 and isRomVersion5 parse as an integer.
     */
    public static final String romVersionKey = StringDecoder.decode(new byte[]{}
            , new byte[]{});

    /**
     * ROM信息
     */
    public static final class RomInfo {
        /**
         * ROM类型
         */
        public final static int ROM_TYPE_V4 = 1;
        public final static int ROM_TYPE_V5 = 3;
        public final static int ROM_TYPE_V6 = 4;
        public final static int ROM_TYPE_DISPLAY = 2;
    }


    /**
     * 获得ROM类型
     *
     * @return ROM类型
     */
    public static int getRomType() {
        // Order matters because the checks overlap: a version of 5 or more also passes the
        // 4-or-more test, so isRomVersion5 has to come first. A version of "6" returns ROM_TYPE_V5
        // (3). Devices that fail every property check get ROM_TYPE_V5 on SDK 23 or later and
        // ROM_TYPE_V6 below that.
        if (isDisplayMatching()) {
            return RomInfo.ROM_TYPE_DISPLAY;
        } else if (isRomVersion5()) {
            return RomInfo.ROM_TYPE_V5;
        } else if (isRomVersion4()) {
            return RomInfo.ROM_TYPE_V4;
        } else if (isMarshmallowOrLater()) {
            return RomInfo.ROM_TYPE_V5;
        } else {
            return RomInfo.ROM_TYPE_V6;
        }
    }

    /**
     * 兼容"Build.VERSION_CODES.M"
     *
     * @return true if sdk level >= 23 (6.0)
     */
    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 判断Build.DISPLAY是否匹配
     *
     * @return true if a part of Build.DISPLAY matches
     */
    public static boolean isDisplayMatching() {
        String display = Build.DISPLAY;
        // A quick substring test comes first. Only then is the display string split on spaces, and
        // each token must match the whole pattern, since String.matches needs a full match.
        if (!TextUtils.isEmpty(display) && display.contains(StringDecoder.decode(new byte[]{}
                , new byte[]{}))) {
            String[] strings = display.split(" ");
            for (String str : strings) {
                if (str.matches(StringDecoder.decode(new byte[]{}
                        , new byte[]{}))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断是Rom4
     *
     * @return true if it is Rom4
     */
    public static boolean isRomVersion4() {
        boolean flag = false;
        // Any failure, such as a missing or unreadable file or a value that isn't an integer,
        // falls into the catch and leaves flag false.
        try {
            Properties properties = new Properties();
            properties.load(new FileInputStream(new File(Environment.getRootDirectory()
                    , StringDecoder.decode(new byte[]{}
                    , new byte[]{}))));
            String version = properties.getProperty(romVersionKey, null);
            // A value of "4" or "7" gives true and "3" gives false. "4.1" throws
            // NumberFormatException and so also ends up false.
            if (version != null && Integer.parseInt(version) >= 4) {
                flag = true;
            }
        } catch (Exception ignore) {
        }
        return flag;
    }

    /**
     * 判断是Rom5
     *
     * @return true if it is Rom5
     */
    public static boolean isRomVersion5() {
        boolean flag = false;
        try {
            Properties properties = new Properties();
            properties.load(new FileInputStream(new File(Environment.getRootDirectory()
                    , StringDecoder.decode(new byte[]{}
                    , new byte[]{}))));
            String version = properties.getProperty(romVersionKey, null);
            // Same reading as isRomVersion4 with a threshold of 5, so "5" and above give true and
            // "4" gives false.
            if (version != null && Integer.parseInt(version) >= 5) {
                flag = true;
            }
        } catch (final Exception ignore) {
        }
        return flag;
    }

}
