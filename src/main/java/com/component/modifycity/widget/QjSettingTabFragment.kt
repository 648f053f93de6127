/*
 * Drives a settings and personal-centre screen made of four sections: the followed-city list, the
 * push-notification switches, the account and VIP area, and a list of "more" rows. initData
 * registers for EventBus events, builds every section through initView and then loads the cities
 * with refreshAttentionCity. The loaded list in attentionCityWeatherModels is shared with the
 * adapter. Deleting a city or choosing a new default city writes to the city database first, then
 * edits that list, notifies the adapter and tells mLeftListener. onResume reloads the switch
 * states from CacheStore and requests remote config, and both config outcomes run initView again.
 * The fragment stays subscribed to EventBus until onDestroy.
 */
package com.component.modifycity.widget

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.changan.sky.R
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_res.event.OsNoAdEvent
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.common_sdk.event.UpdateConfigEvent
import com.component.modifycity.ad.QjTabInsertAdHelper
import com.component.modifycity.adapters.QjSettingAttentionCityAdapter
import com.component.modifycity.callbacks.QjChooseCallback
import com.component.modifycity.databinding.QjSettingTabLayoutViewBinding
import com.component.modifycity.dialog.QjCityDialogHelper
import com.component.modifycity.mvp.ui.activity.QjFontSettingActivity
import com.component.modifycity.service.QjDBSubDelegateService
import com.component.modifycity.service.QjEdSubDelegateService
import com.component.modifycity.service.QjSettingPlugService
import com.component.modifycity.service.QjUserDelegateService
import com.component.modifycity.utils.getShowName
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.zalrilor.libary.utils.TsNetworkUtils
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate
import com.service.feedback.QjHelperFeedbackService
import com.service.ranking.QjRankingService
import com.service.user.QjUserService
import com.service.user.bean.QjUserCenter
import com.service.user.event.QjBindWechatEvent
import com.service.user.event.QjLoginEvent
import com.service.user.event.QjLogoutEvent
import com.service.user.event.QjMapPaySuccessEvent
import com.service.user.event.QjPayEvent
import java.util.LinkedList
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.ActivityState
import unnamed.AdConfig2
import unnamed.AdManager
import unnamed.AppComponent
import unnamed.AppUtils
import unnamed.CacheStore
import unnamed.ClickUtils
import unnamed.ConfigCallback
import unnamed.ConfigManager2
import unnamed.ConfigStore
import unnamed.DateRanges
import unnamed.EventDispatcher
import unnamed.FontSizeConfig
import unnamed.ImageLoader3
import unnamed.LeftDrawerListener
import unnamed.LocationFinishListener
import unnamed.LogUtil
import unnamed.ServiceLocator
import unnamed.StatusBarHelper
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.WeatherManager

/**
 * 天气-个人中心-设置Fragment
 */
class QjSettingTabFragment : AppBaseFragment<QjSettingTabPresenter?>(), BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener{
    /**
     * Takes only the values 0 and 1. edit() flips it and hands it to the adapter, which changes
     * how the city rows are drawn.
     */
    private var editState = 0 // 0表示非编辑状态，1表示编辑状态
    /**
     * Receives onSelect, onDelete and onDefaultCityChanged. Every call goes through ?., so with no
     * listener set those notifications are simply dropped.
     */
    private var mLeftListener: LeftDrawerListener? = null
    /**
     * Resolved from ServiceLocator the first time it is needed, in onResume or on the help row
     * click. Unless setHelperFeedbackService supplies one, a null result is looked up again the
     * next time.
     */
    private var helperFeedbackService: QjHelperFeedbackService? = null
    /**
     * Filled in onResume with the current area name taken from WeatherManager.
     */
    private var mSourcePage = ""
    /**
     * Created once in initMineCityView. Methods that call it with !! must run after initView has
     * built the list, or they throw.
     */
    private var myAdapterXt: QjSettingAttentionCityAdapter? = null
    /**
     * Starts as an empty LinkedList. updateAttentionCityUI later replaces it with the database
     * result. It is sorted in place, and deletions remove entries from it directly, so it must
     * stay mutable.
     */
    private var attentionCityWeatherModels: MutableList<AttentionCityEntity>? = LinkedList<AttentionCityEntity>()

    /**
     * Created on first use. initMoreView reads the current font label from it each time it runs.
     */
    private val fontSizeHelper: FontSizeConfig by lazy {
        FontSizeConfig.getInstance()
    }

    /**
     * Used as the log tag, and also repeated at the start of the message, when a deletion is
     * logged.
     */
    private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * True from onResume until onPause. updateConfig only rebuilds the view while this is true.
     */
    private var isResume = false
    /**
     * Set in getBindView. Any use of the binding before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: QjSettingTabLayoutViewBinding

    //点击定位城市监听
    private val mAddListener: LocationFinishListener = object : LocationFinishListener() {
        override fun finishActivity() {
            try {
                // A null list skips the body. An empty list makes get(0) throw, and the catch
                // below swallows it, so nothing is selected.
                if (attentionCityWeatherModels?.get(0) != null) {
                    val attentionCity = attentionCityWeatherModels?.get(0)
                    mLeftListener?.onSelect(attentionCity?.areaCode)

                    //切换到主页tab
                    val tsHomeTabEvent = TsHomeTabEvent(QjMainTabItem.HOME_TAB)
                    // Posting a TsHomeTabEvent with HOME_TAB is how this screen asks the host to
                    // show the home tab after a city is picked.
                    EventDispatcher.instance().post(tsHomeTabEvent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Looks up SettingTabDelegate once and caches it in settingTabDelegateImpl. A null result is
     * not cached as found, so the next call asks ServiceLocator again.
     */
    fun getSettingServerDelegate(): SettingTabDelegate? {
        if (settingTabDelegateImpl == null) {
            settingTabDelegateImpl =
                ServiceLocator.getInstance().getService(SettingTabDelegate::class.java)
        }
        return settingTabDelegateImpl
    }

    private var settingTabDelegateImpl: SettingTabDelegate? = null

