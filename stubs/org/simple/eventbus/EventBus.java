// Stand-in for AndroidEventBus' EventBus (org.simple.eventbus): a working event bus.
// register() finds the @Subscriber methods (one parameter) of the object's class and its superclasses;
// post(event[, tag]) calls every registered method whose parameter type accepts the event (its class, superclasses
// and interfaces) under the same tag, on the thread its ThreadMode names (MAIN: main looper, ASYNC: a background
// thread, POST_THREAD: inline). Subscribers are held weakly, so a forgotten unregister does not leak.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBus {
    private static final String TAG = "EventBus";
    private static volatile EventBus sDefault;

    private final String descriptor;
    private final Map<EventType, CopyOnWriteArrayList<Subscription>> subscriptions = new ConcurrentHashMap<>();
    private final Map<Class<?>, List<Class<?>>> eventTypeCache = new ConcurrentHashMap<>();
    /**
     * ASYNC subscribers run on a cached thread pool here, so two async deliveries can run at the
     * same time and finish in any order. AndroidEventBus hands them to a single dispatcher thread,
     * which runs them one after another.
     */
    private final ExecutorService asyncExecutor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "EventBus-async");
        t.setDaemon(true);
        return t;
    });
    private Handler mainHandler;

    public EventBus() {
        this("default_bus");
    }

    public EventBus(String desc) {
        this.descriptor = desc;
    }

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public void register(Object subscriber) {
        if (subscriber == null) return;
        synchronized (this) {
            for (Method method : findSubscriberMethods(subscriber.getClass())) {
                Subscriber annotation = method.getAnnotation(Subscriber.class);
                Class<?> param = boxed(method.getParameterTypes()[0]);
                EventType type = new EventType(param, annotation.tag());
                CopyOnWriteArrayList<Subscription> list = subscriptions.get(type);
                if (list == null) {
                    list = new CopyOnWriteArrayList<>();
                    subscriptions.put(type, list);
                }
                boolean present = false;
                for (Subscription s : list) {
                    if (s.subscriber.get() == subscriber && s.method.equals(method)) {
                        present = true;
                        break;
                    }
                }
                if (!present) {
                    list.add(new Subscription(subscriber, method, annotation.mode()));
                }
            }
        }
    }

    public void unregister(Object subscriber) {
        if (subscriber == null) return;
        synchronized (this) {
            for (CopyOnWriteArrayList<Subscription> list : subscriptions.values()) {
                for (Subscription s : list) {
                    Object target = s.subscriber.get();
                    if (target == null || target == subscriber) {
                        list.remove(s);
                    }
                }
            }
        }
    }

    public boolean isRegistered(Object subscriber) {
        for (CopyOnWriteArrayList<Subscription> list : subscriptions.values()) {
            for (Subscription s : list) {
                if (s.subscriber.get() == subscriber) return true;
            }
        }
        return false;
    }

    public void post(Object event) {
        post(event, EventType.DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        if (event == null) return;
        String theTag = tag == null ? EventType.DEFAULT_TAG : tag;
        for (Class<?> cls : eventTypesOf(event.getClass())) {
            List<Subscription> list = subscriptions.get(new EventType(cls, theTag));
            if (list == null) continue;
            for (Subscription s : list) {
                deliver(s, event);
            }
        }
    }

    private void deliver(final Subscription s, final Object event) {
        switch (s.mode) {
            case POST_THREAD:
                s.invoke(event);
                break;
            case ASYNC:
                asyncExecutor.execute(() -> s.invoke(event));
                break;
            case MAIN:
            default:
                // A MAIN subscriber posted from the main thread runs at once, inside post().
                // AndroidEventBus always queues it on its main-looper handler, so there it runs
                // only after post() has returned.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    s.invoke(event);
                } else {
                    mainHandler().post(() -> s.invoke(event));
                }
                break;
        }
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private List<Class<?>> eventTypesOf(Class<?> eventClass) {
        List<Class<?>> types = eventTypeCache.get(eventClass);
        if (types == null) {
            Set<Class<?>> set = new LinkedHashSet<>();
            Class<?> c = eventClass;
            while (c != null) {
                set.add(c);
                addInterfaces(set, c.getInterfaces());
                c = c.getSuperclass();
            }
            types = new ArrayList<>(set);
            eventTypeCache.put(eventClass, types);
        }
        return types;
    }

    private static void addInterfaces(Set<Class<?>> set, Class<?>[] interfaces) {
        for (Class<?> i : interfaces) {
            if (set.add(i)) addInterfaces(set, i.getInterfaces());
        }
    }

    private static List<Method> findSubscriberMethods(Class<?> cls) {
        List<Method> result = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        Class<?> c = cls;
        while (c != null && !isSystemClass(c.getName())) {
            for (Method m : c.getDeclaredMethods()) {
                Subscriber annotation = m.getAnnotation(Subscriber.class);
                if (annotation == null || m.getParameterTypes().length != 1
                        || Modifier.isStatic(m.getModifiers()) || m.isBridge() || m.isSynthetic()) {
                    continue;
                }
                String key = m.getName() + "(" + m.getParameterTypes()[0].getName() + ")" + annotation.tag();
                if (seen.add(key)) {
                    m.setAccessible(true);
                    result.add(m);
                }
            }
            c = c.getSuperclass();
        }
        return result;
    }

    private static boolean isSystemClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.") || name.startsWith("kotlin.");
    }

    private static Class<?> boxed(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == boolean.class) return Boolean.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        if (c == char.class) return Character.class;
        return c;
    }

    private static final class Subscription {
        final WeakReference<Object> subscriber;
        final Method method;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, ThreadMode mode) {
            this.subscriber = new WeakReference<>(subscriber);
            this.method = method;
            this.mode = mode;
        }

        void invoke(Object event) {
            Object target = subscriber.get();
            if (target == null) return;
            try {
                method.invoke(target, event);
            } catch (InvocationTargetException e) {
                Log.e(TAG, "subscriber " + method + " failed", e.getCause());
            } catch (IllegalAccessException e) {
                Log.e(TAG, "cannot call " + method, e);
            }
        }
    }
}
