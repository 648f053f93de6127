/*
 * Lets other modules reach the settings module as an ARouter provider. It hands out fragment
 * classes, takes the live fragment instances, and feeds followed-city lists and today's weather to
 * the left drawer. getInstance looks the provider up and returns null when none is registered, so
 * callers must check for null.
 */
package com.service.editcity.setting

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context
import androidx.fragment.app.Fragment
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity

/**
 * SettingTabDelegate (implemented by QjSettingTabDelegateImpl).
 */
interface SettingTabDelegate : IProvider {
    /**
     * Returns a class, not an instance, so the caller builds the fragment itself.
     */
    fun provideSettingFragment(context: Context): Class<Fragment>

    fun provideSearchWeatherFragment(context: Context): Class<Fragment>

    fun setCurrentFragment(fragment: Fragment)

    fun setCurrentSearchWeatherFragment(fragment: Fragment)

    fun updateLeftDrawerUI(mAttentionList: List<AttentionCityEntity>)

    fun refreshLeftViewTodayWeather(areaCode: String?, editUpDateEntity: EditUpDateEntity?)

    fun locationSuccessUpdateAttentionCitys()

    fun setLeftDrawerListener(leftDrawerListener: unnamed.LeftDrawerListener?)

    companion object {
        /** The settings module's provider, found through ServiceLocator (null when it is not in the app). */
        @JvmStatic
        fun getInstance(): SettingTabDelegate? =
            unnamed.ServiceLocator.getInstance().getService(SettingTabDelegate::class.java)
    }
}
