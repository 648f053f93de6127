package unnamed;

/** A named worker thread; newThread gives a thread its name (prefix) before it is started. */
public class TaskThread extends Thread {

    public TaskThread(Runnable task, String name) {
        super(task, name);
    }

    public static Thread newThread(Thread thread, String prefix) {
        if (prefix != null && !prefix.isEmpty()) {
            thread.setName(prefix + thread.getName());
        }
        return thread;
    }
}
