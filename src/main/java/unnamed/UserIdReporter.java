/*
 * Reports a device id to the statistics helper at most once. A cached boolean flag stops repeat
 * uploads, and the id comes from a static method looked up by reflection and called with the
 * context. The flag is set only after a non-empty id is uploaded, so a failed lookup is tried
 * again on the next call.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.component.statistic.helper.QjStatisticHelper;

import java.lang.reflect.Method;

public class UserIdReporter {

    public static void uploadUserId(Context context) {
        // A null context returns before the cache is read.
        if (context == null) {
            return;
        }
        boolean uploaded = CacheStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (uploaded) {
            return;
        }
        // The id is read through reflection; any failure leaves it empty
        Class<?> clazz = null;
        try {
            clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (ClassNotFoundException ignored) {
        }
        String deviceId = null;
        if (clazz != null) {
            Method method = null;
            try {
                method = clazz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Context.class);
            } catch (NoSuchMethodException ignored) {
            }
            if (method != null) {
                try {
                    // The null receiver works because the looked-up method is invoked as static; a
                    // null or thrown result leaves deviceId null.
                    Object o = method.invoke(null, context);
                    if (o != null) {
                        deviceId = o.toString();
                    }
                } catch (Exception ignored) {
                }
            }
        }
        // Both a null and an empty id skip the upload and leave the flag unset.
        if (!TextUtils.isEmpty(deviceId)) {
            QjStatisticHelper.uploadUmengUserId(deviceId);
            CacheStore.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
    }
}
