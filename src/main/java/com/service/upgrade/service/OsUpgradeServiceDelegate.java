/*
 * Checks a backend for a newer build of this app and reports it. checkUpgrade and startUpgrade
 * both hand fetchNewerVersion to one background thread. That method requests the version endpoint
 * under RetrofitHolder's base URL with the app name and channel from init, reads the JSON envelope
 * with Gson, and keeps the entity only when its serial number exceeds the installed versionCode.
 * checkUpgrade stores the result and tells its callback on the main thread. startUpgrade stores
 * the result itself unless stopUpgrade or release cleared the running flag first. A context must
 * be set through init, checkUpgrade or startUpgrade before any check can run.
 */
package com.service.upgrade.service;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.service.upgrade.bean.OsAppVersionEntity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.RetrofitHolder;
import unnamed.UploadCallback;
import unnamed.UpgradeDialogCallback;

/**
 * The app's upgrade service (the upgrade module's provider; UpgradeManager finds it through ARouter, UpgradeManager2
 * makes its own). It asks the backend for the newest version of this app and channel (api/upgrade/version: an
 * OsAppVersionEntity) and compares its versionSerialNo with the installed versionCode: a newer one is kept
 * (getLatestVersion) and offered, otherwise the offer ends at once (UpgradeDialogCallback.onDismiss).
 * startUpgrade/stopUpgrade run and stop that check for the home page. No file leaves the phone: uploadLogs answers
 * with no paths.
 */
@Route(path = "/upgrade/delegate")
public class OsUpgradeServiceDelegate implements IProvider {
    public static final String VERSION_PATH = "api/upgrade/version";

    /**
     * One shared thread runs the checks one at a time, in the order they were submitted. It is a
     * daemon thread, so a pending check does not keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "upgrade-check");
        t.setDaemon(true);
        return t;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Nullable
    private Context context;
    private String appNameCode = "";
    private String channelName = "";
    private boolean debug;
    private volatile boolean running;
    @Nullable
    private volatile OsAppVersionEntity latestVersion;
    @Nullable
    private String downloadPlace;

    @Override
    public void init(Context context) {
        // A null context leaves the earlier application context in place.
        if (context != null) {
            this.context = context.getApplicationContext();
        }
    }

    public void init(Context context, String appNameCode, String channelName, boolean isDebug) {
        init(context);
        // Null names become empty strings, so the query parameters built in fetchVersion always
        // have a value.
        this.appNameCode = appNameCode == null ? "" : appNameCode;
        this.channelName = channelName == null ? "" : channelName;
        this.debug = isDebug;
    }

    /** Asks for the newest version; a newer one than installed is kept and the callback hears onConfirm, else onDismiss. */
    public void checkUpgrade(Activity activity, boolean isUserManualCheck, @Nullable UpgradeDialogCallback callback) {
        if (activity != null) {
            init(activity);
        }
        // The lambda captures this local copy, so a later init does not change which context the
        // check uses.
        Context ctx = context;
        if (ctx == null) {
            if (callback != null) {
                callback.onDismiss();
            }
            return;
        }
        EXECUTOR.execute(() -> {
            OsAppVersionEntity found = fetchNewerVersion(ctx);
            // The result is stored even when it is null, so a check that finds nothing clears a
            // version kept by an earlier check.
            mainHandler.post(() -> {
                latestVersion = found;
                if (callback == null) {
                    return;
                }
                if (found != null) {
                    callback.onConfirm();
                } else {
                    callback.onDismiss();
                }
            });
        });
    }

    /** The newest version the last check found, newer than the one installed; null when none. */
    @Nullable
    public OsAppVersionEntity getLatestVersion() {
        return latestVersion;
    }

    public void startUpgrade(Context context) {
        init(context);
        startUpgrade();
    }

    public void startUpgrade() {
        // The flag is set before the context check, so isRunning returns true even when no check
        // could be started.
        running = true;
        Context ctx = context;
        if (ctx == null) {
            return;
        }
        EXECUTOR.execute(() -> {
            OsAppVersionEntity found = fetchNewerVersion(ctx);
            // If stopUpgrade or release ran while the request was in flight, the result is
            // dropped.
            if (running) {
                latestVersion = found;
            }
        });
    }

    public void stopUpgrade(Context context) {
        // Only the flag is cleared. A fetch already in flight still completes, but startUpgrade's
        // task then discards its result.
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public void release() {
        running = false;
        latestVersion = null;
    }

    /** Where the download of the kept version was asked to go (the front download's name). */
    public void startDownload(@Nullable String frontDownload) {
        downloadPlace = frontDownload;
    }

    public boolean isSupported(@Nullable Context context) {
        return context != null;
    }

    public void showUpdateDialog() {
    }

    public void uploadLogs(@Nullable List<File> files, @Nullable UploadCallback uploadCallback) {
        if (uploadCallback != null) {
            // Always answers with an empty list, whatever files were passed.
            uploadCallback.onResult(new ArrayList<>());
        }
    }

    @Nullable
    OsAppVersionEntity fetchNewerVersion(Context ctx) {
        OsAppVersionEntity entity = fetchVersion();
        if (entity == null) {
            return null;
        }
        // If the server sends serial 12 and 11 is installed, the entity is returned. If both are
        // 11, the result is null.
        return entity.getVersionSerialNo() > installedVersionCode(ctx) ? entity : null;
    }

    @Nullable
    private OsAppVersionEntity fetchVersion() {
        HttpUrl base = HttpUrl.parse(RetrofitHolder.baseUrl());
        if (base == null) {
            return null;
        }
        // addPathSegments splits the constant on '/', so three segments are appended to the base
        // path.
        HttpUrl url = base.newBuilder().addPathSegments(VERSION_PATH)
                .addQueryParameter("appName", appNameCode)
                .addQueryParameter("channel", channelName)
                .build();
        // A new client is built for each call, and its callTimeout caps the whole request at 10
        // seconds.
        OkHttpClient client = new OkHttpClient.Builder().callTimeout(10, TimeUnit.SECONDS).build();
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            JsonElement root = JsonParser.parseString(response.body().string());
            if (!root.isJsonObject()) {
                return null;
            }
            JsonObject object = root.getAsJsonObject();
            // Only an envelope such as {"code":0,"data":{…}} passes. If code is not numeric,
            // getAsInt throws, and the catch below handles it.
            if (!object.has("code") || object.get("code").getAsInt() != 0 || !object.has("data")
                    || !object.get("data").isJsonObject()) {
                return null;
            }
            return new Gson().fromJson(object.get("data"), OsAppVersionEntity.class);
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    private static long installedVersionCode(Context ctx) {
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            // If the installed version cannot be read, Long.MAX_VALUE is returned so that no
            // server serial exceeds it and no upgrade is offered.
            return Long.MAX_VALUE;
        }
    }
}
