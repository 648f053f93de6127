/*
 * Looks up the settings SettingTabDelegate through ServiceLocator once and passes location,
 * left-drawer listener and attention-city updates on to it. Each of these calls does nothing while
 * no delegate can be found. navigate opens a route through the same locator.
 */
package unnamed

import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.setting.SettingTabDelegate

/**
 * 提供设置 Tab 相关的功能，包括获取设置页委托、设置左侧抽屉监听等
 */
class SettingTabRouter private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy creation gives a single router even when several threads first touch
         * it at once.
         */
        val instance: SettingTabRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SettingTabRouter() }
    }

    private var settingTabDelegate: SettingTabDelegate? = null

    fun getSettingTabDelegate(): SettingTabDelegate? {
        // Only a delegate that is found gets cached; a null lookup is tried again on the next
        // call.
        if (settingTabDelegate == null) {
            settingTabDelegate =
                ServiceLocator.getInstance().navigation(SettingTabDelegate::class.java)
        }
        return settingTabDelegate
    }

    fun navigate() {
        try {
            ServiceLocator.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The home page's name of navigate(): the settings page. */
    fun navigateToSetting() = navigate()

    fun onLocationSuccess() {
        getSettingTabDelegate()?.locationSuccessUpdateAttentionCitys()
    }

    // 绑定监听器
    fun bindLeftDrawerListener(leftDrawerListener: LeftDrawerListener?) {
        getSettingTabDelegate()?.setLeftDrawerListener(leftDrawerListener)
    }

    // 更新城市
    fun updateLeftDrawerCities(mAttentionList: List<AttentionCityEntity>) {
        getSettingTabDelegate()?.updateLeftDrawerUI(mAttentionList)
    }

}
