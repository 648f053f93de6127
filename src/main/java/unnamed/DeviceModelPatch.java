/*
 * When the device model name contains any of ten fixed substrings, loads a class by name and
 * invokes a no-argument method, declared on its superclass, on the object held in one of its
 * static fields. Every Throwable is caught and printed, so the call never throws to its caller.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class DeviceModelPatch {


    /**
     * On matching device models, reflectively invokes a superclass method on a static instance.
     */
    public static void applyIfMatched() {
        String modelName = DeviceUtils2.getModel();
        // TextUtils.isEmpty covers both null and empty model names, so neither reaches the
        // contains checks.
        if (!TextUtils.isEmpty(modelName) &&
                (modelName.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || modelName.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || modelName.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || modelName.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || modelName.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || modelName.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || modelName.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || modelName.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || modelName.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        || modelName.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                )) {
            try {
                Class clazz = Class
                        .forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // The lookup passes no parameter types and searches only the superclass, so the
                // method must be declared there and take no arguments.
                Method method = clazz.getSuperclass().getDeclaredMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                method.setAccessible(true);
                Field field = clazz.getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                // Passing null to get works only for a static field; an instance field would throw
                // and end in the catch.
                Object target = field.get(null);
                method.invoke(target);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

    }

}
