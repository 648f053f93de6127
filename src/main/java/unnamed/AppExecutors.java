/*
 * A pool of four daemon threads with an unbounded queue: tasks beyond four wait in the queue and
 * are never rejected.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The app's shared background thread pool (network dispatch, start-up work). */
public final class AppExecutors {
    private static final AtomicInteger COUNT = new AtomicInteger();
    private static final ThreadFactory FACTORY = r -> {
        // Threads made again after idling take new numbers, so names go app-pool-5, app-pool-6 and
        // on.
        Thread t = new Thread(r, "app-pool-" + COUNT.incrementAndGet());
        t.setDaemon(true);
        return t;
    };
    /**
     * Core and maximum are both 4, and the queue never fills, so the pool never grows past four
     * threads.
     */
    private static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            4, 4, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), FACTORY);

    static {
        // Lets even the core threads end after 30 seconds idle.
        EXECUTOR.allowCoreThreadTimeOut(true);
    }

    private AppExecutors() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
