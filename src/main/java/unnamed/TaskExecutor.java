package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The network's thread pool (HttpConfig.getExecutor, OkHttp's dispatcher): a ThreadPoolExecutor with a name, and
 * whether a task's failure is logged (reported) rather than lost.
 */
public class TaskExecutor extends ThreadPoolExecutor {
    private final String name;
    private final boolean reportErrors;

    public TaskExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                        BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, String name,
                        boolean reportErrors) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        this.name = name;
        this.reportErrors = reportErrors;
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        if (t != null && reportErrors) {
            Logger2.e("TaskExecutor", name + ": task failed", t);
        }
    }
}
