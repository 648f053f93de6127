/*
 * Runs file downloads as a background IntentService and reports on them through notifications,
 * toasts and an APK install step. Callers use startDownload, which packs a task into an intent.
 * onHandleIntent maps each action to a numeric command and posts it to messageHandler, which calls
 * download, removeTask or openFile. download registers a DownloadNotifier and a DownloadTask under
 * one shared index in two static SparseArrays. Its listener then sends new intents back to this
 * service for progress, success and failure, carrying that index so later commands find the pair,
 * and removeTask clears the pair again.
 */
package com.pridenor.weather.tools.down;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import com.zalrilor.libary.download.DownloadTask;

import unnamed.ApkInstaller;
import unnamed.DownloadListener;
import unnamed.DownloadTask2;
import unnamed.StringDecoder;
import unnamed.ToastUtil;

/**
 * 用来接收下载技术，通知
 */
public class QjDownIntentService extends IntentService {

    /**
     * Tag for this class's debug logs; the download listener below logs under its own separately
     * decoded tags.
     */
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Intent actions compared in onHandleIntent, in order; each selects one numeric command for
     * messageHandler (download 2, cancel 3, pause 4, resume 5, update 6, failed 7, success 8,
     * start 1).
     */
    public static final String actionStart = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String actionDownload = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String actionCancel = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String actionPause = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String actionResume = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * 更新下载信息
     */
    public static final String actionUpdate = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * 本地下载状态改变
     */
    public static final String actionFailed = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String actionSuccess = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Bundle keys under which startDownload stores the URL, the notify and auto-open flags, and
     * the optional file name and path.
     */
    public static final String extraAutoOpen = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String extraNotify = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String extraUrl = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String extraSize = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * 文件名
     */
    public static final String extraFileName = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String extraPath = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String extraDirectory = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String extraMimeType = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String extraIndex = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Two tables keyed by the same index from DownloadNotifier.nextId(): download adds a notifier
     * and its task together, and removeTask deletes them together. Being static, they belong to
     * the class rather than to one service instance, so entries outlive a single run of the
     * service within the process.
     */
    public static final SparseArray<DownloadNotifier> downloadCallbacks = new SparseArray<>();
    public static final SparseArray<DownloadTask> downloadTasks = new SparseArray<>();

