package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for OkDownload's DownloadListener4WithSpeed (under the name the weather module's downloader gives it):
 * a download's start, connection, breakpoint info, progress (the bytes written so far), blocks and end. Each answer is
 * optional. The main module's downloader (com.pridenor.main.down.DownloadTask) tells its caller under the same name in
 * short: taskStart(), progress(bytes so far, total) and complete(success).
 */
public interface TaskListener {
    default void taskStart(FileTask task) {
    }

    default void connectStart(FileTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {
    }

    default void connectEnd(FileTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
    }

    default void infoReady(FileTask task, BreakpointInfo info, boolean fromBreakpoint, ResumeHelper.Result model) {
    }

    default void progressBlock(FileTask task, int blockIndex, long increaseBytes, TaskSnapshot snapshot) {
    }

    default void progress(FileTask task, long increaseBytes, TaskSnapshot snapshot) {
    }

    default void blockEnd(FileTask task, int blockIndex, BlockInfo info, TaskSnapshot snapshot) {
    }

    default void taskEnd(FileTask task, EndCause cause, Exception realCause, TaskSnapshot snapshot) {
    }

    default void taskStart() {
    }

    default void progress(long currentOffset, long totalLength) {
    }

    default void complete(boolean success) {
    }
}
