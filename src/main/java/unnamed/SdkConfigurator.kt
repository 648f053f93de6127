/*
 * Wraps Umeng analytics and social platform setup in a lazily created shared instance with
 * chainable calls. Each configuration method returns the companion instance, except setDebugMode,
 * which returns this, so calls can be chained after getInstance(). initUmeng also sets the page
 * collection mode to LEGACY_AUTO.
 */
package unnamed

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

class SdkConfigurator {
    companion object {
        private var instance: SdkConfigurator? = null

        /**
         * Created on the first call and reused afterwards.
         */
        fun getInstance(): SdkConfigurator? {
            if (instance == null) {
                instance = SdkConfigurator()
            }
            return instance
        }
    }

    fun initUmeng(context: Context?, umengAppKey: String?, channel: String?, deviceType: Int, messageSecret: String?): SdkConfigurator? {
        UMConfigure.init(context, umengAppKey, channel, deviceType, messageSecret)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO)
        // Returns the companion instance, which is null if getInstance was never called.
        return instance
    }

    fun setDebugMode(isDebug: Boolean): SdkConfigurator? {
        // With false, logging and encryption settings are left untouched.
        if (isDebug) {
            UMConfigure.setLogEnabled(true)
            UMConfigure.setEncryptEnabled(false)
        }
        return this
    }

    fun configureQqFileProvider(fileProviderAuthority: String): SdkConfigurator? {
        // The authority is passed on with the result of m62.a appended to it.
        PlatformConfig.setQQFileProvider(fileProviderAuthority + m62.a(byteArrayOf(), byteArrayOf()))
        return instance
    }

    fun configureQqZone(qqId: String?, qkKey: String?): SdkConfigurator? {
        PlatformConfig.setQQZone(qqId, qkKey)
        return instance
    }

    fun configureWeixin(wxAppId: String?, wxsecret: String?, wxRedictUrl: String?): SdkConfigurator? {
        PlatformConfig.setWeixin(wxAppId, wxsecret)
        // wxRedictUrl is passed to the SDK as the WeChat file provider value.
        PlatformConfig.setWXFileProvider(wxRedictUrl)
        return instance
    }
}
