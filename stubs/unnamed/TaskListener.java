package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for OkDownload's DownloadListener4WithSpeed (under the name the weather module's downloader gives it):
 * a download's start, connection, breakpoint info, progress (the bytes written so far), blocks and end.
 */
public interface TaskListener {
    void taskStart(FileTask task);

    void connectStart(FileTask task, int blockIndex, Map<String, List<String>> requestHeaderFields);

    void connectEnd(FileTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields);

    void infoReady(FileTask task, BreakpointInfo info, boolean fromBreakpoint, ResumeHelper.Result model);

    void progressBlock(FileTask task, int blockIndex, long increaseBytes, TaskSnapshot snapshot);

    void progress(FileTask task, long increaseBytes, TaskSnapshot snapshot);

    void blockEnd(FileTask task, int blockIndex, BlockInfo info, TaskSnapshot snapshot);

    void taskEnd(FileTask task, EndCause cause, Exception realCause, TaskSnapshot snapshot);
}
