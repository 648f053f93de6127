/*
 * Sets up the ad library at application start and serves the ad queries and lifecycle calls that
 * AdManager routes to it, through one instance created when the class loads. The config and
 * library services are looked up from ServiceLocator on first use and cached, and only the
 * library-service calls are guarded by a null check. init builds an OsInitParamModel from the
 * application context, the static host and the value from QjMainApp.d() and passes it to the
 * library's A0. loadConfig and the lifecycle methods forward to the config service.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.bean.OsInitParamModel;
import com.pridenor.main.app.QjMainApp;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告SDK包装器，封装广告SDK的初始化和广告请求功能（单例模式）
 */
public class AdSdkWrapper {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final AdSdkWrapper INSTANCE = new AdSdkWrapper();

    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;

    public AdSdkWrapper() {
    }

    /**
     * 获取单例实例
     */
    public static AdSdkWrapper getInstance() {
        return INSTANCE;
    }

    public final OsAdConfigService getAdConfigService() {
        if (adConfigService == null) {
            adConfigService = ServiceLocator.getInstance().get(OsAdConfigService.class);
        }
        return adConfigService;
    }

    public final OsAdLibService getAdLibService() {
        if (adLibService == null) {
            adLibService = ServiceLocator.getInstance().get(OsAdLibService.class);
        }
        return adLibService;
    }

    /**
     * Always returns a new AdConfig: with no config item its fields stay unset, and without source
     * info only the ad type is copied.
     */
    public AdConfig buildAdStatus(String adPosition) {
        AdConfigItem adConfigItem = getAdConfigService().R4(adPosition);
        AdConfig adConfig = new AdConfig();
        if (adConfigItem != null) {
            adConfig.setAdType(adConfigItem.getAdType());
            AdSourceInfo sourceInfo = adConfigItem.getSourceInfo();
            if (sourceInfo != null) {
                adConfig.setSourceName(sourceInfo.getSourceName());
                adConfig.setSourceUrl(sourceInfo.getSourceUrl());
            }
        }
        return adConfig;
    }

    /**
     * 初始化广告SDK
     */
    public void init(Application application) {
        try {
            // The extended-config list handed to the model is empty.
            ArrayList adExtendConfigArrayList = new ArrayList<>();
            String cid = QjMainApp.d();
            // 构建广告初始化参数
            OsInitParamModel osInitParamModel = new OsInitParamModel(
                    application.getApplicationContext(),
                    ApiEndpoints.getStaticHost(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "",
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "",
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "",
                    "",
                    cid,
                    true,
                    adExtendConfigArrayList
            );

            // 调用SDK初始化方法
            if (getAdLibService() != null) {
                // Skipped when no library service is found; any exception while building or
                // passing the model is logged with its message and printed, so init does not throw
                // one.
                getAdLibService().A0(osInitParamModel);
            }
        } catch (Exception e) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * 加载广告配置
     */
    public void loadConfig() {
        Logger2.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + ApiEndpoints.getVideoHost());
        // Passes the same video host that was just logged, with null as the second argument.
        getAdConfigService().D3(ApiEndpoints.getVideoHost(), null);
    }

    /**
     * 检查广告是否可用
     */
    public boolean isAdAvailable(String adPosition) {
        // Same call as AdManager.isAdAvailable, so both answer alike for a position.
        return getAdConfigService().y(adPosition);
    }

    /**
     * 请求广告
     */
    public void requestAd(OsAdRequestParams osAdRequestParams, AdListener2 adListener2) {
        if (getAdLibService() != null) {
            getAdLibService().M1(osAdRequestParams, adListener2);
        }
    }

    /**
     * 获取广告超时时间
     */
    public long getTimeout(String adPosition) {
        // Same rule as AdManager.getTimeout: a nonzero source timeout times 1000, otherwise 6000;
        // for example 10 gives 10000.
        AdConfigItem adConfigItem = getAdConfigService().R4(adPosition);
        if (adConfigItem != null) {
            AdSourceInfo sourceInfo = adConfigItem.getSourceInfo();
            if (sourceInfo != null && sourceInfo.getTimeout() != 0) {
                return sourceInfo.getTimeout() * 1000;
            }
        }
        return 6000L;
    }

    public void initSdk(Context context) {
        try {
            // An empty position and an internal callback are passed; success is ignored and
            // failure goes to CallbackHelper.notifyFailed with this callback as the first
            // argument.
            getAdConfigService().t3(context, "", new AdInitCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailed(int code, String msg) {
                    CallbackHelper.notifyFailed(this, code, msg);
                }
            });
        } catch (Exception e) {
            // Exceptions are only printed, so a caller of initSdk learns of no failure.
            e.printStackTrace();
        }
    }

    public void initSdkWithCallback(Context context, String adPosition, AdInitCallback callback) {
        try {
            // Same as AdManager.initSdk: an exception is printed and reported to a non-null
            // callback as code 4444.
            getAdConfigService().t3(context, adPosition, callback);

        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onFailed(4444, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void onPause() {
        // Pause, resume and destroy map to K2, k1 and R0 on the config service.
        getAdConfigService().K2();
    }

    public void onResume() {
        getAdConfigService().k1();
    }

    public void onDestroy() {
        getAdConfigService().R0();
    }

    public void setPrivacyConsent(boolean agreed) {
        if (getAdLibService() != null) {
            // Skipped without a library service, so the flag is then not recorded anywhere.
            getAdLibService().h3(agreed);
        }
    }

    public void setDebugMode(boolean enabled) {
        if (getAdLibService() != null) {
            getAdLibService().setDebug(enabled);
        }
    }

    public void setAdListener(AdListener listener) {
        if (getAdLibService() != null) {
            getAdLibService().q0(listener);
        }
    }

    public List<Class> getActivityClasses() {
        return null;
    }
}
