/*
 * Implements WeatherMainService and registers it with ARouter under a service path, so other
 * modules can reach the main screen through the service interface. Most calls forward to
 * QjMainActivity. Some use its static state; others find its live instance with findMainActivity
 * and do nothing when no instance is open. The remaining calls start activities, read or seed
 * SpHelper flags, or refresh widgets. The feedback view created here is held only weakly, and
 * onFeedBackResult routes results to it while it still exists.
 */
package com.pridenor.main.delegate

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.component.statistic.event.QjMainTabItem
import com.pridenor.main.app.QjMainApp
import com.pridenor.main.main.activity.QjMainActivity
import com.pridenor.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity
import com.pridenor.main.modules.feedback.mvp.widght.QjFeedBackView
import com.service.main.WeatherMainService
import java.lang.ref.WeakReference
import org.simple.eventbus.EventBus
import unnamed.ActivityStack
import unnamed.AppInitializer
import unnamed.JsonHelper
import unnamed.PermissionCallback2
import unnamed.SpHelper
import unnamed.StringDecoder
import unnamed.UpgradeManager2
import unnamed.WeatherWidgetManager
import unnamed.WidgetRefresher
import unnamed.AttentionCityCodes

/**
 * 主页模块wrapper管理类
 */
@Route(path = "/weatherMain/service")
class QjWeatherMainDelegateImpl : WeatherMainService {

    /**
     * Held weakly so this service does not keep the view alive. It is null until
     * createFeedBackView runs and is replaced on each call.
     */
    @JvmField
    var feedBackViewRef: WeakReference<QjFeedBackView>? = null

    override fun init(context: Context?) {

    }

    override fun refreshWidgets(context: Context) {
        // Exceptions from the widget refresh are printed and not rethrown.
        try {
            WidgetRefresher.getInstance().updateWidgetsByAction(context, null)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开并转向个人中心页面
     */
    override fun openPersonalRank(context: Context) {
        // Opens the main screen with a decoded boolean extra set to true, then posts an event
        // selecting the personal rank tab.
        val intent = Intent(context, QjMainActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(),
            byteArrayOf()), true)
        context.startActivity(intent)
        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.PERSONAL_RANK_TAB))
    }

    /**
     * Returns the first QjMainActivity in ActivityStack, or null when none is open.
     */
    fun findMainActivity() =
        ActivityStack.instance.getActivities().filterIsInstance<QjMainActivity>().firstOrNull()

    /**
     * 初始化默认的FLAG
     */
    override fun initDefaultFlag() {
        // A stored false is reset to true. When the flag is missing, the default true skips the
        // write.
        if (!SpHelper.getBoolean(StringDecoder.decode(byteArrayOf(),
                byteArrayOf()), true)) {
            SpHelper.putBoolean(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()), true)
        }
    }

    /**
     * 检查升级
     * @param activity
     * @param isUserManual 是否手动检查
     */
    override fun checkUpgrade(
        activity: FragmentActivity,
        isUserManual: Boolean,
        callback: PermissionCallback2,
    ) {
        UpgradeManager2.getInstance().checkUpgrade(activity, isUserManual, callback)

    }

    override fun createFeedBackView(activity: FragmentActivity): ViewGroup {
        val feedBackView = QjFeedBackView(activity)
        // Each call replaces the reference, so only the most recent view receives
        // onFeedBackResult.
        feedBackViewRef = WeakReference(feedBackView)
        return feedBackView
    }

    override fun createMainIntent(context: Context): Intent {
        val intent = Intent(context, QjMainActivity::class.java)
        // NEW_TASK lets this intent be started from a non-activity context, such as the
        // application.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        return intent
    }

    override fun setTabVisible(isShow: Boolean) {
        // Both lookups return the same first instance. The tab view is animated first, then the
        // bottom tab visibility is set.
        val activity = findMainActivity()
        activity?.tabViewAnim(isShow)
        val mainActivity = findMainActivity()
        mainActivity?.setBottomTabVisible(isShow)
    }

    override fun initWeatherWidgets(application: Application) {
        // Widgets are fetched only when the decoded string preference is empty or missing.
        if (TextUtils.isEmpty(SpHelper.getString(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()), ""))
        ) {
            WeatherWidgetManager.fetchIfIdle(application)

        }
    }


    override fun supportDialogInFragment(): Boolean {
        return QjMainActivity.supportShowDialogInFragment()
    }

    override fun isHotStartSent(): Boolean {
        return AppInitializer.getInstance().hotStartSent
    }

    override fun isAppFlagEnabled(): Boolean {
        return QjMainApp.appFlagEnabled
    }

    override fun openFeedBack(context: Context, parentId: Int) {
        val intent = Intent(context, QjFeedBackActivity::class.java)
        // parentId is passed as an int extra under a decoded key.
        intent.putExtra(StringDecoder.decode(byteArrayOf(),
            byteArrayOf()), parentId)
        context.startActivity(intent)
    }

    override fun setCurrentSelectTab(tab: String) {
        // This writes static state, so getCurrentSelectTab and every QjMainActivity see the same
        // value.
        QjMainActivity.currentSelectTab = tab
    }

    override fun refreshWidgetsSafely(context: Context) {
        try {
            // This follows the same print-and-continue handling as refreshWidgets, but goes
            // through WeatherWidgetManager.
            WeatherWidgetManager.refreshWidgets(context, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hasVoiceTab(): Boolean {
        return QjMainActivity.isHasVoiceTab()
    }

    override fun refreshTodayWeather(city: String, info: String) {
        try {
            val mainActivity = findMainActivity()
            // info is parsed from JSON into D45WeatherX. A parse failure or an exception from the
            // activity is caught and ignored.
            mainActivity?.refreshTodayWeather(city, JsonHelper.fromJson(info, D45WeatherX::class.java))
        } catch (e: Exception) {

        }
    }

    override fun refreshCityCodes() {
        AttentionCityCodes.refreshCityCodes()
    }

    override fun switchToHomeTab() {
        findMainActivity()?.requestSwitchToHomeTab()
    }

    override fun getCurrentSelectTab(): String {
        return QjMainActivity.currentSelectTab
    }

    override fun onFeedBackResult(requestCode: Int, resultCode: Int) {
        // Nothing happens if no view was created or if it has already been collected.
        feedBackViewRef?.get()?.onActivityResult(requestCode, resultCode)
    }

}
