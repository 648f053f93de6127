/* Stand-in for the in-house ad library's (com.comm.ads) ad configuration service. The stand-in has no ad
   configuration: every position reports closed (status 1), unavailable, with no ads. */
package com.comm.ads.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface OsAdConfigService extends IProvider {
    /** 0: the position is open */
    int getAdStatus(String adPosition);

    /** the same as getAdStatus (obfuscated name the app calls) */
    int V(String adPosition);

    /** whether an ad of the position can be shown (obfuscated name the app calls) */
    boolean y(String adPosition);

    int getAdSwitchStatus(String adPosition);

    int getAdPositionStatus(String adPosition);

    int getPositionStatus(String adPosition);

    boolean isAdAvailable(String adPosition);

    int getAdCount(String adPosition);

    void refreshAdConfig();

    void loadLocalConfig(Context context, String fileName);

    void resetAdCloseClick();

    void resetHeader();

    // Obfuscated names the app calls (unnamed.AdSdkWrapper, AdManager, AdQueryHelper).

    /** Sets the library up for the app; the stand-in has no ad configuration to fetch, so it reports success. */
    default void t3(android.content.Context context, String adPosition, unnamed.AdInitCallback callback) {
        if (callback != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(callback::onSuccess);
        }
    }

    /** The readable name AdManager2 calls: the same as t3. */
    default void initAd(android.content.Context context, String adPosition, unnamed.AdInitCallback callback) {
        t3(context, adPosition, callback);
    }

    /** The readable name the add-city page's ad engine and the user service call: the same as t3. */
    default void requestAdConfig(android.content.Context context, String adPosition, unnamed.AdInitCallback callback) {
        t3(context, adPosition, callback);
    }

    /** The readable name the add-city page's ad engine calls for the operation slots' config: the same as D3. */
    default void requestYywConfig(String host, unnamed.AdInitCallback callback) {
        D3(host, callback);
    }

    /** The readable name AdConfigManager2 calls: the same as R4. */
    default unnamed.AdConfigItem getAdConfig(String adPosition) {
        return R4(adPosition);
    }

    /** The readable name AdManager2 calls: the same as R4. */
    default unnamed.AdConfigItem getAdConfigItem(String adPosition) {
        return R4(adPosition);
    }

    /** The configuration of one ad position: none in the stand-in. */
    default unnamed.AdConfigItem R4(String adPosition) {
        return null;
    }

    /** Loads the ad configuration from the given host: the stand-in has none; the callback hears the failure. */
    default void D3(String host, unnamed.AdInitCallback callback) {
        if (callback != null) {
            callback.onFailed(20001, "no ad configuration");
        }
    }

    /** A value of the ad configuration by its key: the stand-in has no configuration, so -1 (no value). */
    default int getConfigValue(String key) {
        return -1;
    }

    /** The screen showing ads pauses (nothing is running in the stand-in). */
    default void K2() {
    }

    /** The screen showing ads resumes. */
    default void k1() {
    }

    /** The screen showing ads is destroyed. */
    default void R0() {
    }

    /** Drops the ads the library keeps for the user (on sign-in and sign-out): the stand-in keeps none. */
    default void m4() {
    }
}
