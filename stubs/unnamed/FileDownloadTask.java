/*
 * Wraps a FileTask built from the builder, where the re-download flag becomes its inverse
 * pass-if-completed flag, and relays each FileTask event to a DownloadListener with itself, a
 * DownloadInfo copy and a TaskContext instead.
 */
package unnamed;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for OkDownload's DownloadTask under the name the main module's downloader (com.pridenor.main.down) gives
 * it: a FileTask (one file over HttpURLConnection into "<name>.part", renamed when all has come, resumed with a Range
 * request) whose listener is a DownloadListener. The block count is kept only (one connection); a forced re-download
 * fetches the file again even when it is there.
 */
public class FileDownloadTask {
    private final FileTask task;
    private final int blockCount;
    private final boolean resumable;

    FileDownloadTask(Builder builder) {
        this.task = new FileTask.Builder(builder.url, builder.parentFile)
                .setFilename(builder.fileName)
                .setConnectionCount(builder.blockCount)
                .setPassIfAlreadyCompleted(!builder.forceReDownload)
                .build();
        this.blockCount = builder.blockCount;
        this.resumable = builder.resumable;
    }

    FileTask fileTask() {
        return task;
    }

    public String getUrl() {
        return task.getUrl();
    }

    public File getFile() {
        return task.getFile();
    }

    /** Starts the download on a worker thread; the listener hears it as OkDownload tells it. */
    public void enqueue(DownloadListener listener) {
        final FileDownloadTask self = this;
        // Unlike OkDownload, whose callbacks go to the main thread by default, these run on the
        // FileTask's worker thread; enqueuing again while this file still downloads only swaps the
        // listener.
        task.setListener(new TaskListener() {
            @Override
            public void taskStart(FileTask t) {
                listener.taskStart(self);
            }

            @Override
            public void connectStart(FileTask t, int blockIndex, Map<String, List<String>> requestHeaderFields) {
                listener.connectStart(self, blockIndex, requestHeaderFields);
            }

            @Override
            public void connectEnd(FileTask t, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {
                listener.connectEnd(self, blockIndex, responseCode, responseHeaderFields);
            }

            @Override
            public void infoReady(FileTask t, BreakpointInfo info, boolean fromBreakpoint, ResumeHelper.Result model) {
                listener.infoReady(self, DownloadInfo.of(info), fromBreakpoint, ResumeSupport.of(model));
            }

            @Override
            public void progressBlock(FileTask t, int blockIndex, long increaseBytes, TaskSnapshot snapshot) {
                listener.progressBlock(self, blockIndex, increaseBytes, new TaskContext(snapshot));
            }

            @Override
            public void progress(FileTask t, long currentOffset, TaskSnapshot snapshot) {
                listener.progress(self, currentOffset, new TaskContext(snapshot));
            }

            @Override
            public void blockEnd(FileTask t, int blockIndex, BlockInfo info, TaskSnapshot snapshot) {
                listener.blockEnd(self, blockIndex, info, new TaskContext(snapshot));
            }

            @Override
            public void taskEnd(FileTask t, EndCause cause, Exception realCause, TaskSnapshot snapshot) {
                listener.taskEnd(self, cause, realCause, new TaskContext(snapshot));
            }
        });
    }

    public static class Builder {
        private final String url;
        private final File parentFile;
        private String fileName;
        private int blockCount = 1;
        private boolean forceReDownload;
        private boolean resumable = true;

        public Builder(String url, File parentFile) {
            this.url = url;
            this.parentFile = parentFile;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder setBlockCount(int blockCount) {
            this.blockCount = blockCount;
            return this;
        }

        public Builder setForceReDownload(boolean forceReDownload) {
            this.forceReDownload = forceReDownload;
            return this;
        }

        public Builder setResumable(boolean resumable) {
            this.resumable = resumable;
            return this;
        }

        public FileDownloadTask build() {
            return new FileDownloadTask(this);
        }
    }
}
