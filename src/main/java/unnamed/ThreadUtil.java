package unnamed;

/** The 5x2 widget's name of {@link TaskRunner#execute}. */
public final class ThreadUtil {
    private ThreadUtil() {
    }

    public static void runOnWorker(Runnable task) {
        TaskRunner.execute(task);
    }
}
