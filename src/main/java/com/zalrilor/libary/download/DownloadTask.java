package com.zalrilor.libary.download;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The in-house download library's task: one file (by URL and file name) in the app's download folder. The file is
 * written under a temporary name and takes its own name only when the whole body has come, so a task is completed
 * exactly when its file is there; while a task of the same file runs, it is downloading.
 */
public class DownloadTask {

    /** What a download tells: its start, its progress in bytes (total -1 when the server names no length), its end. */
    public interface Listener {
        void onStart(DownloadTask task);

        void onProgress(DownloadTask task, long current, long total);

        void onEnd(DownloadTask task, boolean success, Exception error);
    }

    private static final int CONNECT_TIMEOUT_MS = 15000;
    private static final int READ_TIMEOUT_MS = 30000;
    private static final Set<String> RUNNING = Collections.synchronizedSet(new HashSet<>());
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final String url;
    private final File file;
    private volatile boolean canceled;
    private unnamed.DownloadListener downloadListener;

    DownloadTask(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }

    public String getFilePath() {
        return file.getAbsolutePath();
    }

    public boolean isCompleted() {
        return !isDownloading() && file.isFile() && file.length() > 0;
    }

    public boolean isDownloading() {
        return RUNNING.contains(getFilePath());
    }

    /** Stops a running download after its current block; it ends unsuccessfully and leaves no file. */
    public void cancel() {
        canceled = true;
    }

    public boolean isDownloaded() {
        return isCompleted();
    }

    /** Keeps the listener and starts the download on a worker thread (the in-house library's form). */
    public void setListener(unnamed.DownloadListener listener) {
        downloadListener = listener;
        resume();
    }

    /** Stops the running download; resume() starts it again. */
    public void pause() {
        cancel();
    }

    /** Starts the download again, telling the listener set last. */
    public void resume() {
        unnamed.DownloadListener target = downloadListener;
        enqueue(target == null ? null : new Listener() {
            @Override
            public void onStart(DownloadTask task) {
                target.taskStart();
            }

            @Override
            public void onProgress(DownloadTask task, long current, long total) {
                target.progress(current, total);
            }

            @Override
            public void onEnd(DownloadTask task, boolean success, Exception error) {
                if (!success && canceled) {
                    target.onStop();
                } else {
                    target.onFinish(success);
                }
            }
        });
    }

    /** Downloads on a worker thread; the listener is called on that thread. */
    public void enqueue(Listener listener) {
        EXECUTOR.execute(() -> execute(listener));
    }

    /**
     * Downloads on the calling thread. Returns whether the file is there at the end. A task whose file is being
     * downloaded by another task ends at once, unsuccessfully.
     */
    public boolean execute(Listener listener) {
        if (!RUNNING.add(getFilePath())) {
            if (listener != null) {
                listener.onEnd(this, false, new IllegalStateException("already downloading: " + getFilePath()));
            }
            return false;
        }
        canceled = false;
        File temp = new File(file.getParentFile(), file.getName() + ".download");
        Exception error = null;
        try {
            if (listener != null) {
                listener.onStart(this);
            }
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            transfer(temp, listener);
            if (file.exists() && !file.delete()) {
                throw new IOException("cannot replace " + file);
            }
            if (!temp.renameTo(file)) {
                throw new IOException("cannot rename " + temp + " to " + file);
            }
        } catch (Exception e) {
            error = e;
            temp.delete();
        } finally {
            RUNNING.remove(getFilePath());
        }
        boolean success = error == null;
        if (listener != null) {
            listener.onEnd(this, success, error);
        }
        return success;
    }

    private void transfer(File temp, Listener listener) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
        connection.setReadTimeout(READ_TIMEOUT_MS);
        try {
            if (connection instanceof HttpURLConnection) {
                int code = ((HttpURLConnection) connection).getResponseCode();
                if (code / 100 != 2) {
                    throw new IOException("HTTP " + code + " for " + url);
                }
            }
            long total = connection.getContentLengthLong();
            long current = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (canceled) {
                        throw new IOException("canceled: " + url);
                    }
                    out.write(buffer, 0, read);
                    current += read;
                    if (listener != null) {
                        listener.onProgress(this, current, total);
                    }
                }
            }
            if (total >= 0 && current != total) {
                throw new IOException("body ended at " + current + " of " + total + " bytes: " + url);
            }
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    public static class Builder {
        private final Context context;
        private final String url;
        private String filename;

        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        public Builder setFilename(String filename) {
            this.filename = filename;
            return this;
        }

        public Builder setFileName(String filename) {
            return setFilename(filename);
        }

        public DownloadTask build() {
            return new DownloadTask(url, new File(getDownloadDirectory(context), fileName()));
        }

        private String fileName() {
            return TextUtils.isEmpty(filename) ? URLUtil.guessFileName(url, null, null) : filename;
        }
    }

    /** The app's download folder: the external one when there is one, else one under the app's files. */
    public static File getDownloadDirectory(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        return dir;
    }
}