    /**
     * IntentService takes a name for its worker thread, and the system creates services through a
     * public no-argument constructor, so this constructor supplies the name itself.
     */
    public QjDownIntentService() {
        //必须保留父类的构造方法
        super(StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }


    /**
     * Builds an actionDownload intent from the task and starts this service with the task's own
     * context. The file name and path are added only when non-empty, so the receiver reads them as
     * null and download falls back to a guessed name. Any exception from startService is printed
     * and swallowed, so callers get no error.
     */
    public static void startDownload(DownloadTask2 task, boolean isNotify, boolean isAutoOpen) {
        Intent intent = new Intent(task.getContext(), QjDownIntentService.class);
        intent.setAction(actionDownload);
        Bundle bundle = new Bundle();

        bundle.putString(extraUrl, task.getUrl());
        bundle.putBoolean(extraNotify, isNotify);
        bundle.putBoolean(extraAutoOpen, isAutoOpen);

        String fileName = task.getFileName();
        if (!TextUtils.isEmpty(fileName)) {
            bundle.putString(extraFileName, fileName);
        }

        String path = task.getPath();
        if (!TextUtils.isEmpty(path)) {
            bundle.putString(extraPath, path);
        }

        intent.putExtras(bundle);
        try {
            task.getContext().startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hands the file at path to ApkInstaller only when auto-open was requested and a path exists;
     * with either one missing it does nothing.
     */
    public final void openFile(Context context, String path, boolean isAutoOpen) {
        if (TextUtils.isEmpty(path) || !isAutoOpen) {
            return;
        }

        if (TextUtils.isEmpty(path)) {
            return;
        }
        Log.d(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ApkInstaller.getInstance().installApk(context, path);
    }

    /**
     * An empty URL ends the call. A task that is already downloading only gets a message, and one
     * already finished goes straight to openFile. Otherwise a notifier is built and stored with
     * the task under a fresh index, and the listener drives the rest.
     */
    public final void download(String url, String fileName, String path, boolean isNotify, boolean isAutoOpen) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // 设置默认文件名
        if (TextUtils.isEmpty(fileName)) {
            // Without a file name, URLUtil.guessFileName derives one from the URL, passing an
            // empty Content-Disposition and the decoded MIME type hint.
            fileName = URLUtil.guessFileName(url, "",
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        //初始化下载任务
        DownloadTask task;
        // The builder gets only this service, the URL and the name; the checks below read the
        // state the task reports for that file.
        task = new DownloadTask.Builder(this, url).setFileName(fileName).build();

        // Already running: tell the user and stop, so the same download is not registered a second
        // time under a new index.
        if (task.isDownloading()) {
            Log.d(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            showMessage(this, StringDecoder.decode(new byte[]{},
                    new byte[]{}), isNotify);
            return;
        }

        // Already complete: skip the download and open the existing file, subject to the auto-open
        // flag.
        if (task.isDownloaded()) {
            Log.d(logTag,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            openFile(getApplicationContext(), task.getFilePath(), isAutoOpen);
            return;
        }

        //开始下载时发送信息
        showMessage(this, StringDecoder.decode(new byte[]{},
                new byte[]{}), isNotify);

        // setCustomNotify receives the inverse of isNotify, the same flag that suppresses toasts
        // in showMessage. Notifier and task must both be in the tables before the listener sends
        // intents carrying index, because the update, pause, resume, failure and success commands
        // look them up by it.
        DownloadNotifier downloadNotifier = new DownloadNotifier.Builder(getApplication()).setTitle(fileName).setCustomNotify(!isNotify).build();
        final int index = DownloadNotifier.nextId();
        downloadCallbacks.append(index, downloadNotifier);
        downloadTasks.append(index, task);

        // Callbacks never touch the notifier directly; each state change becomes a new intent to
        // this service, so notification work passes through onHandleIntent and messageHandler.
        task.setListener(new DownloadListener() {
            // Percentage at which the last update intent was sent; each download gets its own
            // listener, so each task throttles separately.
            public float lastPercent = 0;

            @Override
            public void taskStart() {
                Log.d(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }


            @Override
            public void progress(long currentOffset, long totalLength) {
                Log.d(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + currentOffset + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + totalLength);
                // Multiplying by 100F makes the division float, so 50,000 of 200,000 bytes gives
                // 25.0 instead of truncating. Only a rise of ten points or more past lastPercent
                // sends an update: from 0, a value of 5.0 is dropped, 12.3 is sent, and the next
                // send needs at least 22.3.
                float t = (currentOffset * 100F / totalLength);
                // 进度每增加10%才发送一次更新
                if (t < lastPercent + 10) {
                    return;
                }
                lastPercent = t;

                // The intent goes back to this same service, which queues it for its worker thread
                // like any external command.
                Intent intent = new Intent(QjDownIntentService.this, QjDownIntentService.class);
                intent.setAction(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                Bundle bundle = new Bundle();

                // Total, offset, index and both flags travel with the update so the handler can
                // redraw the notifier for this index.
                bundle.putLong(StringDecoder.decode(new byte[]{},
                        new byte[]{}), totalLength);
                bundle.putLong(StringDecoder.decode(new byte[]{},
                        new byte[]{}), currentOffset);
                bundle.putInt(StringDecoder.decode(new byte[]{},
                        new byte[]{}), index);
                bundle.putBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), isNotify);
                bundle.putBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), isAutoOpen);

                intent.putExtras(bundle);
                try {
                    startService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish(boolean success) {
                Log.d(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}));

                // On success the file is opened at once, then a second intent reports the path and
                // index for the success notification.
                if (success) {
                    dispatchOpen(QjDownIntentService.this, getApplicationContext(), task.getFilePath(), isAutoOpen);

                    Intent intent = new Intent(QjDownIntentService.this, QjDownIntentService.class);
                    intent.setAction(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    Bundle bundle = new Bundle();

                    bundle.putString(StringDecoder.decode(new byte[]{},
                            new byte[]{}), task.getFilePath());
                    bundle.putInt(StringDecoder.decode(new byte[]{},
                            new byte[]{}), index);
                    bundle.putBoolean(StringDecoder.decode(new byte[]{},
                            new byte[]{}), isNotify);
                    bundle.putBoolean(StringDecoder.decode(new byte[]{},
                            new byte[]{}), isAutoOpen);

                    intent.putExtras(bundle);
                    try {
                        startService(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // On failure the intent carries the URL rather than a path, along with the
                    // index and flags.
                    Intent intent = new Intent(QjDownIntentService.this, QjDownIntentService.class);
                    intent.setAction(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    Bundle bundle = new Bundle();

                    bundle.putString(StringDecoder.decode(new byte[]{},
                            new byte[]{}), url);
                    bundle.putInt(StringDecoder.decode(new byte[]{},
                            new byte[]{}), index);
                    bundle.putBoolean(StringDecoder.decode(new byte[]{},
                            new byte[]{}), isNotify);
                    bundle.putBoolean(StringDecoder.decode(new byte[]{},
                            new byte[]{}), isAutoOpen);

                    intent.putExtras(bundle);
                    try {
                        startService(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            // Stopping sends no intent and leaves both table entries in place.
            @Override
            public void onStop() {

            }

        });

    }

    /**
     * Cancels the notification shown for index, then drops the notifier and task.
     * SparseArray.delete ignores absent keys, so an unknown index only skips the cancel step.
     */
    public final void removeTask(int index) {
        SparseArray<DownloadNotifier> downloadCallbacks = QjDownIntentService.downloadCallbacks;
        DownloadNotifier notifier = downloadCallbacks.get(index);
        if (notifier != null) {
            notifier.cancel(index);
        }

        downloadCallbacks.delete(index);
        downloadTasks.delete(index);
    }


    /**
     * Toasts only when isNotify is false, so the notification path and the toast path don't both
     * report. Posting to the main looper makes the toast show on the main thread, whichever thread
     * calls this.
     */
    public final void showMessage(Context context, String message, boolean isNotify) {
        if (isNotify) {
            return;
        }

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showCentered(message);
            }
        });
    }


    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the service, so
     * commands run there and not on the IntentService worker thread. msg.what picks the command
     * and msg.getData() holds the intent's extras.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            int command = msg.what;
            Bundle bundle = msg.getData();

            // Command 2: start a download from the bundle; both flags default to false when
            // absent.
            if (2 == command) {
                String url = bundle.getString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                String fileName = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String filePath = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                boolean isNotify = bundle.getBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), false);
                boolean isAutoOpen = bundle.getBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), false);
                dispatchDownload(QjDownIntentService.this, url, fileName, filePath, isNotify, isAutoOpen);
            } else if (3 == command) {
                // Command 3 removes the entry for the stored index and then downloads the same URL
                // again, so the old notification is cancelled before a new index is assigned. The
                // index falls back to 0 when absent.
                String url = bundle.getString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                String fileName = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String filePath = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                boolean isNotify = bundle.getBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), false);
                boolean isAutoOpen = bundle.getBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}), false);

                int index = bundle.getInt(StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0);
                dispatchRemove(QjDownIntentService.this, index);
                dispatchDownload(QjDownIntentService.this, url, fileName, filePath, isNotify, isAutoOpen);
            } else if (4 == command) {
                // Commands 4 and 5 pause or resume only when both a notifier and a task exist for
                // the index; otherwise they return with no effect.
                int index = bundle.getInt(StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0);
                DownloadNotifier downloadNotifier = downloadCallbacks.get(index);
                DownloadTask downloadTask = downloadTasks.get(index);
                if (downloadNotifier == null) return;
                if (downloadTask == null) return;
                downloadTask.pause();
                downloadNotifier.showPaused(index);
            } else if (5 == command) {
                int index = bundle.getInt(StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0);
                DownloadNotifier downloadNotifier = downloadCallbacks.get(index);
                DownloadTask downloadTask = downloadTasks.get(index);
                if (downloadNotifier == null) return;
                if (downloadTask == null) return;
                downloadTask.resume();
                downloadNotifier.showResumed(index);
            } else if (6 == command) {
                // Command 6: total defaults to 100, so a bundle without it still gives a ratio of
                // 0 out of 100; both longs are narrowed with a plain int cast before reaching the
                // notifier.
                int index = bundle.getInt(StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0);
                long offset = bundle.getLong(StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0L);
                long total = bundle.getLong(StringDecoder.decode(new byte[]{},
                        new byte[]{}), 100L);
                DownloadNotifier downloadNotifier = downloadCallbacks.get(index);
                if (downloadNotifier == null) return;
                downloadNotifier.update(index, (int) total, (int) offset);
            } else if (7 == command) {
                // Commands 7 and 8 only update the notifier for the index, with a message or with
                // the finished path; an index with no notifier is ignored.
                int index = bundle.getInt(StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0);
                String message = bundle.getString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                DownloadNotifier downloadNotifier = downloadCallbacks.get(index);
                if (downloadNotifier == null) return;
                downloadNotifier.showFailed(index, message);
            } else if (8 == command) {
                int index = bundle.getInt(StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0);
                String path = bundle.getString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                DownloadNotifier downloadNotifier = downloadCallbacks.get(index);
                if (downloadNotifier == null) return;
                downloadNotifier.showSuccess(index, path);
            } else if (1 == command) {
                // Command 1 removes the entry for the index first, so its notification is
                // cancelled before the file is offered for install.
                String path = bundle.getString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                int index = bundle.getInt(StringDecoder.decode(new byte[]{},
                        new byte[]{}), 0);
                dispatchRemove(QjDownIntentService.this, index);
                boolean isAutoOpen = bundle.getBoolean(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                dispatchOpen(QjDownIntentService.this, QjDownIntentService.this, path, isAutoOpen);
            }
        }
    };



