package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's named in-process messages: pages register a MessageListener and hear each message's name and data.
 * put keeps the data as the name's latest value (getValue reads it) and tells the listeners; sendMessage tells them
 * at once; postTask, runTask and enqueue tell them on the main thread. A TaskManager made for a page
 * (new TaskManager(activity)) sends named messages from that page: execute(name) carries the page as the data.
 */
public class TaskManager {

    private static volatile TaskManager instance;

    private final CopyOnWriteArrayList<MessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Object> values = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final WeakReference<Activity> pageRef;

    public TaskManager(Activity activity) {
        this.pageRef = new WeakReference<>(activity);
    }

    private TaskManager() {
        this.pageRef = new WeakReference<>(null);
    }

    public static TaskManager getInstance() {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    public void register(MessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(MessageListener listener) {
        listeners.remove(listener);
    }

    /** keeps the data as the name's latest value, then tells the listeners */
    public void put(String name, @Nullable Object data) {
        if (name == null) {
            return;
        }
        if (data == null) {
            values.remove(name);
        } else {
            values.put(name, data);
        }
        sendMessage(name, data);
    }

    @Nullable
    public Object getValue(String name) {
        return name == null ? null : values.get(name);
    }

    /** tells the listeners now, on the caller's thread */
    public void sendMessage(String name, @Nullable Object data) {
        for (MessageListener listener : listeners) {
            listener.onMessage(name, data);
        }
    }

    /** tells the listeners on the main thread */
    public void postTask(String name, @Nullable Object data) {
        mainHandler.post(() -> sendMessage(name, data));
    }

    public void runTask(String name, @Nullable Object data) {
        postTask(name, data);
    }

    public void enqueue(String name, @Nullable Object data) {
        postTask(name, data);
    }

    /** a page's named message: its data is the page */
    public void execute(String name) {
        TaskManager hub = getInstance();
        hub.sendMessage(name, pageRef.get());
    }
}
