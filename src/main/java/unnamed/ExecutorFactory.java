/*
 * Builds fixed-size pools of named daemon threads whose unbounded queue holds the waiting tasks;
 * since core threads may time out, an idle pool keeps no threads alive.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 后台线程池：线程以 name 命名、为守护线程，空闲线程 30 秒后回收。
 */
public final class ExecutorFactory {

    private ExecutorFactory() {
    }

    /** corePoolSize 个线程的线程池，任务排队执行 */
    public static ExecutorService createThreadPool(int corePoolSize, String name) {
        // A size of zero or below becomes one, so the pool always has a thread to run its queue.
        int size = Math.max(1, corePoolSize);
        ThreadPoolExecutor executor = new ThreadPoolExecutor(size, size, 30L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), threadFactory(name));
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /** 单线程的线程池 */
    public static ExecutorService newExecutor(String name) {
        return createThreadPool(1, name);
    }

    private static ThreadFactory threadFactory(final String name) {
        final AtomicInteger count = new AtomicInteger();
        final String prefix = name == null || name.isEmpty() ? "executor" : name;
        return r -> {
            // Threads are numbered from 1 for each factory, e.g. download-1, download-2; a null or
            // empty name gives executor-1.
            Thread t = new Thread(r, prefix + "-" + count.incrementAndGet());
            t.setDaemon(true);
            return t;
        };
    }
}
