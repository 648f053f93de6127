package unnamed;

/**
 * Told how a file download goes: started, progress (bytes so far of the total), finished (or not), stopped; taskEnd
 * when the downloaded file has been handed on (e.g. to the installer). Each answer is optional.
 * The main module's downloader (com.pridenor.main.down.DownloadTask) hears its FileDownloadTask under the same name
 * with OkDownload's answers (start, connection, breakpoint info, progress, blocks, end).
 */
public interface DownloadListener {

    default void taskStart() {
    }

    default void progress(long currentOffset, long totalLength) {
    }

    default void onFinish(boolean success) {
    }

    default void onStop() {
    }

    default void taskEnd() {
    }

    default void taskStart(FileDownloadTask task) {
    }

    default void connectStart(FileDownloadTask task, int blockIndex, java.util.Map<String, java.util.List<String>> requestHeaderFields) {
    }

    default void connectEnd(FileDownloadTask task, int blockIndex, int responseCode, java.util.Map<String, java.util.List<String>> responseHeaderFields) {
    }

    default void infoReady(FileDownloadTask task, DownloadInfo info, boolean fromBreakpoint, ResumeSupport.Result model) {
    }

    default void progressBlock(FileDownloadTask task, int blockIndex, long currentBlockOffset, TaskContext context) {
    }

    default void progress(FileDownloadTask task, long currentOffset, TaskContext context) {
    }

    default void blockEnd(FileDownloadTask task, int blockIndex, BlockInfo info, TaskContext context) {
    }

    default void taskEnd(FileDownloadTask task, EndCause cause, Exception realCause, TaskContext context) {
    }
}
