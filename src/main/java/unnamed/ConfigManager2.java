/*
 * Fetches a remote configuration, decodes it, and copies two of its fields into AppSettings,
 * falling back to the last stored payload when the fetch or decode fails. requestConfig posts
 * screen and date parameters as JSON through the lazily created ConfigApi. It receives the result
 * on the main thread and hands the payload to parseAndApply, while applyCachedConfig reruns
 * parseAndApply on whatever ConfigStore holds. The service client is a static shared by all
 * instances, and getInstance gives one shared manager built under double-checked locking. Callers
 * learn the outcome only through the optional ConfigCallback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfigManager2 {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile, so a thread that reads it outside the lock in getInstance sees a fully constructed
     * object.
     */
    public static volatile ConfigManager2 instance;
    public final Gson gson = new Gson();
    /**
     * Static and created on first need by either the constructor or getApiService, so every
     * instance shares one client.
     */
    public static ConfigApi apiService;

    public ConfigManager2() {
        if (apiService == null) {
            apiService = ServiceFactory.create(ConfigApi.class);
        }
    }

    /**
     * Static forwarder used by the observer in requestConfig; parse failures propagate to the
     * caller, which falls back to the cache.
     */
    public static void applyConfigJson(ConfigManager2 manager, String data) throws Exception {
        manager.parseAndApply(data);
    }

    /**
     * Fallback forwarder; it never passes an exception on because applyCachedConfig catches parse
     * failures itself.
     */
    public static void applyFallback(ConfigManager2 manager) {
        manager.applyCachedConfig();
    }

    public static ConfigManager2 getInstance() {
        // The outer check skips locking once the instance exists; the inner check, under the lock,
        // stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (ConfigManager2.class) {
                if (instance == null) {
                    instance = new ConfigManager2();
                }
            }
        }
        return instance;
    }

    public final ConfigApi getApiService() {
        if (apiService == null) {
            apiService = ServiceFactory.create(ConfigApi.class);
        }
        return apiService;
    }

    public void requestConfig(Context context, ConfigCallback callback) {
        // Without a context no request is sent and the callback is never invoked.
        if (context == null) {
            return;
        }
        int screenWidth = DensityUtil.getScreenWidth(context);
        int screenHeight = DensityUtil.getScreenHeight(context);
        // Sent as an empty array in the request body.
        String[] packageNames = {};
        Map<String, Object> params = new HashMap<>();
        // The screen size is sent both as one string, built from the width, a decoded piece and
        // the height, and as the two separate numbers on the next lines.
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + screenHeight);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenWidth);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenHeight);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils2.getDateRange());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageNames);
        // Gson serializes the whole map into the JSON body; the media type string is decoded at
        // runtime.
        RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), gson.toJson(params));
        // The network call runs on the RxJava io scheduler and every callback below runs on the
        // Android main thread, so ConfigCallback methods may touch UI.
        getApiService().getConfig(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<String> baseResponse) {
                        // A null response is dropped without the fallback and without any
                        // callback.
                        if (baseResponse == null) {
                            return;
                        }
                        if (baseResponse.isSuccess() ) {
                            String encryptedData = baseResponse.getData();
                            if (!TextUtils.isEmpty(encryptedData)) {
                                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + encryptedData);
                                try {
                                    // The success callback fires only after the payload has been
                                    // parsed, stored and applied.
                                    applyConfigJson(ConfigManager2.this, encryptedData);
                                    if (callback != null) {
                                        callback.onConfigSuccess();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // After a parse failure the cached payload is applied instead,
                                    // and the callback receives neither success nor failure.
                                    applyFallback(ConfigManager2.this);
                                }
                            } else {
                                // An empty payload on a successful response is handled like a
                                // failed one: cached config first, then failure code 444.
                                applyFallback(ConfigManager2.this);
                                if (callback != null) {
                                    callback.onConfigFailed(444);
                                }
                            }
                        } else {
                            applyFallback(ConfigManager2.this);
                            if (callback != null) {
                                callback.onConfigFailed(444);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network and conversion errors take the same fallback and failure path.
                        applyFallback(ConfigManager2.this);
                        if (callback != null) {
                            callback.onConfigFailed(444);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final void applyCachedConfig() {
        // Reapplies the last stored payload; a parse failure here is only printed.
        String cachedData = ConfigStore.getInstance().getRawConfig();
        try {
            parseAndApply(cachedData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void parseAndApply(String data) throws Exception {
        // The payload goes through CodecUtils.encode and then decode to produce JSON text; an
        // empty result is rejected before Gson sees it.
        String decryptedJson = CodecUtils.decode(CodecUtils.encode(data));
        if (TextUtils.isEmpty(decryptedJson)) {
            Logger2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ConfigResponse configResponse;
        try {
            // Gson parse errors are logged and rethrown as a plain Exception.
            configResponse = gson.fromJson(decryptedJson, ConfigResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Gson can return null, for example for the JSON literal null, so that case is rejected
        // separately.
        if (configResponse == null) {
            Logger2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The raw input, not the decoded JSON, is stored, and only after a successful parse, so a
        // bad payload never replaces the last good one; applyCachedConfig writes the same value
        // back.
        ConfigStore.getInstance().saveRawConfig(data);
        AppSettings.getInstance().setConfigA(configResponse.configA);
        AppSettings.getInstance().setConfigB(configResponse.configB);
    }
}
