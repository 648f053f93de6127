/*
 * Wraps a resumable, multi-block file download. The constructor resolves the target directory and
 * file name and builds the underlying task; download enqueues that task and forwards its callbacks
 * to a TaskListener. When the task is already completed, download reports start and success at
 * once without enqueueing. The task stays null when the URL is empty or the context is null; the
 * status and download methods check for this, while getFilePath requires a built task.
 */
package com.pridenor.main.down;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.List;
import java.util.Map;

import unnamed.BlockInfo;
import unnamed.DownloadInfo;
import unnamed.DownloadListener;
import unnamed.EndCause;
import unnamed.FileDownloadTask;
import unnamed.ResumeSupport;
import unnamed.StringDecoder;
import unnamed.TaskContext;
import unnamed.TaskListener;
import unnamed.TaskStatusUtil;

public class DownloadTask {
    public FileDownloadTask task;
    public TaskListener listener;

    public DownloadTask(Context context, String url, String directory, String fileName, boolean forceReDownload, TaskListener listener) {

        init(context, url, directory, fileName, forceReDownload, listener);
    }

    public static File getCacheDirectory(Context context) {
        // Prefers the external cache directory and falls back to internal cache when the external
        // one returns null, as it does when shared storage is unavailable.
        File appCacheDir = context.getExternalCacheDir();
        if (null == appCacheDir) {
            appCacheDir = context.getCacheDir();
        }
        return appCacheDir;
    }

    public final void init(Context context, String url, String directory, String fileName, boolean forceReDownload, TaskListener listener) {
        // The listener is stored before validation, so it is kept even when the early return
        // leaves the task unbuilt.
        this.listener = listener;
        if (TextUtils.isEmpty(url) || null == context) {
            return;
        }
        File directoryFile;
        // An empty or null directory means the cache directory chosen by getCacheDirectory.
        if (TextUtils.isEmpty(directory)) {
            directoryFile = getCacheDirectory(context);
        } else {
            directoryFile = new File(directory);
        }
        if (TextUtils.isEmpty(fileName)) {
            // Takes the URL from the last occurrence of the decoded separator to its end,
            // including that separator.
            fileName = url.substring(url.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{})));
            if (TextUtils.isEmpty(fileName)) {
                // The fallback name is the current time in milliseconds with a decoded suffix
                // appended.
                fileName = System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }

        // Splits the download into 16 blocks with resume enabled; forceReDownload is passed
        // through unchanged.
        task = new FileDownloadTask.Builder(url, directoryFile)
                .setFileName(fileName)
                .setBlockCount(16)
                .setForceReDownload(forceReDownload)
                .setResumable(true)
                .build();
    }

    public String getFilePath() {
        return task.getFile().getPath();
    }

    /**
     * 判断是否以完成
     */
    public boolean isCompleted() {
        if (null == task) {
            return false;
        }
        return TaskStatusUtil.getStatus(task) == TaskStatusUtil.Status.COMPLETED;
    }

    /**
     * 判断当前任务是否在运行中
     */
    public boolean isRunning() {
        if (null == task) {
            return false;
        }
        return TaskStatusUtil.isRunning(task);
    }

    public void download(TaskListener listener) {
        if (null == task) {
            return;
        }
        // A completed task fires taskStart and then complete(true) synchronously on the calling
        // thread, so listeners see the same order as in a real download.
        if (TaskStatusUtil.getStatus(task) == TaskStatusUtil.Status.COMPLETED) {
            if (null != listener) {
                listener.taskStart();
                listener.complete(true);
            }
            return;
        }
        task.enqueue(new DownloadListener() {

            // Holds the total length reported by infoReady, so progress reports a total of 0 until
            // infoReady has run.
            long totalLength = 0;

            @Override
            public void connectStart(FileDownloadTask task, int blockIndex, Map<String, List<String>> requestHeaderFields) {

            }

            @Override
            public void connectEnd(FileDownloadTask task, int blockIndex, int responseCode, Map<String, List<String>> responseHeaderFields) {

            }

            @Override
            public void infoReady(FileDownloadTask task, DownloadInfo info, boolean fromBreakpoint, ResumeSupport.Result model) {
                totalLength = info.getTotalLength();
            }

            @Override
            public void progressBlock(FileDownloadTask task, int blockIndex, long currentBlockOffset, TaskContext context) {
            }

            @Override
            public void progress(FileDownloadTask task, long currentOffset, TaskContext context) {
                if (null != listener) {
                    listener.progress(currentOffset, totalLength);
                }
            }

            @Override
            public void blockEnd(FileDownloadTask task, int blockIndex, BlockInfo info, TaskContext context) {

            }

            @Override
            public void taskEnd(FileDownloadTask task, EndCause cause, Exception e, TaskContext context) {
                if (null != listener) {
                    // Only EndCause.COMPLETED counts as success; any other cause reports false,
                    // and the exception argument is not passed on.
                    listener.complete(null != cause && cause == EndCause.COMPLETED);
                }
            }

            @Override
            public void taskStart(FileDownloadTask task) {
                if (null != listener) {
                    listener.taskStart();
                }
            }

        });
    }

    /**
     * Only the file name has a setter; directory, listener and forceReDownload keep their defaults
     * (null, null, false) unless they are assigned directly.
     */
    public static class TaskBuilder {

        public final String url;
        public final Context context;
        public String directory;
        public String fileName;
        public boolean forceReDownload = false;
        public TaskListener listener;

        public TaskBuilder(Context context, String url) {
            this.url = url;
            this.context = context;
        }

        public TaskBuilder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public DownloadTask build() {
            return new DownloadTask(context, url, directory, fileName, forceReDownload, listener);
        }

    }

}
