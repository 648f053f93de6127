/*
 * Runs submitted tasks on one shared ExecutorService, which ExecutorFactory creates at class load
 * from a decoded string argument.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public class BackgroundExecutor {
    public static final ExecutorService executor = ExecutorFactory.newExecutor(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
