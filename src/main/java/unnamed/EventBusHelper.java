/*
 * Wraps two event bus libraries, the simple EventBus and the greenrobot EventBus, so posts,
 * registrations and unregistrations reach whichever ones the ClassAvailability flags mark as
 * present. Registration with greenrobot is guarded by a reflective scan for @Subscribe methods,
 * since that library rejects subscribers that have none.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;
import org.simple.eventbus.EventBus;

/*
  本地发送消息
 */
public final class EventBusHelper {

    /**
     * Volatile so that double-checked locking in getInstance never publishes a half-built
     * instance.
     */
    public static volatile EventBusHelper instance;

    public static EventBusHelper getInstance() {
        if (instance == null) {
            synchronized (EventBusHelper.class) {
                if (instance == null) {
                    instance = new EventBusHelper();
                }
            }
        }
        return instance;
    }

    public EventBusHelper() {
    }


    /**
     * 是否含有带 @Subscribe 注解且只有一个参数的方法（含父类）
     */
    public final boolean hasSubscribedMethod(Object subscriber) {
        // Walks up from the runtime class and stops at null, at an excluded class-name prefix, or
        // when goNext is cleared. Returns true on the first method that has the greenrobot
        // @Subscribe annotation and exactly one parameter.
        Class aClass = subscriber.getClass();
        boolean goNext = true;
        while (aClass != null && !isExcludedClass(aClass.getName()) && goNext) {
            Method[] methods;
            try {
                methods = aClass.getDeclaredMethods();
            } catch (Throwable th) {
                // Fall back to public methods and stop walking up the hierarchy
                try {
                    // getMethods already includes inherited public methods, so after this fallback
                    // the walk stops instead of visiting superclasses again.
                    methods = aClass.getMethods();
                    goNext = false;
                } catch (Throwable th2) {
                    goNext = false;
                    // continue goes back to the loop test, which now fails on goNext, so the
                    // method returns false.
                    continue;
                }
            }
            for (Method method : methods) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                if (method.isAnnotationPresent(Subscribe.class) && parameterTypes.length == 1) {
                    return true;
                }
            }
            aClass = aClass.getSuperclass();
        }
        return false;
    }

    /**
     * @param name class type
     * @return true if the class name starts with one of the excluded prefixes
     */
    public final boolean isExcludedClass(String name) {
        // Framework and library classes are identified by name prefix, and the hierarchy walk
        // stops at them.
        return (name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || name
                .startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || name.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
               );
    }


    public void post2(Object obj) {
        if (ClassAvailability.hasFourthClass) {
            EventBus.getDefault().post(obj);
        }
        if (ClassAvailability.hasFifthClass) {
            org.greenrobot.eventbus.EventBus.getDefault().post(obj);
        }
    }

    public void register2(Object obj) {
        // The simple bus is registered without the annotation check. greenrobot is registered only
        // when a subscriber method exists, because it throws for subscribers that have none.
        if (ClassAvailability.hasFourthClass)
            EventBus.getDefault().register(obj);
        if (ClassAvailability.hasFifthClass && hasSubscribedMethod(obj)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(obj);
        }
    }

    public void unregister2(Object obj) {
        if (ClassAvailability.hasFourthClass)
            EventBus.getDefault().unregister(obj);
        // Uses the same check as register2, so a subscriber is only unregistered from greenrobot
        // when it could have been registered there.
        if (ClassAvailability.hasFifthClass && hasSubscribedMethod(obj)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(obj);
        }
    }
}
