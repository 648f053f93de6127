package unnamed;

/** Stand-in for OkDownload's StatusUtil: a task's state, read from its files and the running downloads. */
public final class StatusUtil {

    public enum Status {
        PENDING,
        RUNNING,
        IDLE,
        COMPLETED,
        UNKNOWN
    }

    private StatusUtil() {
    }

    public static Status getStatus(FileTask task) {
        if (task.isRunning()) {
            return Status.RUNNING;
        }
        if (task.getFile().isFile() && !task.getPartFile().exists()) {
            return Status.COMPLETED;
        }
        return task.getPartFile().exists() ? Status.IDLE : Status.UNKNOWN;
    }

    /** Whether part of the file has come and the download can go on from there. */
    public static boolean hasBreakpoint(FileTask task) {
        return task.getPartFile().length() > 0;
    }
}