    /**
     * Static forwarders that the handler and the listener use to reach the instance methods of the
     * given service.
     */
    public static void dispatchDownload(QjDownIntentService service, String url, String fileName, String filePath, boolean isNotify, boolean isAutoOpen) {
        service.download(url, fileName, filePath, isNotify, isAutoOpen);
    }

    public static void dispatchRemove(QjDownIntentService service, int position) {
        service.removeTask(position);
    }

    public static void dispatchOpen(QjDownIntentService service, Context context, String path, boolean isAutoOpen) {
        service.openFile(context, path, isAutoOpen);
    }


    /**
     * 在工作线程执行，按 action 转成消息交给 messageHandler 处理
     */
    @Override
    public void onHandleIntent(Intent intent) {
        // A null intent is ignored, and an action matching none of the constants produces no
        // message.
        if (intent != null) {
            String action = intent.getAction();
            // Each branch copies the intent's extras into a fresh Message and only enqueues it, so
            // this method returns without waiting for the handler.
            if (actionDownload.equals(action)) {
                //处理下载
                Message message = new Message();
                message.what = 2;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            } else if (actionCancel.equals(action)) {
                Message message = new Message();
                message.what = 3;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            } else if (actionPause.equals(action)) {
                Message message = new Message();
                message.what = 4;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            } else if (actionResume.equals(action)) {
                Message message = new Message();
                message.what = 5;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            } else if (actionUpdate.equals(action)) {
                Message message = new Message();
                message.what = 6;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            } else if (actionFailed.equals(action)) {
                Message message = new Message();
                message.what = 7;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            } else if (actionSuccess.equals(action)) {
                Message message = new Message();
                message.what = 8;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            } else if (actionStart.equals(action)) {
                Message message = new Message();
                message.what = 1;
                message.setData(intent.getExtras());
                messageHandler.sendMessage(message);
            }
        }
    }

}
