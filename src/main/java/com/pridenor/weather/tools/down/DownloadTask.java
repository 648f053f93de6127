/*
 * Wraps one FileTask download and translates its listener events into DownloadCallback calls.
 * Construction runs init, which picks the target directory and file name and builds the task with
 * 16 connections. start then either reports an already completed file at once or registers a
 * listener that forwards start, progress and end events. Every method except getPath returns
 * quietly when init left the task null.
 */
package com.pridenor.weather.tools.down;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import unnamed.BlockInfo;
import unnamed.BreakpointInfo;
import unnamed.DownloadCallback;
import unnamed.EndCause;
import unnamed.FileTask;
import unnamed.ResumeHelper;
import unnamed.StatusUtil;
import unnamed.StringDecoder;
import unnamed.TaskListener;
import unnamed.TaskSnapshot;

public class DownloadTask {

    /**
     * Stored by init, even when init returns early; start uses its own argument, not this field.
     */
    public DownloadCallback callback;
    public FileTask task;
    /**
     * Created by start and kept so that attachListener can bind the same listener again.
     */
    public TaskListener listener;

    public void pause() {
        if (task != null) {
            task.stop();
        }
    }

    /**
     * Returns false when no task was built.
     */
    public boolean isCompleted() {
        if (task == null) {
            return false;
        }
        return StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED;
    }

    /**
     * A task already COMPLETED skips the listener and reports taskStart, then onFinish(true),
     * immediately. Otherwise this only registers the listener, and nothing here launches the
     * transfer.
     */
    public void start(DownloadCallback callback) {
        if (task == null) {
            return;
        }
        if (StatusUtil.getStatus(task) == StatusUtil.Status.COMPLETED) {
            if (callback != null) {
                callback.taskStart();
                callback.onFinish(true);
            }
        } else {
            listener = new TaskListener() {
                // Set by infoReady; it is 0 until then, so progress events that arrive earlier
                // report a total of 0.
                long totalLength;

                @Override
                public void taskStart(FileTask task) {
                    if (callback != null) {
                        callback.taskStart();
                    }
                }

                @Override
                public void connectStart(FileTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {

                }

                @Override
                public void connectEnd(FileTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {

                }

                @Override
                public void infoReady(FileTask task, BreakpointInfo info, boolean fromBreakpoint, ResumeHelper.Result model) {
                    totalLength = info.getTotalLength();
                }


                @Override
                public void progressBlock(FileTask task, int blockIndex, long increaseBytes, TaskSnapshot snapshot) {

                }

                @Override
                public void progress(FileTask task, long increaseBytes, TaskSnapshot snapshot) {
                    if (callback != null) {
                        // Forwards the byte increase of each event, not a running total, so a
                        // callback that wants a cumulative count must add these up.
                        callback.progress(increaseBytes, totalLength);
                    }
                }

                @Override
                public void blockEnd(FileTask task, int blockIndex, BlockInfo info, TaskSnapshot snapshot) {

                }


                @Override
                public void taskEnd(FileTask task, EndCause cause, Exception realCause, TaskSnapshot snapshot) {
                    // A null cause reports nothing; COMPLETED maps to onFinish(true), CANCELED to
                    // onCancel, and any other cause to onFinish(false).
                    if (callback != null && cause != null) {
                        if (cause == EndCause.COMPLETED) {
                            callback.onFinish(true);
                        } else if (cause == EndCause.CANCELED) {
                            callback.onCancel();
                        } else {
                            callback.onFinish(false);
                        }
                    }
                }
            };
            task.setListener(listener);
        }
    }

    public String getPath() {
        return task.getFile().getPath();
    }

    public final void init(Context context,
                           String url,
                           String directory,
                           String filename,
                           boolean completePre,
                           DownloadCallback callback) {
        // The callback is stored before validation, so it is kept even when an empty url or a null
        // context leaves the task null.
        this.callback = callback;
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }
        // An empty directory falls back to the app's cache directory.
        File parentFile = TextUtils.isEmpty(directory) ?
                getDefaultDirectory(context) : new File(directory);

        if (TextUtils.isEmpty(filename)) {
            // The name is taken from the last occurrence of a decoded marker in the url through to
            // its end, marker included; if that is empty, a timestamp plus a decoded suffix is
            // used.
            int start = url.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String suffix = url.substring(start);
            if (TextUtils.isEmpty(suffix)) {
                filename = System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                filename = suffix;
            }
        }
        // Uses 16 connections and no pre-allocation of the file length; completePre decides
        // whether a file that is already downloaded is passed over.
        task = new FileTask.Builder(url, parentFile)
                .setFilename(filename)
                .setConnectionCount(16)
                .setPreAllocateLength(false)
                .setPassIfAlreadyCompleted(completePre)
                .build();
    }


    /**
     * 文件的默认目录
     */
    public static File getDefaultDirectory(Context context) {
        // The external cache is null when shared storage is unavailable, so the internal cache is
        // the fallback.
        File file = context.getExternalCacheDir();
        if (file == null) {
            return context.getCacheDir();
        }
        return file;
    }

    /**
     * Returns false when no task exists; otherwise asks StatusUtil whether saved progress exists
     * for this task.
     */
    public boolean hasBreakpoint() {
        if (task == null) {
            return false;
        }
        return StatusUtil.hasBreakpoint(task);
    }

    /**
     * Reconnects the listener made by start; if start has not built one, nothing happens.
     */
    public void attachListener() {
        if (task != null && listener != null) {
            task.setListener(listener);
        }
    }

    public DownloadTask(Context context,
                        String url,
                        String directory,
                        String filename,
                        boolean completePre,
                        DownloadCallback callback) {
        init(context, url, directory, filename, completePre, callback);
    }


    /**
     * directory and callback have no setters and are read from the public fields; skipCompleted is
     * passed on as completePre.
     */
    public static class Builder {
        public final Context context;
        public final String url;
        public String directory;
        public String fileName;
        public boolean skipCompleted = false;
        public DownloadCallback callback;

        public Builder(Context context, String url) {
            this.url = url;
            this.context = context;
        }


        public Builder setFileName(String filename) {
            this.fileName = filename;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(
                    context,
                    url,
                    directory,
                    fileName,
                    skipCompleted,
                    callback
            );
        }


    }
}
