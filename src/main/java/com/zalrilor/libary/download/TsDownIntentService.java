package com.zalrilor.libary.download;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.io.File;

/**
 * The download library's service, which DownloadNotifier's notifications call: "ACTION_DOWNLOAD" with
 * "EXTRA_URL" and "EXTRA_FILE_NAME" downloads the file into the app's download folder while its notification shows
 * the progress, then the notification offers the install (a failed download leaves a notification that starts it
 * again); an intent with "EXTRA_PATH" opens that file with the package installer.
 */
public class TsDownIntentService extends IntentService {
    public static final String ACTION_DOWNLOAD = "ACTION_DOWNLOAD";
    public static final String EXTRA_URL = "EXTRA_URL";
    public static final String EXTRA_FILE_NAME = "EXTRA_FILE_NAME";
    public static final String EXTRA_PATH = "EXTRA_PATH";
    static final String APK_MIME_TYPE = "application/vnd.android.package-archive";

    public TsDownIntentService() {
        super("TsDownIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String path = intent.getStringExtra(EXTRA_PATH);
        if (!TextUtils.isEmpty(path)) {
            install(path);
        } else if (ACTION_DOWNLOAD.equals(intent.getAction())) {
            download(intent.getStringExtra(EXTRA_URL), intent.getStringExtra(EXTRA_FILE_NAME));
        }
    }

    /** Downloads url as fileName with a progress notification; returns whether the file is there. */
    boolean download(String url, String fileName) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = URLUtil.guessFileName(url, null, null);
        }
        DownloadNotifier notifier = new DownloadNotifier.Builder(this).setFileName(fileName).build();
        int notificationId = DownloadNotifier.nextNotificationId();
        DownloadTask task = new DownloadTask.Builder(this, url).setFilename(fileName).build();
        if (task.isDownloading()) {
            return false;
        }
        if (task.isCompleted()) {
            notifier.showDownloadComplete(notificationId, task.getFilePath());
            return true;
        }
        boolean success = task.execute(new DownloadTask.Listener() {
            private int lastPercent = -1;

            @Override
            public void onStart(DownloadTask task) {
                notifier.updateProgress(notificationId, 0, 0);
            }

            @Override
            public void onProgress(DownloadTask task, long current, long total) {
                if (total <= 0) {
                    return;
                }
                int percent = (int) (current * 100 / total);
                if (percent != lastPercent) {
                    lastPercent = percent;
                    notifier.updateProgress(notificationId, (int) total, (int) current);
                }
            }

            @Override
            public void onEnd(DownloadTask task, boolean success, Exception error) {
            }
        });
        if (success) {
            notifier.showDownloadComplete(notificationId, task.getFilePath());
        } else {
            notifier.startDownload(notificationId, url);
        }
        return success;
    }

    /** Hands the file to the package installer. */
    void install(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.setDataAndType(Uri.fromFile(file), APK_MIME_TYPE);
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(install);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
