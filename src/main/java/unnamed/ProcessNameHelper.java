/*
 * Returns the running process name. On Android P and later it uses Application.getProcessName; on
 * earlier versions it uses reflection. The result is logged at warning level and may be null.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;

public class ProcessNameHelper {
    /**
     * Loads a class by name through Application's class loader without running its static
     * initializers, then invokes a static no-argument declared method on it; a failure or a
     * non-String result returns null.
     */
    public static String readProcessNameReflect() {
        String result = null;
        try {
            Class<?> targetClass = Class.forName(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    false, Application.class.getClassLoader());
            Method declaredMethod = targetClass.getDeclaredMethod(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Needed so that a non-public method can be invoked.
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null);
            if (invoke instanceof String) {
                result = (String) invoke;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getCurrentProcessName() {
        String currentProcessName;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            currentProcessName = Application.getProcessName();
        } else {
            currentProcessName = readProcessNameReflect();
        }
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentProcessName);
        return currentProcessName;
    }
}
