package unnamed;

/** Stand-in for OkDownload's StatusUtil under the main module downloader's name (FileDownloadTask): read as StatusUtil. */
public final class TaskStatusUtil {
    public enum Status {
        PENDING,
        RUNNING,
        IDLE,
        COMPLETED,
        UNKNOWN
    }

    private TaskStatusUtil() {
    }

    public static Status getStatus(FileDownloadTask task) {
        return Status.valueOf(StatusUtil.getStatus(task.fileTask()).name());
    }

    public static boolean isRunning(FileDownloadTask task) {
        return getStatus(task) == Status.RUNNING;
    }
}
