/*
 * Runs one download per file at a time: the static RUNNING set of absolute paths gates enqueue,
 * the cached pool runs execute, and execute clears the path before taskEnd, so a listener reacting
 * to taskEnd can start the file again.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for OkDownload's DownloadTask (under the name the weather module's downloader gives it): one file
 * downloaded over HttpURLConnection on a worker thread. The body is written to "<name>.part" and takes the file's
 * name when it has all come; a stopped download keeps its part and goes on from there (a Range request) when it
 * is started again. The connection count and pre-allocation are kept only: one connection, nothing pre-allocated.
 */
public class FileTask {

    private static final Set<String> RUNNING = Collections.synchronizedSet(new HashSet<>());
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final String url;
    private final File file;
    private final int connectionCount;
    private final boolean preAllocateLength;
    private final boolean passIfAlreadyCompleted;
    private volatile TaskListener listener;
    private volatile boolean stopped;

    FileTask(Builder builder) {
        this.url = builder.url;
        this.file = new File(builder.parentFile, builder.filename);
        this.connectionCount = builder.connectionCount;
        this.preAllocateLength = builder.preAllocateLength;
        this.passIfAlreadyCompleted = builder.passIfAlreadyCompleted;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    File getPartFile() {
        return new File(file.getParentFile(), file.getName() + ".part");
    }

    boolean isRunning() {
        return RUNNING.contains(file.getAbsolutePath());
    }

    /** Keeps the listener; starts the download unless it already runs (then the listener hears the rest of it). */
    public void setListener(TaskListener listener) {
        this.listener = listener;
        if (!isRunning()) {
            enqueue();
        }
    }

    /** Stops a running download after its current chunk; it ends CANCELED and keeps its part. */
    public void stop() {
        stopped = true;
    }

    private void enqueue() {
        if (!RUNNING.add(file.getAbsolutePath())) {
            return;
        }
        stopped = false;
        EXECUTOR.execute(this::execute);
    }

    /**
     * Unlike OkDownload, which by default hands its callbacks to the main thread, every listener
     * call here, taskEnd included, runs on the pool's worker thread.
     */
    private void execute() {
        TaskSnapshot snapshot = new TaskSnapshot();
        EndCause cause = EndCause.COMPLETED;
        Exception error = null;
        try {
            TaskListener l = listener;
            if (l != null) {
                l.taskStart(this);
            }
            if (!(passIfAlreadyCompleted && StatusUtil.getStatus(this) == StatusUtil.Status.COMPLETED)) {
                transfer(snapshot);
            }
        } catch (CanceledException e) {
            cause = EndCause.CANCELED;
        } catch (Exception e) {
            cause = EndCause.ERROR;
            error = e;
        } finally {
            RUNNING.remove(file.getAbsolutePath());
        }
        TaskListener l = listener;
        if (l != null) {
            l.taskEnd(this, cause, error, snapshot);
        }
    }

    private void transfer(TaskSnapshot snapshot) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File part = getPartFile();
        long offset = part.length();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        if (offset > 0) {
            connection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        try {
            Map<String, List<String>> requestHeaders = connection.getRequestProperties();
            TaskListener l = listener;
            if (l != null) {
                l.connectStart(this, 0, requestHeaders);
            }
            int code = connection.getResponseCode();
            if (l != null) {
                l.connectEnd(this, 0, code, connection.getHeaderFields());
            }
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            boolean fromBreakpoint = offset > 0 && code == HttpURLConnection.HTTP_PARTIAL;
            if (!fromBreakpoint) {
                offset = 0;
            }
            long length = connection.getContentLengthLong();
            BreakpointInfo info = new BreakpointInfo(url, file);
            info.setTotalLength(length < 0 ? -1 : offset + length);
            info.setTotalOffset(offset);
            if (l != null) {
                l.infoReady(this, info, fromBreakpoint,
                        fromBreakpoint ? ResumeHelper.Result.RESUMABLE : ResumeHelper.Result.FILE_NOT_EXIST);
            }
            long current = offset;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(part, fromBreakpoint)) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    snapshot.downloading(read);
                    l = listener;
                    if (l != null) {
                        l.progressBlock(this, 0, read, snapshot);
                        l.progress(this, current, snapshot);
                    }
                    if (stopped) {
                        throw new CanceledException();
                    }
                }
            }
            if (length >= 0 && current != offset + length) {
                throw new IOException("body ended at " + current + " of " + (offset + length) + " bytes: " + url);
            }
            l = listener;
            if (l != null) {
                l.blockEnd(this, 0, new BlockInfo(0, current, current), snapshot);
            }
            if (file.exists() && !file.delete()) {
                throw new IOException("cannot replace " + file);
            }
            if (!part.renameTo(file)) {
                throw new IOException("cannot rename " + part + " to " + file);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static final class CanceledException extends IOException {
    }

    public static class Builder {
        private final String url;
        private final File parentFile;
        private String filename;
        private int connectionCount = 1;
        private boolean preAllocateLength;
        private boolean passIfAlreadyCompleted = true;

        public Builder(String url, File parentFile) {
            this.url = url;
            this.parentFile = parentFile;
        }

        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        public Builder setConnectionCount(int connectionCount) {
            this.connectionCount = connectionCount;
            return this;
        }

        public Builder setPreAllocateLength(boolean preAllocateLength) {
            this.preAllocateLength = preAllocateLength;
            return this;
        }

        public Builder setPassIfAlreadyCompleted(boolean passIfAlreadyCompleted) {
            this.passIfAlreadyCompleted = passIfAlreadyCompleted;
            return this;
        }

        public FileTask build() {
            return new FileTask(this);
        }
    }
}
