/*
 * Sorts the device ROM into a small integer code, using the build display string, a system
 * properties file and the SDK level, in a fixed order of checks.
 */
package unnamed;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

public class RomUtils2 {
    public static final String propertyKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Order matters: isFlymeAtLeast5 is checked before isFlymeAtLeast4, so 1 means a property
     * value of exactly 4. Example: property "4" gives 1 and "6" gives 3. With no matching display
     * string or property, SDK 23 or later gives 3 and anything lower gives 4.
     */
    public static int detectRomVersion() {
        if (isMiuiRom()) {
            return 2;
        }
        if (isFlymeAtLeast5()) {
            return 3;
        }
        if (isFlymeAtLeast4()) {
            return 1;
        }
        if (isMarshmallowOrAbove()) {
            return 3;
        }
        return 4;
    }

    public static boolean isMarshmallowOrAbove() {
        return Build.VERSION.SDK_INT >= 23;
    }

    /**
     * Returns true only when Build.DISPLAY contains the decoded marker and one of its
     * space-separated tokens matches the decoded pattern. An empty display string returns false at
     * once.
     */
    public static boolean isMiuiRom() {
        boolean result = false;
        String osVersion = Build.DISPLAY;
        if (!TextUtils.isEmpty(osVersion) && osVersion.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String[] split = osVersion.split(" ");
            int length = split.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                String part = split[i];
                // String.matches requires the whole token to match the pattern, not just a part of
                // it.
                if (!part.matches(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    i++;
                } else {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Reads a properties file under the system root directory and compares the value under
     * propertyKey with 4. A missing file, a missing key or a non-integer value all end in false;
     * the last case comes through the NumberFormatException caught below.
     */
    public static boolean isFlymeAtLeast4() {
        boolean isFlymeAtLeast4 = false;
        try {
            Properties buildProperties = new Properties();
            buildProperties.load(new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{}))));
            String property = buildProperties.getProperty(propertyKey, null);
            if (property != null && Integer.parseInt(property) >= 4) {
                isFlymeAtLeast4 = true;
            }
        } catch (Exception e) {
        }
        return isFlymeAtLeast4;
    }

    /**
     * Same as isFlymeAtLeast4 but with a threshold of 5. The file is read again on each call.
     */
    public static boolean isFlymeAtLeast5() {
        boolean isFlymeAtLeast5 = false;
        try {
            Properties buildProperties = new Properties();
            buildProperties.load(new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{}))));
            String property = buildProperties.getProperty(propertyKey, null);
            if (property != null && Integer.parseInt(property) >= 5) {
                isFlymeAtLeast5 = true;
            }
        } catch (Exception e) {
        }
        return isFlymeAtLeast5;
    }
}
