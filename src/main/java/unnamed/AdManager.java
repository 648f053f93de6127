package unnamed;

import android.content.Context;

import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.OsAdLibService;

/**
 * 广告管理器，封装广告相关功能（单例模式）
 */
public class AdManager {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public OsAdLibService adLibService = null;
    public OsAdConfigService adConfigService = null;

    public AdManager() {
    }

    /**
     * 获取单例实例
     */
    public static AdManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * 单例实例持有者内部类，实现延迟加载
     */
    public static class InstanceHolder {
        public static AdManager INSTANCE = new AdManager();

        public static AdManager getInstance() {
            return INSTANCE;
        }
    }

    public final OsAdConfigService getAdConfigService() {
        if (adConfigService == null) {
            adConfigService = ServiceLocator.getInstance().get(OsAdConfigService.class);
        }
        return adConfigService;
    }

    public boolean isAdReady(String adPosition) {
        return getAdConfigService().V(adPosition) == 0;
    }

    public void initSdk(Context context, String adContainerId, AdInitCallback adInitCallback) {
        try {
            getAdConfigService().t3(context, adContainerId, adInitCallback);
        } catch (Exception e) {
            e.printStackTrace();
            if (adInitCallback != null) {
                adInitCallback.onFailed(4444, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // The same calls under the names the start pages use; AdSdkWrapper does the work.
    public boolean isAdAvailable(String adPosition) {
        return AdSdkWrapper.getInstance().isAdAvailable(adPosition);
    }

    public long getTimeout(String adPosition) {
        return AdSdkWrapper.getInstance().getTimeout(adPosition);
    }

    public void requestAd(com.comm.ads.lib.bean.OsAdRequestParams params, AdListener2 listener) {
        AdSdkWrapper.getInstance().requestAd(params, listener);
    }

    public void initSdkWithCallback(Context context, String adPosition, AdInitCallback callback) {
        AdSdkWrapper.getInstance().initSdkWithCallback(context, adPosition, callback);
    }
}
