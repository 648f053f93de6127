/*
 * Registered under an ARouter path, this supplies the setting-tab and search-weather fragment
 * classes and relays left-drawer events to the fragment instances registered with it. Hosts
 * register created fragments through setCurrentFragment and setCurrentSearchWeatherFragment. The
 * listener may be set before or after registration, since both paths apply it to whatever is
 * already held. Update calls reach only the fragments registered so far and skip absent ones.
 */
package com.component.modifycity.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.component.modifycity.widget.QjSearchWeatherFragment
import com.component.modifycity.widget.QjSettingTabFragment
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate
import unnamed.LeftDrawerListener

@Route(path = "/setting/settingServiceImpl")
class QjSettingTabDelegateImpl : SettingTabDelegate {
    /**
     * Kept so that a fragment registered later still receives a listener set earlier.
     */
    private var leftDrawerListener: LeftDrawerListener? = null
    var xtSettingTabFragment: QjSettingTabFragment? = null
    var xtSearchWeatherFragment: QjSearchWeatherFragment? = null
    override fun init(context: Context?) {}

    override fun provideSettingFragment(context: Context): Class<Fragment> {
        // Unchecked cast of the class object, so callers can treat it as a plain Fragment class.
        return QjSettingTabFragment::class.java as Class<Fragment>
    }

    override fun provideSearchWeatherFragment(context: Context): Class<Fragment> {
        return QjSearchWeatherFragment::class.java as Class<Fragment>
    }

    override fun setCurrentFragment(fragment: Fragment) {
        // Fragments of any other type are ignored and the stored reference stays as it was.
        if (fragment is QjSettingTabFragment) {
            this.xtSettingTabFragment = fragment
            leftDrawerListener?.let {
                this.xtSettingTabFragment!!.setLeftListener(it)
            }
        }
    }

    override fun setCurrentSearchWeatherFragment(fragment: Fragment) {
        if (fragment is QjSearchWeatherFragment) {
            this.xtSearchWeatherFragment = fragment
            leftDrawerListener?.let {
                this.xtSearchWeatherFragment!!.leftDrawerListener = it
            }
        }
    }

    override fun updateLeftDrawerUI(mAttentionList: List<AttentionCityEntity>) {
        xtSettingTabFragment?.let {
            // toMutableList gives each fragment its own new list, so a change made by one does not
            // reach the other or the caller's list.
            it.updateAttentionCityUI(mAttentionList.toMutableList())
        }
        xtSearchWeatherFragment?.let {
            it.updateAttentionCityUI(mAttentionList.toMutableList())
        }
    }

    override fun setLeftDrawerListener(leftDrawerListener: LeftDrawerListener?) {
        // Passing null clears the stored listener and also pushes null to both held fragments.
        this.leftDrawerListener = leftDrawerListener
        xtSettingTabFragment?.let {
            it.setLeftListener(leftDrawerListener)
        }
        xtSearchWeatherFragment?.let {
            it.leftDrawerListener = leftDrawerListener
        }
    }

    /**
     * The same areaCode and entity go to both fragments, and either may be null.
     */
    override fun refreshLeftViewTodayWeather(areaCode: String?, editUpDateEntity: EditUpDateEntity?) {
        xtSettingTabFragment?.refreshTodayWeather(areaCode, editUpDateEntity)
        xtSearchWeatherFragment?.refreshTodayWeather(areaCode, editUpDateEntity)
    }

    override fun locationSuccessUpdateAttentionCitys() {
        xtSettingTabFragment?.locationSuccessUpdate()
        xtSearchWeatherFragment?.locationSuccessUpdate()
    }
}