    /**
     * Inflates the binding without a parent and returns its root. Every later view access goes
     * through mBinding.
     */
    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = QjSettingTabLayoutViewBinding.inflate(inflater)
        return mBinding.getRoot()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
    }

    override fun getLayoutId(): Int {
        // Returns 0 because the view is supplied by getBindView, not by a layout resource.
        return 0
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registers before any UI work, so events posted while the screen is being built are still
        // delivered. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this)
        // With no arguments bundle, or no AS_TAB entry, the fragment behaves as a tab.
        val isTabData = arguments?.getBoolean(AS_TAB) ?: true
        // Outside tab mode, the status-bar spacer and the city editing section are hidden and the
        // login state is checked at once. In tab mode, that check comes from initCurrentData
        // instead.
        if (!isTabData) {
            mBinding.weatherPlaceholderLeft.visibility = View.GONE
            mBinding.editCityContainer.visibility = View.GONE
            checkUserInfo()
        } else {
            //状态栏
            val layoutParams = mBinding.weatherPlaceholderLeft.layoutParams
            // Sizes the spacer to the status bar height, so the content below starts under the
            // system bar.
            layoutParams.height = StatusBarHelper.getStatusBarHeight(context)
            mBinding.weatherPlaceholderLeft.layoutParams = layoutParams
        }

        val mService = getSettingServerDelegate()
        // Hands this fragment to the setting delegate, if one was found, so the delegate can reach
        // it.
        mService?.setCurrentFragment(this)
        initView()
        initListener()
        // Runs after initView, so the adapter already exists and setDatas in updateAttentionCityUI
        // reaches it. Before this call, the adapter holds only the initial empty list.
        refreshAttentionCity()
    }

    override fun setupView(view: View?) {
    }

    override fun setData(data: Any?) {

    }

    override fun lazyFetchData() {

    }


    private fun initInsertAd() {
        // Called from initCurrentData, so the insert ad loads again whenever the base class
        // reinitialises the page, including after an OsNoAdEvent.
        QjTabInsertAdHelper.getInstance()
            .loadAd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), activity)
    }

    //状态栏
    private fun setStatusBar() {
        // Does the same as the tab branch of initData: it sets the spacer height to the status bar
        // height.
        val layoutParams = mBinding.weatherPlaceholderLeft.layoutParams
        layoutParams.height = StatusBarHelper.getStatusBarHeight(context)
        mBinding.weatherPlaceholderLeft.layoutParams = layoutParams
    }

    /**
     * Rebuilds every section. It also runs from updateConfig and from both config callbacks in
     * onResume, so each init step must be safe to repeat. initMineCityView guards itself against
     * running twice.
     */
    fun initView() {
        initVip()
        initMineCityView()
        initMoreView()
        initPushView()
        initUserInfo()
    }

    /**
     * Sends every row and button to onClick. The four switches get their own listeners, which
     * record a statistic and persist the new state in CacheStore.
     */
    private fun initListener() {
        mBinding.moreDeskPlugin.setOnClickListener(this)
        mBinding.morePrivateSetting.setOnClickListener(this)
        mBinding.moreUserAgree.setOnClickListener(this)
        mBinding.moreAppUpdate.setOnClickListener(this)
        mBinding.moreFeedback.setOnClickListener(this)
        mBinding.moreAboutUs.setOnClickListener(this)
        mBinding.moreHelperAndFeedback.setOnClickListener(this)
        mBinding.fontSetting.setOnClickListener(this)

        mBinding.rlTopLocationRoot.setOnClickListener(this)
        mBinding.tvLogout.setOnClickListener(this)
        mBinding.ecEditBtn.setOnClickListener(this)
        mBinding.layoutAddCity.setOnClickListener(this)
        mBinding.mineUserClyt.setOnClickListener(this)
        mBinding.mineUserBindWechat.setOnClickListener(this)
        mBinding.mineVipOpen.setOnClickListener(this)
        mBinding.mineVipAdOpen.setOnClickListener(this)
        mBinding.moreUserAccount.setOnClickListener(this)
        mBinding.moreUserOrder.setOnClickListener(this)
        mBinding.moreUserCoupon.setOnClickListener(this)
        mBinding.moreCustomer.setOnClickListener(this)
        // The weather push switch stores its new value at once, with or without a network
        // connection.
        mBinding.pushItemWeather.switchButton
            .setOnCheckedChangeListener { compoundButton, isOpen ->
                Tracker.onCheckedChanged(compoundButton, isOpen)
                val pushStatus =
                    if (isOpen) StringDecoder.decode(byteArrayOf(39, 120, 40), byteArrayOf()) else StringDecoder.decode(
                        byteArrayOf(82, -106, -24),
                        byteArrayOf()
                    )
                QjStatisticHelper.pushClick(
                    pushStatus,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                CacheStore.getInstance()
                    .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isOpen)
            }
        mBinding.pushItemQuality.switchButton
            .setOnCheckedChangeListener { view, aBoolean ->
                Tracker.onCheckedChanged(view, aBoolean)
                val pushStatus: String = if (aBoolean) StringDecoder.decode(
                    byteArrayOf(73, 111, 116),
                    byteArrayOf()
                ) else StringDecoder.decode(byteArrayOf(-22, -19, 103), byteArrayOf())
                QjStatisticHelper.pushClick(
                    pushStatus,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The quality push switch needs a network connection. With one, it stores the
                // value and reports the push tags through QjSettingPlugService.
                if (TsNetworkUtils.isNetworkConnected(requireContext())) {
                    CacheStore.getInstance()
                        .putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), aBoolean)
                    QjSettingPlugService.reportTag()
                } else {
                    // Without a network connection, the switch is set back to its previous state
                    // and a toast explains why. Nothing is stored in this case.
                    mBinding.pushItemQuality.switchButton.isChecked = !aBoolean
                    ToastUtil.show(getString(R.string.xt_toast_string_tips_no_net))
                }
            }
        mBinding.pushItemAlert.switchButton
            .setOnCheckedChangeListener { view, aBoolean ->
                Tracker.onCheckedChanged(view, aBoolean)
                val pushStatus: String = if (aBoolean) StringDecoder.decode(
                    byteArrayOf(36, -19, -34),
                    byteArrayOf()
                ) else StringDecoder.decode(byteArrayOf(-119, -116, 125), byteArrayOf())
                QjStatisticHelper.pushClick(
                    pushStatus,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The alert switch follows the same rule as the quality switch: it stores the
                // value and reports tags only when online, and otherwise reverts and shows a
                // toast.
                if (TsNetworkUtils.isNetworkConnected(requireContext())) {
                    CacheStore.getInstance()
                        .putBoolean(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            aBoolean
                        )
                    QjSettingPlugService.reportTag()
                } else {
                    mBinding.pushItemAlert.switchButton.isChecked = !aBoolean
                    ToastUtil.show(getString(R.string.xt_toast_string_tips_no_net))
                }
            }

        // The notification-bar weather switch is stored without a network check.
        // refreshWeatherNotify runs after the new value is saved.
        mBinding.moreWeatherNotify.switchButton
            .setOnCheckedChangeListener { compoundButton, isOpen ->
                Tracker.onCheckedChanged(compoundButton, isOpen)
                val pushStatus =
                    if (isOpen) StringDecoder.decode(byteArrayOf(27, 126, -27), byteArrayOf()) else StringDecoder.decode(
                        byteArrayOf(30, -69, 12),
                        byteArrayOf()
                    )
                QjStatisticHelper.setClick(
                    pushStatus,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                CacheStore.getInstance().putBoolean(StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), isOpen)
                QjSettingPlugService.refreshWeatherNotify()
            }
    }

    //设置推送图片
    private fun initPushView() {
        // Each push row gets a title, a description from resources and an icon. The last row hides
        // its divider because nothing follows it.
        mBinding.pushItemWeather.setContent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            context?.resources?.getString(R.string.xt_push_notify_weather_des),
            R.mipmap.qj_setting_weather_notify_icon
        )
        mBinding.pushItemQuality.setContent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            context?.resources?.getString(R.string.xt_push_notify_qulatiy_des),
            R.mipmap.qj_setting_qulaty_notify_icon
        )
        mBinding.pushItemAlert.setContent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            context?.resources?.getString(R.string.xt_push_notify_alert_des),
            R.mipmap.qj_setting_alert_notify_icon).showDivider(false)

        // If the context is null, the tips text falls back to an empty string.
        val tips: String = context?.resources
            ?.getString(R.string.xt_no_push_permission_tips) ?: ""
        val spannableStr = SpannableString(tips)
        // The clickable span runs from the first occurrence of the marker text to the end of tips.
        // The marker must be present: if it is missing, indexOf returns -1 and setSpan throws.
        spannableStr.setSpan(
            QjNotifyClickableSpan(requireContext()),
            tips.indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0, false),
            tips.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView ignores taps on ClickableSpan, so the span would
        // never open anything.
        mBinding.noPushPermissionTv.movementMethod = LinkMovementMethod.getInstance()
        mBinding.noPushPermissionTv.highlightColor =
            Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mBinding.noPushPermissionTv.text = spannableStr
    }

    //更多设置里面的子item
    private fun initMoreView() {
        // The order, coupon, customer-service and logout rows are shown or hidden by AdConfig2
        // switches. Because initView runs again after a config request, these flags are re-read on
        // every resume.
        val optEnabled = AdConfig2.isOptMopEnabled()
        if (optEnabled) {
            mBinding.moreUserOrder.visibility = View.VISIBLE
            mBinding.moreUserOrder.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            mBinding.moreUserOrder.visibility = View.GONE
        }

        val superMember = AdConfig2.isOptMcpEnabled()
        if (superMember) {
            mBinding.moreUserCoupon.visibility = View.VISIBLE
            mBinding.moreUserCoupon.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            mBinding.moreUserCoupon.visibility = View.GONE
        }

        val nmHelpCenter = AdConfig2.isOptHcEnabled()
        if (nmHelpCenter) {
            mBinding.moreCustomer.visibility = View.VISIBLE
        } else {
            mBinding.moreCustomer.visibility = View.GONE
        }

        // The titles are set on every call, so a repeated initView simply writes the same text
        // again.
        mBinding.moreUserAccount.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mBinding.moreDeskPlugin.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mBinding.moreWeatherNotify.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .showSwitch()

        //字体设置
        mBinding.fontSetting.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setRightText(fontSizeHelper.getFontLabel(), R.color.app_theme_text_color_50)

        // The version name is appended to the update row title. A null version name appends
        // nothing, so only the title prefix is shown.
        val localVersionName = AppUtils.getAppVersion()
        mBinding.moreAppUpdate.setTitle(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + (localVersionName ?: "")
        )
            .showArrow(false)
        mBinding.moreHelperAndFeedback.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mBinding.moreFeedback.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mBinding.moreAboutUs.setTitle(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .showDivider(false)
        //退出登录
        if (AdConfig2.isOptLfEnabled()) {
            mBinding.tvLogout.visibility = View.VISIBLE
        } else {
            mBinding.tvLogout.visibility = View.GONE
        }
    }

    private fun initMineCityView() {
        // Without this guard, each repeated initView would add another divider decoration and
        // replace the adapter.
        if (mBinding.attentionRcl.adapter != null) return // 列表已设置过：再设置会叠加分割线、换掉适配器（丢失编辑状态）
        // The adapter receives the current list reference, which is the initial empty list at
        // first. Later data arrives through setDatas.
        myAdapterXt = context?.let { QjSettingAttentionCityAdapter(it, getAttentionCityWeatherModels()) }
        myAdapterXt!!.setOnItemChildClickListener(this)
        myAdapterXt!!.setOnItemClickListener(this)
        // With no item animator, notifyItemRemoved and notifyDataSetChanged take effect at once,
        // without animation.
        mBinding.attentionRcl.itemAnimator = null
        mBinding.attentionRcl.setItemViewCacheSize(13)
        mBinding.attentionRcl.adapter = myAdapterXt

        val maxCountLayoutManager = QjMaxCountLayoutManager(context)
        // The layout manager is given a maximum count of 4, matching how many rows of the list it
        // is configured for.
        maxCountLayoutManager.setMaxCount(4)
        val dividerLine = QjDividerItemDecoration(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_setting_bottom_line
            )
        )
        mBinding.attentionRcl.addItemDecoration(dividerLine)
        mBinding.attentionRcl.layoutManager = maxCountLayoutManager
    }

    /**
     * Uses only the locally stored login flag, with no server round trip, so the section shows at
     * once. checkUserInfo does the token check.
     */
    private fun initUserInfo() {
        if (QjUserCenter.getInstance().isLogin) {
            loginUserInfo()
        } else {
            logoutUserInfo()
        }
    }

    private fun initVip() {
        //会员
        if (AdConfig2.isOptSmEnabled()) {
            mBinding.mineVipClyt.visibility = View.VISIBLE
        } else {
            mBinding.mineVipClyt.visibility = View.GONE
        }

        //去广告的
        if (AdConfig2.isOptPsmEnabled()) {
            mBinding.mineVipAd.visibility = View.VISIBLE
        } else {
            mBinding.mineVipAd.visibility = View.GONE
        }
    }

    /**
     * Starts two independent asynchronous checks, one for the token and one for user rights.
     * Either may finish first. Both end up in showVip, so the VIP views show the member flags set
     * by whichever finished last. The type passed to checkRight is ignored.
     */
    private fun checkUserInfo() {
        QjUserDelegateService.getInstance().checkToken { isSuccess ->
            if (isSuccess) {
                loginUserInfo()
            } else {
                logoutUserInfo()
            }
        }
        QjUserDelegateService.getInstance()
            .checkRight { type -> showVip() }
    }

    //登录成功
    private fun loginUserInfo() {
        // A visitor account shows the bind button and the app logo instead of an avatar.
        if (QjUserCenter.getInstance().isVisitor) {
            mBinding.mineUserBindWechat.visibility = View.VISIBLE
            ImageLoader3.displayImage(
                mContext,
                mBinding.mineUserPicture,
                R.mipmap.xt_app_logo
            )
        } else {
            mBinding.mineUserBindWechat.visibility = View.GONE
            // A logged-in user gets a rounded avatar loaded from the stored URL, with the logo as
            // fallback. Any exception from the image load is caught, so the name and the VIP state
            // below are still updated.
            try {
                ImageLoader3.displayRoundImage(
                    mContext,
                    mBinding.mineUserPicture,
                    QjUserCenter.getInstance().avatar,
                    21,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    1, R.mipmap.xt_app_logo
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        mBinding.mineUserName.setText(QjUserCenter.getInstance().nickName)
        mBinding.mineUserPicture.visibility = View.VISIBLE
        mBinding.mineUserName.visibility = View.VISIBLE
        mBinding.rlUnLogin.visibility = View.GONE
        showVip()
    }

    //退出登录
    private fun logoutUserInfo() {
        // Hides the user views and shows the not-logged-in block.
        mBinding.mineUserBindWechat.visibility = View.GONE
        mBinding.mineUserPicture.visibility = View.GONE
        mBinding.mineUserName.visibility = View.GONE
        mBinding.rlUnLogin.visibility = View.VISIBLE
        // Clears both membership flags on the shared QjUserCenter before showVip. Without this, a
        // logged-out screen would still show VIP state left over from the last session.
        QjUserCenter.getInstance().isVips = false
        QjUserCenter.getInstance().isAdVips = false
        showVip()
    }

    private fun showMapVip() {
        // Shows the expiry tips only for members. The button text changes with the member state.
        if (QjUserCenter.getInstance().isVips) {
            mBinding.mineVipOpenTips.visibility = View.VISIBLE
            mBinding.mineVipOpenTips.setText(QjUserCenter.getInstance().effectiveTime)
            mBinding.mineVipOpen.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            mBinding.mineVipOpenTips.visibility = View.GONE
            mBinding.mineVipOpen.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    //广告的
    private fun showAdVip() {
        // Same pattern as showMapVip, but driven by isAdVips and adEffectiveTime.
        if (QjUserCenter.getInstance().isAdVips) {
            mBinding.mineVipAdOpenTips.visibility = View.VISIBLE
            mBinding.mineVipAdOpenTips.setText(QjUserCenter.getInstance().adEffectiveTime)
            mBinding.mineVipAdOpen.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            mBinding.mineVipAdOpenTips.visibility = View.GONE
            mBinding.mineVipAdOpen.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    //vip图片头像
    private fun showVipIcon() {
        // The badge next to the avatar is shown when either membership flag is set.
        if (QjUserCenter.getInstance().isVips || QjUserCenter.getInstance().isAdVips) {
            mBinding.mineUserViptips.visibility = View.VISIBLE
        } else {
            mBinding.mineUserViptips.visibility = View.GONE
        }
    }

    //地图 & 去广告的
    private fun showVip() {
        // The three updates read only QjUserCenter flags, so they can run in any order.
        showMapVip()
        showAdVip()
        showVipIcon()
    }

    /**
     * 获取当前关注城市集合
     */
    fun getAttentionCityWeatherModels(): MutableList<AttentionCityEntity>? {
        // Returns the live list, not a copy. Callers that change it also change what the adapter
        // shows.
        return attentionCityWeatherModels
    }

    fun setAttentionCityWeatherModels(attentionCityWeatherModels: MutableList<AttentionCityEntity>?) {
        // Only replaces the reference. It does not sort, update the adapter or refresh the
        // location row the way updateAttentionCityUI does.
        this.attentionCityWeatherModels = attentionCityWeatherModels
    }

    /**
     * 获取当前关注城市集合
     */
    fun getCurrentAttentionList(): MutableList<AttentionCityEntity>? {
        // Returns the same reference as getAttentionCityWeatherModels.
        return attentionCityWeatherModels
    }

    /**
     * 刷新当前数据-可能网络状态或权限状态发生变更
     */
    private fun refreshCurrentData() {
        // Runs on every resume, because the user may have changed notification permission in
        // system settings while away. The warning block is visible only while notifications are
        // disabled.
        val isOpenNotify = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        if (isOpenNotify) {
            mBinding.noPermissionLl.setVisibility(View.GONE)
        } else {
            mBinding.noPermissionLl.setVisibility(View.VISIBLE)
        }
        val cache = CacheStore.getInstance()
        // Each of the three push states defaults to true when nothing has been stored yet, so a
        // fresh install shows all switches on.
        val weatherPushState = cache.getBoolean(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ), true)
        val qualityPushState = cache.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        val alertPushState = cache.getBoolean(StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ), true)
        mBinding.pushItemWeather.setChecked(weatherPushState)
        mBinding.pushItemQuality.setChecked(qualityPushState)
        mBinding.pushItemAlert.setChecked(alertPushState)

        // The notification-bar switch also defaults to true.
        val weatherNotify = cache.getBoolean(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), true)
        mBinding.moreWeatherNotify.setSwitchChecked(weatherNotify)

        // Highlights the update row in the theme blue when a newer version is known. Otherwise the
        // right text is cleared.
        if (ConfigStore.getInstance().hasNewVersion()) {
            mBinding.moreAppUpdate.setRightText(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                , R.color.app_theme_blue_color)
        } else {
            mBinding.moreAppUpdate.setRightText("", R.color.app_theme_text_color_50)
        }
    }

    fun startSetting() {
    }

    /**
     * 编辑和非编辑之间的切换
     */
    fun edit() {
        // Records the tap first, then toggles editState between 0 and 1 and sets the button text
        // for the new state.
        QjStatisticHelper.editcityClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        if (editState == 0) {
            editState = 1
            mBinding.ecEditBtn.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            editState = 0
            mBinding.ecEditBtn.setText(requireContext().resources.getString(R.string.xt_hedit_city))
        }
        // The adapter needs the new state and the current date before notifyDataSetChanged rebinds
        // every row. Calling setEditState on this fragment alone does not update the adapter.
        myAdapterXt!!.setEditState(editState)
        myAdapterXt!!.setCurrentDateYYYYMMDD()
        myAdapterXt!!.notifyDataSetChanged()
    }

    /**
     * 添加城市
     */
    fun clickAddCity(showSoftKeyBoard: Boolean) {
        // A null list counts as 0 cities.
        val currentCitySize =
            if (this.attentionCityWeatherModels == null) 0 else
                this.attentionCityWeatherModels!!.size
        // Nine cities is the limit. For example, with 9 cities the toast is built as prefix + 9 +
        // suffix and nothing opens; with 8 cities the add screen opens.
        if (currentCitySize >= 9) {
            ToastUtil.show(
                requireContext().resources.getString(R.string.xt_add_city_max_hint_prefix) +
                        9 +
                        requireContext().resources.getString(R.string.xt_add_city_max_hint_suffix)
            )
            return
        }
        QjStatisticHelper.editcityClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Opens the add-city target through ServiceLocator, passing the current count as an int
        // extra.
        ServiceLocator.getInstance().build(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ).withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentCitySize)
            .navigation(requireContext())
    }

    /**
     * 删除当前城市
     *
     * @param itemPosition 位置
     */
    fun clickDeleteCity(itemPosition: Int) {
        // Guard order: with no list, nothing happens; with one city or fewer, a toast is shown
        // because the last city cannot be removed; a position past the end is ignored; a city with
        // an empty areaCode is ignored.
        if (attentionCityWeatherModels == null) {
            return
        }
        if (attentionCityWeatherModels!!.size <= 1) {
            ToastUtil.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        if (itemPosition >= attentionCityWeatherModels!!.size) {
            return
        }
        val toBeDeleteAttentionCity = attentionCityWeatherModels!!.get(itemPosition)
        // Logs the position and the city name. The !! requires the list entry to be non-null.
        LogUtil.d(TAG, TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemPosition + StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ) + toBeDeleteAttentionCity!!.cityName)
        if (TextUtils.isEmpty(toBeDeleteAttentionCity.areaCode)) {
            return
        }

        QjStatisticHelper.editcityClick(
            toBeDeleteAttentionCity.cityName,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        // A default city is deleted only after the user confirms in a dialog. On confirm, a
        // located city (isPosition == 1) also has its stored latitude and longitude reset.
        if (toBeDeleteAttentionCity.isDefaultCity) {
            QjCityDialogHelper.showDeleteDefaultCityConfirmDialog(context, object : QjChooseCallback {
                override fun clickConfirm() {
                    confirmDeleteDefaultCity(toBeDeleteAttentionCity, itemPosition)
                    //如果是定位城市，更新定位表记录
                    if ((1 == toBeDeleteAttentionCity.isPosition)) {
                        QjEdSubDelegateService.getInstance().resetLatLonEmpty()
                    }
                }

                override fun clickCancel() {

                }
            })
        } else if (1 == toBeDeleteAttentionCity.isPosition) {
            //若果是定位城市,系统定位
            val deleteResult =
                QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity)
            if (deleteResult) {
                QjEdSubDelegateService.getInstance().resetLatLonEmpty()
                mBinding.rlTopLocationRoot.visibility = View.VISIBLE
            }
            dealDeleteComplete(deleteResult, itemPosition, toBeDeleteAttentionCity)
        } else {
            // Any other city is deleted directly. Its completion handler does not touch
            // default-city or push-city state.
            val deleteResult =
                QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteAttentionCity)
            dealDeleteOrdinaryCityComplete(deleteResult, itemPosition, toBeDeleteAttentionCity)
        }
    }

    /**
     * 确认删除默认城市
     *
     * @param toBeDeleteDefaultCity
     * @param itemPosition
     */
    fun confirmDeleteDefaultCity(toBeDeleteDefaultCity: AttentionCityEntity, itemPosition: Int) {
        // Works on a sorted copy, so the live list keeps its order until the deletion succeeds.
        val changeDefaultCityList: MutableList<AttentionCityEntity> =
            ArrayList<AttentionCityEntity>()
        changeDefaultCityList.clear()
        changeDefaultCityList.addAll(attentionCityWeatherModels!!)
        changeDefaultCityList.sort()

        var hasDefaultCity = false
        var firstCity: AttentionCityEntity? = null
        // 只看排序后第一个非待删除的城市
        for (item in changeDefaultCityList) {
            if (item == null) {
                continue
            }
            if (item == toBeDeleteDefaultCity) {
                continue
            }
            if (item.isDefaultCity) {
                hasDefaultCity = true
            } else {
                firstCity = item
            }
            break
        }
        var deleteResult = false
        if (hasDefaultCity) {
            deleteResult =
                QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
        } else {
            if (firstCity != null) {
                deleteResult =
                    QjDBSubDelegateService.getInstance().deleteCity(toBeDeleteDefaultCity)
                // The replacement is promoted only after the deletion succeeds, so a failed
                // deletion leaves the database default unchanged.
                if (deleteResult) {
                    firstCity.setIsDefault(1)
                    QjDBSubDelegateService.getInstance().updateCity(firstCity)
                }
            } else {
                // If no other city exists, nothing is deleted. The completion handler then shows
                // the failure toast.
                deleteResult = false
            }
        }
        // When the deleted default was also the located city, the top location row is shown again.
        if (deleteResult && 1 == toBeDeleteDefaultCity.isPosition) {
            mBinding.rlTopLocationRoot.visibility = View.VISIBLE
        }
        dealDeleteDefaultCityComplete(deleteResult, itemPosition, toBeDeleteDefaultCity)
    }

    /**
     * 处理默认城市删除后的问题
     */
    fun dealDeleteDefaultCityComplete(
        deleteResult: Boolean,
        itemPosition: Int,
        toBeDeleteAttentionCity: AttentionCityEntity
    ) {
        if (deleteResult) { //删除成功
            // itemPosition is used against the live list as it stands. The list is then re-sorted,
            // because the default city changed, and every row is rebound.
            attentionCityWeatherModels?.removeAt(itemPosition)
            attentionCityWeatherModels?.sort()
            myAdapterXt!!.notifyDataSetChanged()
            QjEdSubDelegateService.getInstance().notificationHWWatch()
            mLeftListener?.onDelete(toBeDeleteAttentionCity)

            // Passing null makes resetDefaultCityInfo choose the located city, or else the default
            // city. The push rows are then updated to show the new default city's name.
            resetDefaultCityInfo(null)
            refreshPushCity()
        } else { //删除失败
            ToastUtil.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 处理普通城市删除后的问题
     */
    private fun dealDeleteOrdinaryCityComplete(
        deleteResult: Boolean,
        itemPosition: Int,
        toBeDeleteAttentionCity: AttentionCityEntity?
    ) {
        if (deleteResult) { //删除成功
            // Only the removed row is animated out; a plain city has no effect on default-city or
            // push information.
            attentionCityWeatherModels?.removeAt(itemPosition)
            myAdapterXt!!.notifyItemRemoved(itemPosition)
            mLeftListener?.onDelete(toBeDeleteAttentionCity)
            QjEdSubDelegateService.getInstance().notificationHWWatch()
        } else { //删除失败
            ToastUtil.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 处理删除后的问题
     */
    fun dealDeleteComplete(
        deleteResult: Boolean,
        itemPosition: Int,
        toBeDeleteAttentionCity: AttentionCityEntity
    ) {
        if (deleteResult) { //删除成功
            // A located city's deletion also recalculates which city drives location events and
            // desktop push, but it does not re-sort the list.
            attentionCityWeatherModels?.removeAt(itemPosition)
            myAdapterXt!!.notifyItemRemoved(itemPosition)
            mLeftListener?.onDelete(toBeDeleteAttentionCity)
            QjEdSubDelegateService.getInstance().notificationHWWatch()
            resetDefaultCityInfo(null)
        } else { //删除失败
            ToastUtil.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    fun showScoreDialog() {
        // Only records the tap statistic; no dialog is opened here.
        QjStatisticHelper.editcityClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    /**
     * 去一键反馈界面
     */
    fun startFeedback() {
        // Ignores repeated taps within the fast-click window before recording the tap and opening
        // the feedback screen.
        if (ClickUtils.isFastClick()) {
            return
        }
        QjStatisticHelper.editcityClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        QjEdSubDelegateService.getInstance().goToFeedBackActivity(context)
    }

    /**
     * 定位成功后调用此方法
     */
    fun locationSuccessUpdate() {
        // Reloads the cities from the database, so the newly located city and the location row
        // state appear.
        refreshAttentionCity()
    }

    /**
     * 通知city数据改变-重新刷新数据
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveAddAttentionDistrictEvent(@NonNull addEvent: QjAddAttentionDistrictEvent) {
        LogUtil.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        refreshAttentionCity()
    }

    private fun refreshAttentionCity() {
        // The database is the source of truth. Each refresh replaces the list reference instead of
        // merging into it.
        val attentionCitys: MutableList<AttentionCityEntity> =
            QjDBSubDelegateService.getInstance().queryAllAttentionCitys()
        updateAttentionCityUI(attentionCitys)
        refreshPushCity()
    }

    private fun refreshPushCity() {
        // With no default city in the database, the push rows keep whatever city name they showed
        // before.
        val city = QjDBSubDelegateService.getInstance().defaultedCity
        if (city != null) {
            mBinding.pushItemWeather.setCityName(city.getShowName())
            mBinding.pushItemQuality.setCityName(city.getShowName())
            mBinding.pushItemAlert.setCityName(city.getShowName())
        }
    }

    fun updateAttentionCityUI(attentionCityWeatherModels: MutableList<AttentionCityEntity>) {
        // The list passed in is sorted in place, and it becomes the new shared list. If the
        // adapter has not been created yet, the list is only stored.
        this.attentionCityWeatherModels = attentionCityWeatherModels
        judgeShowTopLocationLayout()
        this.attentionCityWeatherModels?.sort()
        myAdapterXt?.setDatas(this.attentionCityWeatherModels)
    }


    /**
     * 更新数据天气状态
     *
     * @param areaCode
     * @param editUpDateEntity
     */
    fun refreshTodayWeather(areaCode: String?, editUpDateEntity: EditUpDateEntity?) {
        // Records the incoming day value before checking the area code.
        LogUtil.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + editUpDateEntity?.skyDayValue)
        // An empty or null area code leaves everything unchanged.
        if (TextUtils.isEmpty(areaCode)) {
            return
        }
        val updateAttentionCity: AttentionCityEntity? =
            getUpdateAttentionCity(areaCode!!, editUpDateEntity)
        // The matched entity has already been changed in place in the list. This call writes it to
        // the database, and the adapter row is then redrawn only when a match was found.
        QjDBSubDelegateService.getInstance().updateCity(updateAttentionCity)
        if (updateAttentionCity != null) {
            myAdapterXt?.updateItemData(updateAttentionCity)
        }
        refreshPushCity()
    }

    private fun getUpdateAttentionCity(
        areaCode: String,
        editUpDateEntity: EditUpDateEntity?
    ): AttentionCityEntity? {
        var result: AttentionCityEntity? = null
        // Needs both a list and an update. The first entry with a matching area code is chosen
        // only if the update is for today; an update for another day returns null.
        if (attentionCityWeatherModels != null && editUpDateEntity != null) {
            for (item in attentionCityWeatherModels!!) {
                if (item == null) {
                    continue
                }
                if (TextUtils.equals(areaCode, item.areaCode)) {
                    if (editUpDateEntity.isToday) {
                        result = item
                        break
                    }
                }
            }
            if (result != null) {
                // An empty sky value keeps the existing condition.
                if (!TextUtils.isEmpty(editUpDateEntity.skyDayValue)) {
                    result.skyCondition = editUpDateEntity.skyDayValue
                }
                val curDate = editUpDateEntity.curDate
                val yyyyMMDDHHmm = DateRanges.format(curDate)
                // The formatted date must be longer than 10 characters. Its first 10 characters
                // become the day, and if it is longer than 16 characters, its first 16 also become
                // the weather date. A 12-character result sets only the day.
                if (!TextUtils.isEmpty(yyyyMMDDHHmm) && yyyyMMDDHHmm.length > 10) {
                    result.weatherInfoYYYYMMDD = yyyyMMDDHHmm.substring(0, 10)
                    if (yyyyMMDDHHmm.length > 16) {
                        result.weatherDate = yyyyMMDDHHmm.substring(0, 16)
                    }
                }
                // The temperatures are stored in their string form, so a max of 31 becomes "31".
                result.highestTemperature = "" + editUpDateEntity.maxTemp
                result.lowestTemperature = "" + editUpDateEntity.minTemp
                result.sunRiseTime = editUpDateEntity.sunRiseTime
                result.sunSetTime = editUpDateEntity.sunSetTime
            }
        }
        LogUtil.d(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + result?.cityName + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + result?.skyCondition
        )
        // Logs the matched city and sky condition; both log as null when nothing matched.
        return result
    }

    /**
     * 调整显示定位location布局
     */
    fun judgeShowTopLocationLayout() {
        // The top location row is hidden as soon as any city is marked as positioned. With no
        // positioned city, or a null list, it is shown.
        var hasLocationCityFlag = false
        if (attentionCityWeatherModels != null) {
            for (item in attentionCityWeatherModels!!) {
                if (item == null) {
                    continue
                }
                if (1 == (item.isPosition)) {
                    hasLocationCityFlag = true
                    break
                }
            }
        }
        if (hasLocationCityFlag) {
            mBinding.rlTopLocationRoot.visibility = View.GONE
        } else {
            mBinding.rlTopLocationRoot.visibility = View.VISIBLE
        }
    }

    /**
     * 设置默认城市
     */
    fun setDefaultCity(defaultCityPosition: Int) {
        if (attentionCityWeatherModels == null) {
            return
        }
        // Position guard: negative positions are rejected.
        if (defaultCityPosition < 0 || defaultCityPosition > attentionCityWeatherModels!!.size) {
            return
        }
        val defaultAttentionCity = attentionCityWeatherModels!!.get(defaultCityPosition)
        // Tapping the city that is already the default does nothing, and records no statistic.
        if (defaultAttentionCity.isDefaultCity) {
            return
        }
        QjStatisticHelper.editcityClick(defaultAttentionCity.cityName, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        var currentDefaultCity: AttentionCityEntity? = null
        //获取当前的默认城市
        for (item in attentionCityWeatherModels!!) {
            if (item == null) {
                continue
            }
            if (item.isDefaultCity) {
                currentDefaultCity = item
                break
            }
        }
        // Without a current default city, nothing is changed.
        if (currentDefaultCity == null) {
            return
        }
        //修改数据库
        QjDBSubDelegateService.getInstance().saveManualSetDefaultCityFlag(true)
        if (currentDefaultCity === defaultAttentionCity) {
            return

        }
        // The database swaps the default flag from the old city to the new one. The list is then
        // re-sorted, location and desktop push information is updated for the new city, the
        // listener is told, and every row is rebound.
        QjDBSubDelegateService.getInstance().updateDefaultCity(currentDefaultCity, defaultAttentionCity)
        attentionCityWeatherModels!!.sort()
        resetDefaultCityInfo(defaultAttentionCity)
        mLeftListener?.onDefaultCityChanged()
        myAdapterXt!!.notifyDataSetChanged()
    }

    fun resetDefaultCityInfo(changeDefaultCity: AttentionCityEntity?) {
        // Given a city, a location-change event is posted only when no located city exists, so a
        // located city keeps priority. Given null, the located city is used, or else the default
        // city, and the event is posted when either exists.
        var currentDefaultCity: AttentionCityEntity? = changeDefaultCity
        if (currentDefaultCity != null) {
            val currentLocationCity = QjDBSubDelegateService.getInstance().locationedCity
            if (currentLocationCity == null) {
                QjEdSubDelegateService.getInstance().locationCityChangeEvent(
                    currentDefaultCity!!.areaCode,
                    currentDefaultCity!!.cityName
                )
            }
        } else {
            currentDefaultCity = QjDBSubDelegateService.getInstance().locationedCity
            if (currentDefaultCity == null) {
                currentDefaultCity = QjDBSubDelegateService.getInstance().defaultedCity
            }
            if (currentDefaultCity != null) {
                QjEdSubDelegateService.getInstance().locationCityChangeEvent(
                    currentDefaultCity!!.areaCode,
                    currentDefaultCity!!.cityName
                )
            }
        }
        // Desktop push info is updated in every case, even when the null branch finds no city and
        // passes null.
        QjEdSubDelegateService.getInstance().dealDeskPushCityInfo(currentDefaultCity)
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateConfig(event: UpdateConfigEvent) {
        // Config updates that arrive while paused are ignored here. onResume requests config again
        // and rebuilds the view, so those changes still appear.
        if (isResume) {
            initView()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onLoginEvent(event: QjLoginEvent) {
        // Clears the login-in-progress flag whatever the result. On success, the user info is
        // re-checked and, depending on fromSource, the order list or the account screen is opened.
        ActivityState.loginIn = false
        if (event.flag) {
            checkUserInfo()
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == event.fromSource) {
                QjUserDelegateService.getInstance().startOrderListActivity(mContext)
            } else if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == event.fromSource) {
                QjUserDelegateService.getInstance().startAccountActivity(context)
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onLogoutEvent(event: QjLogoutEvent) {
        // Resets the user views and VIP flags at once, then records a successful sign-out.
        logoutUserInfo()
        QjStatisticHelper.signOutSuccess()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onPayEvent(event: QjPayEvent) {
        // After a payment, the token and rights are checked again, so new membership dates appear.
        checkUserInfo()
        ActivityState.loginIn = false
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onBindWechat(event: QjBindWechatEvent) {
        // Clears the same in-progress flag as the login handler. Only a successful bind re-checks
        // the user.
        ActivityState.loginIn = false
        if (event.flag) {
            checkUserInfo()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onMapPaySuccessEvent(event: QjMapPaySuccessEvent) {
        // The order state is queried only if a ranking service is registered. A failed query opens
        // the payment-failure screen; a successful one hands every order field to
        // QjRechargeResultUtils.handleMap with type 0.
        val iRankingService = ServiceLocator.getInstance()
            .getService(QjRankingService::class.java)
        if (iRankingService != null) {
            iRankingService.queryOrderState(
                activity,
                object : QjOrderQueryCallback() {
                    override fun onQueryFail(orderNo: String?) {
                        QjUserDelegateService.getInstance().startPayResultFailActivity(this@QjSettingTabFragment.context, orderNo)
                    }

                    override fun onQuerySuccess(state: String?, paySucessTime: Long, orderNo: String?, effectiveTime: String?, price: String?, productId: String?, createOrderTime: Long) {
                        QjRechargeResultUtils.handleMap(
                            requireActivity(),
                            0,
                            state,
                            paySucessTime,
                            orderNo,
                            effectiveTime,
                            price,
                            productId,
                            createOrderTime
                        )
                    }
                },
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                event.orderNo
            )
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onNoAdEvent(event: OsNoAdEvent) {
        // Re-runs initCurrentData with type 0, which refreshes the status bar, the insert ad and
        // the user info after an OsNoAdEvent.
        initCurrentData(0)
    }

    override fun onPause() {
        super.onPause()
        // Cleared before the page-end statistic, so config events that arrive from now on are
        // ignored until the next resume.
        isResume = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun onResume() {
        super.onResume()
        // Set first, so config events that arrive during the rest of resume can rebuild the view.
        isResume = true
        QjPageId.getInstance().setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mSourcePage = WeatherManager.getInstance().getAreaName()

        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        WeatherManager.getInstance().reportPageView(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Catches permission, switch or version changes made while the screen was hidden.
        refreshCurrentData()

        if (helperFeedbackService == null) {
            helperFeedbackService =
                ServiceLocator.getInstance().getService(QjHelperFeedbackService::class.java)
        }
        // The red dot on the help row follows the service's unread state. With no service, the dot
        // is hidden.
        if (helperFeedbackService != null && helperFeedbackService!!.hasUnreadMessage()) {
            mBinding.moreHelperAndFeedback.setDotVisible(true)
        } else {
            mBinding.moreHelperAndFeedback.setDotVisible(false)
        }

        // Both outcomes rebuild the view, so the AdConfig2-gated rows reflect whatever config is
        // current, fresh or cached.
        ConfigManager2.getInstance().requestConfig(mContext, object : ConfigCallback {
            override fun onConfigSuccess() {
                initView()
            }

            override fun onConfigFailed(errorCode: Int) {
                initView()
            }
        })
        val adManager = AdManager.getInstance()
        // Requests an ad with an empty placement and callbacks that do nothing, so the result does
        // not affect this screen.
        adManager.requestAd(
            mContext,
            "",
            object: AdCallback() {
                override fun onAdClick(
                    placeId: String?,
                    adSource: AdSource?
                ) {

                }

                override fun onAdExpose(placeId: String?, adSource: AdSource?) {

                }

                override fun onFail(placeId: String?, adSource: AdSource?, adError: AdError?) {

                }

                override fun onAdLoaded(placeId: String?, adSource: AdSource?) {

                }
            }
        )
    }

    override fun onStatisticResume(pageId: String?, pageCode: String?) {
        // Writes the page id and code into the shared SET_TAB item before reporting the tab click.
        // Those fields stay set on that shared item after the call.
        val tab = QjMainTabItem.SET_TAB
        tab.pageId = pageId
        tab.elementContent = pageCode
        QjStatisticHelper.tabClick(tab)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in initData. Skipping it would keep the fragment
        // subscribed after it is destroyed.
        EventBus.getDefault().unregister(this)
    }


    override fun onClick(view: View) {
        // The click is tracked before the fast-click check, so taps that are then ignored are
        // still tracked.
        Tracker.onClick(view)
        if (ClickUtils.isFastClick()) {
            return
        }
        val id = view.id
        if (id == R.id.rl_top_location_root) {
            // Starts locating with mAddListener, which selects the first city when locating
            // finishes.
            QjEdSubDelegateService.getInstance()
                .startLocation(activity, mAddListener)
        } else if (id == R.id.ec_edit_btn) {
            // Closes any row menu left open by swiping before the rows switch between normal and
            // edit layout.
            mBinding.attentionRcl.closeMenuNow()

            edit()
        } else if (id == R.id.layout_add_city) {
            // Passes false as the keyboard flag.
            clickAddCity(false)
        } else if (id == R.id.weather_leftdrawer) {
            // 侧边栏点击不处理
        } else if (id == R.id.more_desk_plugin) {
            QjStatisticHelper.setClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            ))

            // Records the tap statistic, then opens the target through ServiceLocator.
            ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(requireContext())
        } else if (id == R.id.more_private_setting) {
            QjStatisticHelper.setClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(requireContext())
        } else if (id == R.id.more_user_agree) {
            QjStatisticHelper.setClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
                byteArrayOf(), byteArrayOf()))
            QjSettingPlugService.gotoPrivacyAgreementActivity(requireContext())
        } else if (id == R.id.more_app_update) {
            QjStatisticHelper.setClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            //应用更新
            val activity = activity
            // The update check needs an activity, so it is skipped while the fragment is detached.
            if (activity != null)
                QjSettingPlugService.checkAppUpdate(activity)
        } else if (id == R.id.more_feedback) {
            QjStatisticHelper.setClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(requireContext())
        } else if (id == R.id.more_aboutUs) {
            QjStatisticHelper.setClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(requireContext())
        } else if (id == R.id.tv_logout) {
            // A valid token opens the logout screen from QjUserService. An invalid one logs the
            // app out directly through QjSettingPlugService. Exceptions, including requireActivity
            // failing after detach, are caught.
            QjUserDelegateService.getInstance().checkToken {
                try {
                    if (it) {
                        val iUserService1 =
                            ServiceLocator.getInstance().getService(QjUserService::class.java)
                        iUserService1?.startLogoutActivity(requireActivity())
                    } else {
                        QjSettingPlugService.appLogout(requireActivity())
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        } else if (id == R.id.more_helper_and_feedback) {
            QjStatisticHelper.setClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
                byteArrayOf(), byteArrayOf()))

            // The help screen needs a network connection. The service is resolved the same lazy
            // way as in onResume.
            if (!TsNetworkUtils.isNetworkConnected(activity)) {
                ToastUtil.show(resources.getString(R.string.xt_toast_string_tips_no_net))
                return
            }

            if (helperFeedbackService == null) {
                helperFeedbackService =
                    ServiceLocator.getInstance().getService(QjHelperFeedbackService::class.java)
            }
            if (helperFeedbackService != null) {
                helperFeedbackService!!.openHelperFeedback(requireContext())
            }
        } else if (id == R.id.font_setting) {
            //字体设置
            QjStatisticHelper.setClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The font screen is opened directly. The new label shows here after the next config
            // callback runs initView.
            startActivity(Intent(context, QjFontSettingActivity::class.java))
        } else if (id == mBinding.mineUserClyt.id) {
            if (!TsNetworkUtils.isNetworkConnected(activity)) {
                ToastUtil.show(resources.getString(R.string.xt_toast_string_tips_no_net))
                return
            }
            // Logged-out users go to login, with the page-show statistic recorded; logged-in users
            // go to their account.
            if (!QjUserCenter.getInstance().isLogin) {
                QjUserDelegateService.getInstance().startLoginActivity(context, StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()))
                QjStatisticHelper.signInPageShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } else {
                QjUserDelegateService.getInstance().startAccountActivity(context)
            }
        } else if (id == mBinding.mineUserBindWechat.id) {
            QjUserDelegateService.getInstance().startBindWechatActivity(
                context, false, StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            )
        } else if (id == mBinding.mineVipOpen.id) {
            // Both VIP buttons need a network connection and open the pay screen, each with its
            // own source string.
            if (!TsNetworkUtils.isNetworkConnected(activity)) {
                ToastUtil.show(resources.getString(R.string.xt_toast_string_tips_no_net))
                return
            }
            QjUserDelegateService.getInstance().startPayActivity(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (id == mBinding.mineVipAdOpen.id) {
            if (!TsNetworkUtils.isNetworkConnected(activity)) {
                ToastUtil.show(resources.getString(R.string.xt_toast_string_tips_no_net))
                return
            }
            QjUserDelegateService.getInstance().startPayActivity(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (id == mBinding.moreUserOrder.id) {
            // The order, coupon and account rows all need a network connection. The
            // customer-service row does not, and it also records a service-click statistic.
            if (!TsNetworkUtils.isNetworkConnected(activity)) {
                ToastUtil.show(resources.getString(R.string.xt_toast_string_tips_no_net))
                return
            }
            QjUserDelegateService.getInstance().startOrderListActivity(context)
        } else if (id == mBinding.moreUserCoupon.id) {
            if (!TsNetworkUtils.isNetworkConnected(activity)) {
                ToastUtil.show(resources.getString(R.string.xt_toast_string_tips_no_net))
                return
            }
            QjUserDelegateService.getInstance().startCouponActivity(context)
        } else if (id == mBinding.moreCustomer.id) {
            QjUserDelegateService.getInstance().openCustomerService(context, StringDecoder.decode(
                byteArrayOf(), byteArrayOf()), activity)
            QjStatisticHelper.setPageServiceClick()
        } else if (id == mBinding.moreUserAccount.id) {
            if (!TsNetworkUtils.isNetworkConnected(activity)) {
                ToastUtil.show(resources.getString(R.string.xt_toast_string_tips_no_net))
                return
            }
            QjUserDelegateService.getInstance().startAccountActivity(context)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // Every city-row control has its own fast-click guard.
        if (ClickUtils.isFastClick()) {
            return
        }
        val id = view.id
        // Both the delete icon and the swipe delete button delete the city, but only when online.
        if (id == R.id.iv_attention_city_delete_icon || id == R.id.tv_right_delete) { //城市删除
            if (TsNetworkUtils.isNetworkConnected(context)) {
                clickDeleteCity(position)
            } else {
                ToastUtil.show(requireContext().resources.getString(R.string.xt_toast_string_tips_no_net))
            }
        } else if (id == R.id.tv_default_city_set) { //默认设置
            // Setting the default also needs a network connection, and the push rows are then
            // updated to show the new default city's name.
            if (TsNetworkUtils.isNetworkConnected(context)) {
                setDefaultCity(position)
                refreshPushCity()
            } else {
                ToastUtil.show(requireContext().resources.getString(R.string.xt_toast_string_tips_no_net))
            }
        } else if (id == R.id.rl_city_item) {
            // Tapping a city selects it through the listener and switches to the home tab.
            val attentionCity = attentionCityWeatherModels?.get(position)
            if (attentionCity != null) {
                mLeftListener?.onSelect(attentionCity.areaCode)

                //切换到主页tab
                val tsHomeTabEvent = TsHomeTabEvent(QjMainTabItem.HOME_TAB)
                EventDispatcher.instance().post(tsHomeTabEvent)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A plain row tap only refreshes the push city names.
        refreshPushCity()
    }


    fun setHelperFeedbackService(helperFeedbackService: QjHelperFeedbackService?) {
        this.helperFeedbackService = helperFeedbackService
    }

    fun getEditState(): Int {
        return editState
    }

    /**
     * Only stores the value. The adapter is not told, so the rows keep their current look until
     * edit() runs.
     */
    fun setEditState(editState: Int) {
        this.editState = editState
    }

    fun getMLeftListener(): LeftDrawerListener? {
        return mLeftListener
    }

    /**
     * Sets the same field as setLeftListener.
     */
    fun setMLeftListener(mLeftListener: LeftDrawerListener?) {
        this.mLeftListener = mLeftListener
    }

    fun getHelperFeedbackService(): QjHelperFeedbackService? {
        return helperFeedbackService
    }

    fun getSettingTabDelegateImpl(): SettingTabDelegate? {
        return settingTabDelegateImpl
    }

    fun setSettingTabDelegateImpl(settingTabDelegateImpl: SettingTabDelegate?) {
        this.settingTabDelegateImpl = settingTabDelegateImpl
    }

    fun getTAG(): String {
        return TAG
    }

    fun isResume(): Boolean {
        return isResume
    }

    fun setResume(resume: Boolean) {
        isResume = resume
    }

    override fun getCurrentPageId(): String? {
        // The page id comes from the decoded constant.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    override fun initCurrentData(initType: Int) {
        // After the base class runs, this re-initialises the status bar, loads the insert ad and
        // re-checks the user. onNoAdEvent calls it with type 0.
        super.initCurrentData(initType)
        StatusBarHelper.initStatusBar(activity)
        initInsertAd()
        checkUserInfo()
    }

    /**
     * Network changes are ignored here. Each action checks connectivity when it runs.
     */
    override fun updateNetwork(networkValid: Boolean, fromControl: Boolean) {}

    fun getMyAdapterXt(): QjSettingAttentionCityAdapter? {
        return myAdapterXt
    }

    fun setMyAdapterXt(myAdapterXt: QjSettingAttentionCityAdapter?) {
        // Replacing the adapter here does not attach it to the RecyclerView.
        this.myAdapterXt = myAdapterXt
    }

    fun setLeftListener(leftListener: LeftDrawerListener?) {
        this.mLeftListener = leftListener
    }



    companion object {
        val AS_TAB: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        /**
         * Stores the asTab flag under AS_TAB. initData reads it back to choose between tab mode
         * and embedded mode.
         */
        fun newInstance(asTab: Boolean): QjSettingTabFragment {
            val args = Bundle()
            args.putBoolean(AS_TAB, asTab)
            val fragment = QjSettingTabFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
