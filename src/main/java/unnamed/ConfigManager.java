/*
 * Fetches an encrypted app configuration from a remote API, decrypts and parses it, and applies it
 * to AppSettings, with a stored copy as fallback. fetchConfig posts a JSON body of screen size and
 * date, and on a good response passes the payload to saveConfig. saveConfig decodes, decrypts and
 * parses it, then writes the raw string to ConfigStore and the two config sections to AppSettings.
 * Failed or empty responses fall back to loadCachedConfig, which replays the stored string through
 * saveConfig. fetchSplash is a separate lifecycle-bound request that hands splash data to a
 * callback, and both requests share one lazily created static API service.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.pridenor.main.modules.flash.entitys.QjSplashEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 配置管理器
 */
public class ConfigManager {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    public static volatile ConfigManager sInstance;
    public final Gson mGson = new Gson();
    public volatile boolean mInitialized = false;
    /**
     * Static, so every instance shares one API service; it is created by the constructor or by
     * getApiService, whichever runs first while it is null.
     */
    public static ConfigApi iApiService;

    public ConfigManager() {
        // 构造函数中初始化apiService
        if (iApiService == null) {
            iApiService = ServiceFactory.create(ConfigApi.class);
        }
    }

    /**
     * 获取单例实例
     */
    public static ConfigManager getInstance() {
        // The first check skips locking once the instance exists; the second check, inside the
        // lock, stops two threads that both saw null from each building an instance.
        if (sInstance == null) {
            synchronized (ConfigManager.class) {
                if (sInstance == null) {
                    sInstance = new ConfigManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 加载本地缓存配置
     */
    public final void loadCachedConfig() {
        // Reading the store sits outside the try, so only failures inside saveConfig are caught
        // here.
        String config = ConfigStore.getInstance().getConfig();
        try {
            // Replays the stored encrypted string through the same decrypt-and-parse path, so
            // AppSettings is refilled from the cache; on success the same string is also written
            // back to ConfigStore. Any exception is printed and dropped, leaving AppSettings
            // unchanged when decoding or parsing fails.
            saveConfig(config);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取ApiService实例（延迟创建）
     */
    public final ConfigApi getApiService() {
        if (iApiService == null) {
            iApiService = ServiceFactory.create(ConfigApi.class);
        }
        return iApiService;
    }

    /**
     * 解密、解析并保存配置
     */
    public final void saveConfig(String encrypt) throws Exception {
        // 解密
        byte[] entity = CodecUtils.encode(encrypt);
        String newResultStr = CodecUtils.decrypt(entity);
        // An empty or null decrypted result is rejected before parsing, so nothing is stored or
        // applied.
        if (TextUtils.isEmpty(newResultStr)) {
            Logger2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 解析配置
        ConfigResponse configData;
        try {
            // Gson errors are printed and rethrown as a plain Exception, so callers see one
            // exception type for every decode or parse failure.
            configData = mGson.fromJson(newResultStr, ConfigResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Guards against Gson yielding null instead of an object. The raw string is stored only
        // after decryption and parsing both succeed, so a bad payload never replaces a cached
        // config that still works.
        if (configData == null) {
            Logger2.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 保存原始加密字符串
        ConfigStore.getInstance().saveConfig(encrypt);

        // 保存配置项
        AppSettings.getInstance().setPrimaryConfig(configData.primaryConfig);
        // Both sections are copied as parsed, so one that is absent from the JSON is passed on as
        // null.
        AppSettings.getInstance().setSecondaryConfig(configData.secondaryConfig);
    }

    /**
     * 获取配置
     */
    public void fetchConfig(Context context, final ConfigCallback callback) {
        // Screen size in pixels from DensityUtil goes into the request body.
        int width = DensityUtil.getScreenWidth(context);
        int height = DensityUtil.getScreenHeight(context);

        Map<String, Object> map = new HashMap<>();
        // The first entry joins width and height with a decoded separator; for example, 1080 and
        // 2340 give "1080", then the separator, then "2340". Width and height are then sent again
        // as separate numbers.
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), width);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), height);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils2.getCurrentDate());
        // An empty array is serialized as an empty JSON array under its own key.
        String[] extendFiled = new String[]{};
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extendFiled);

        // The whole map becomes one JSON string; HashMap keeps no key order, so the field order in
        // the body may vary.
        RequestBody body = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})), mGson.toJson(map));

        // The request runs on the IO scheduler and every Observer callback below runs on the
        // Android main thread; unlike fetchSplash, it is not bound to any lifecycle here.
        getApiService().getAppConfig(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(@NonNull io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseResponse<String> response) {
                        // A null response ends the handling with no cache fallback and no
                        // callback.
                        if (response == null) {
                            return;
                        }

                        if (response.isSuccess()) {
                            String config = response.getData();
                            if (!TextUtils.isEmpty(config)) {
                                Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + config);
                                try {
                                    // onConfigSuccess is called only after saveConfig has stored
                                    // and applied the new config; if saveConfig throws, the cached
                                    // config is reapplied instead.
                                    saveConfig(config);
                                    if (callback != null) {
                                        callback.onConfigSuccess();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // 加载本地缓存配置
                                    loadCachedConfig();
                                }
                            } else {
                                // 加载本地缓存配置
                                loadCachedConfig();
                                // The cache is reloaded before the callback, so a listener already
                                // sees AppSettings refilled from the stored copy when it is
                                // notified.
                                if (callback != null) {
                                    callback.onConfigFailed(444);
                                }
                            }
                        } else {
                            // 加载本地缓存配置
                            loadCachedConfig();
                            if (callback != null) {
                                callback.onConfigFailed(444);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // 加载本地缓存配置
                        loadCachedConfig();
                        if (callback != null) {
                            // Every failure path reports the same code, 444, so callers cannot
                            // tell an empty payload, a failed response and a network error apart.
                            callback.onConfigFailed(444);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取闪屏数据
     */
    public void fetchSplash(final LifecycleHost provider, final SplashCallback callback) {
        // A null provider ends the call without any callback, since the stream needs it to bind to
        // a lifecycle.
        if (provider == null) {
            return;
        }

        // compose comes after observeOn and binds the subscription to the provider through
        // LifecycleTransformers; results still arrive on the main thread.
        getApiService().getSplashInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindLifecycleable(provider))
                .subscribe(new Observer<BaseResponse<QjSplashEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<QjSplashEntity> response) {
                        // Success needs both a successful response and non-null data. Every other
                        // outcome, including onError, calls onFailed, and no cached splash data is
                        // used.
                        if (response != null && response.isSuccess()) {
                            QjSplashEntity data = response.getData();
                            if (data != null) {
                                if (callback != null) {
                                    callback.onSuccess(data);
                                }
                            } else {
                                if (callback != null) {
                                    callback.onFailed();
                                }
                            }
                        } else {
                            if (callback != null) {
                                callback.onFailed();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
