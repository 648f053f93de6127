/*
 * Packs a source page, an optional entrance and three boolean flags into a Bundle and starts a
 * fixed destination through ActivityStarter.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

public class LaunchHelper {

    public static void launch(Context context, String entrance, String sourcePage, boolean isHome) {
        // isHome becomes the toTrash flag, and sensorActive and forceLaunch are passed as false
        // and true.
        launchWithOptions(context, sourcePage, entrance, isHome, false, true);
    }

    public static void launchWithOptions(Context context, String sourcePage, String entrance, boolean toTrash, boolean sensorActive, boolean forceLaunch) {
        Bundle mBundle = new Bundle();
        mBundle.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sourcePage);
        // An empty or null entrance leaves its key out of the bundle entirely rather than storing
        // an empty value.
        if (!TextUtils.isEmpty(entrance)) {
            mBundle.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), entrance);
        }
        mBundle.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), toTrash);
        // The last two flags are always fixed, whatever the caller passes
        mBundle.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
        mBundle.putBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        ActivityStarter.start(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), mBundle);
    }

}
