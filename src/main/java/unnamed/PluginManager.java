package unnamed;

import android.content.Context;

/**
 * The plug-in host, set up for each process at start (QjMainApp.initProcess). The build carries no plug-ins, so
 * it keeps the context and the process it was set up for.
 */
public final class PluginManager {

    private static Context context;
    private static String processName;

    private PluginManager() {
    }

    public static synchronized void init(Context ctx, String procName) {
        context = ctx;
        processName = procName;
    }

    public static synchronized boolean isInitialized() {
        return context != null;
    }

    public static synchronized String getProcessName() {
        return processName;
    }
}
