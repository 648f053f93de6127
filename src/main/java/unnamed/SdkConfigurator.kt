package unnamed

import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig

class SdkConfigurator {
    companion object {
        private var instance: SdkConfigurator? = null

        fun getInstance(): SdkConfigurator? {
            if (instance == null) {
                instance = SdkConfigurator()
            }
            return instance
        }
    }

    fun initUmeng(context: Context?, umengAppkey: String?, channel: String?, deviceType: Int, pushSecret: String?): SdkConfigurator? {
        UMConfigure.init(context, umengAppkey, channel, deviceType, pushSecret)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO)
        return instance
    }

    fun setDebugMode(isDebug: Boolean): SdkConfigurator? {
        if (isDebug) {
            UMConfigure.setLogEnabled(true)
            UMConfigure.setEncryptEnabled(false)
        }
        return this
    }

    fun configureQqFileProvider(pkgName: String): SdkConfigurator? {
        PlatformConfig.setQQFileProvider(pkgName + m62.a(byteArrayOf(), byteArrayOf()))
        return instance
    }

    fun configureQqZone(appId: String?, appKey: String?): SdkConfigurator? {
        PlatformConfig.setQQZone(appId, appKey)
        return instance
    }

    fun configureWeixin(appId: String?, appsecret: String?, authorities: String?): SdkConfigurator? {
        PlatformConfig.setWeixin(appId, appsecret)
        PlatformConfig.setWXFileProvider(authorities)
        return instance
    }
}
