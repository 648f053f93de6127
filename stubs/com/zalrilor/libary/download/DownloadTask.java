// Stand-in for the in-house download library's DownloadTask (com.zalrilor.libary.download): a task names a file
// (by URL and file name) in the app's download folder; it is completed when that file is there. This stand-in
// starts no downloads, so a task is never downloading; a listener set on it is kept but never called (nothing runs),
// and pause/resume have nothing to act on.
package com.zalrilor.libary.download;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.io.File;

import unnamed.DownloadListener;

public class DownloadTask {
    private final String url;
    private final File file;
    private DownloadListener listener;

    DownloadTask(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public String getFilePath() {
        return file.getAbsolutePath();
    }

    public boolean isCompleted() {
        return file.isFile() && file.length() > 0;
    }

    public boolean isDownloading() {
        return false;
    }

    public boolean isDownloaded() {
        return isCompleted();
    }

    public void setListener(DownloadListener listener) {
        this.listener = listener;
    }

    public void pause() {
    }

    public void resume() {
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
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) {
                dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
            }
            String name = TextUtils.isEmpty(filename) ? URLUtil.guessFileName(url, null, null) : filename;
            return new DownloadTask(url, new File(dir, name));
        }
    }
}
