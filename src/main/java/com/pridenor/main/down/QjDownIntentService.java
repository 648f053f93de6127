/*
 * Handles download and open-file requests on the IntentService worker thread. A download intent
 * builds a DownloadTask in the cache directory, then one of three things happens: a toast if the
 * task is already running, opening a completed file, or starting the download with a
 * NotificationHelper that tracks progress and shows the result. Any other intent hands its file
 * path extra to the APK installer. Toasts are posted to the main looper because the handler runs
 * off the main thread.
 */
package com.pridenor.main.down;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import unnamed.ApkInstaller2;
import unnamed.StringDecoder;
import unnamed.TaskListener;
import unnamed.ToastUtil;

public class QjDownIntentService extends IntentService {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});


    public static final String ACTION_OPEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 下载
    public static final String ACTION_DOWNLOAD = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String EXTRA_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 文件路径
    public static final String EXTRA_FILE_PATH = StringDecoder.decode(new byte[]{}, new byte[]{});
    // 文件名称
    public static final String EXTRA_FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String EXTRA_DIRECTORY = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 处理打开文件
     *
     * @param context
     * @param filePath
     */
    public final void openFile(Context context, String filePath) {
        // An empty or null path does nothing.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        Log.d(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Passes the file to the installer singleton with the context given by the caller.
        ApkInstaller2.getInstance().startInstall(context, filePath);
    }

    public QjDownIntentService() {
        // The name is passed to IntentService, which uses it for its worker thread.
        super(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void dispatchOpen(QjDownIntentService service, Context context, String filePath) {
        service.openFile(context, filePath);
    }

    /**
     * 开始下载
     *
     * @param url
     */
    public final void startDownload(String url, String fileName, String directory) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (TextUtils.isEmpty(fileName)) {
            // With no name given, one is guessed from the URL with an empty content disposition
            // and a decoded MIME type.
            fileName = URLUtil.guessFileName(url, "", StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        DownloadTask task = new DownloadTask.TaskBuilder(this, url)
                .setFileName(fileName)
                .build();
        // A task that is already running is reported with a toast and not enqueued a second time.
        if (task.isRunning()) {
            Log.d(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            showToast(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        } else if (task.isCompleted()) {
            Log.d(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A completed download goes straight to the installer, with no notification.
            openFile(getApplicationContext(), task.getFilePath());
            return;
        } else {
            showToast(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            NotificationHelper notificationHelper = new NotificationHelper.Builder(getApplication())
                    .setFileName(fileName)
                    .build();
            // The id is allocated once and shared by progress, completion and failure, so all
            // three address the same notification until failure cancels it.
            int notificationId = NotificationHelper.allocateId();
            task.download(new TaskListener() {
                @Override
                public void taskStart() {
                    Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }


                @Override
                public void complete(boolean success) {
                    Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (!success) {
                        notificationHelper.showFailedNotification(notificationId, url);
                        return;
                    }
                    // On success, the file is handed to the installer before the completed
                    // notification is posted.
                    dispatchOpen(QjDownIntentService.this, getApplicationContext(), task.getFilePath());
                    notificationHelper.showCompletedNotification(notificationId, task.getFilePath());
                }

                @Override
                public void progress(long now, long total) {
                    Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + now + StringDecoder.decode(new byte[]{}, new byte[]{}) + total);
                    // Progress values are narrowed to int for the notification's progress bar.
                    notificationHelper.updateProgress(notificationId, (int) total, (int) now);
                }

            });
        }
    }

    /**
     * 显示toast
     *
     * @param context
     * @param string
     */
    public final void showToast(Context context, String string) {
        // onHandleIntent runs on a worker thread, so the toast is posted to the main looper
        // instead.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showCentered(string);
            }

        });
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (null == intent) {
            return;
        }
        String action = intent.getAction();
        // Only an exact ACTION_DOWNLOAD match starts a download; a null or any other action falls
        // through to the open branch.
        if (ACTION_DOWNLOAD.equals(action)) {
            startDownload(intent.getStringExtra(EXTRA_URL), intent.getStringExtra(EXTRA_FILE_NAME), intent.getStringExtra(EXTRA_DIRECTORY));
        } else {
            String filePath = intent.getStringExtra(EXTRA_FILE_PATH);
            if (!TextUtils.isEmpty(filePath)) {
                openFile(this, filePath);
            }
        }
    }

}
