/*
 * Posts a JSON body to a given URL with one shared OkHttpClient and hands the reply body, or null,
 * to the callback on the main thread. Every outcome ends in deliver: a bad request, a network
 * failure, an unsuccessful status or an unreadable body. So the callback is answered once for each
 * request.
 */
package com.component.searchengines.manager;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.AreaCodeCallback;

/** Asks the area-code service which area a place lies in: posts the place's JSON, answers with the reply. */
public class QjCityManager {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final QjCityManager instance = new QjCityManager();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private QjCityManager() {
    }

    public static QjCityManager getInstance() {
        return instance;
    }

    /** Posts json to url; the callback hears the reply's body (null on failure) on the main thread. */
    public void requestAreaCode(String url, String json, final AreaCodeCallback callback) {
        Request request;
        try {
            // A malformed URL or a null json throws while the request is built, and that becomes a
            // null answer rather than an exception for the caller.
            request = new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
        } catch (Exception e) {
            deliver(callback, null);
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String body = null;
                // try-with-resources closes the body even when string() fails, releasing the
                // connection.
                try (ResponseBody responseBody = response.body()) {
                    if (response.isSuccessful() && responseBody != null) {
                        body = responseBody.string();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                deliver(callback, body);
            }
        });
    }

    private void deliver(final AreaCodeCallback callback, final String result) {
        if (callback == null) {
            return;
        }
        // OkHttp calls back on its own threads, so the result is posted to the main looper.
        mainHandler.post(() -> callback.onResult(result));
    }
}
