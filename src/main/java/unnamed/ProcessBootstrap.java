package unnamed;

/**
 * The last step of the application's start (QjMainApp.onCreate): marks the process as started, once, and when.
 */
public final class ProcessBootstrap {

    private static volatile long startedAt;

    private ProcessBootstrap() {
    }

    public static synchronized void start() {
        if (startedAt == 0L) {
            startedAt = System.currentTimeMillis();
        }
    }

    public static boolean isStarted() {
        return startedAt != 0L;
    }

    public static long getStartedAt() {
        return startedAt;
    }
}
