/*
 * Binds the home screen's hourly forecast card. When hour data is present, it shows the card,
 * fills a horizontal list with the hours after the current one, shows an optional focus banner,
 * and wires the more, voice and focus clicks. Depending on isUnmock, the more button either opens
 * the 24-hour detail page directly or first shows an ad through AdCountdownDialog. Closing that ad
 * posts QjHour24VideoFinishEvent, which every registered holder receives in onVideoFinish to
 * switch its button to the direct-detail style.
 */
package com.pridenor.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.databinding.QjItemHome24hourNewBinding
import com.pridenor.weather.main.adapter.QJJHome24HourAdapter
import com.pridenor.weather.main.bean.QjHourBean
import com.pridenor.weather.main.bean.QjHours72Bean
import com.pridenor.weather.main.bean.item.QjHours72ItemBean
import com.pridenor.weather.main.event.QjHour24VideoFinishEvent
import com.pridenor.weather.main.event.QjShow24HourEvent
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdCountdownDialog
import unnamed.AdListener2
import unnamed.AppNavigator
import unnamed.ClickThrottle
import unnamed.HomeCallback
import unnamed.ImageLoader3
import unnamed.SettingsStore
import unnamed.StringDecoder
import unnamed.TextCodec

/**
 * Each instance registers with the default EventBus in init, so it receives the events posted here
 * from any holder, including its own.
 */
class QjHomeHours24ItemHolder(
    private val itemBinding: QjItemHome24hourNewBinding, fragment: Fragment, callback: HomeCallback
) : CommItemHolder<QjHours72ItemBean>(itemBinding.root, fragment) {
    private val mFragmentCallback = callback
    /**
     * True means the more button opens the detail page directly; false means it first shows the
     * ad. setButton sets it from AdCountdownDialog.shouldShowAd(), and onVideoFinish forces it to
     * true.
     */
    var isUnmock = false
    /**
     * Null until initRecyclerView runs; initData writes to it through a safe call, so data set
     * before that would be dropped.
     */
    private var adapter: QJJHome24HourAdapter? = null

    init {
        EventBus.getDefault().register(this)
    }

    private fun initData(bean: QjHours72ItemBean) {
        try {
            val hour6Beans = mutableListOf<QjHourBean>()
            // 查找当前时刻所在的位置，取其后最多5个小时的数据
            var curentIndex = -1
            // Index of the last entry; with an empty list this is -1 and the search loop does not
            // run.
            val size = bean.hour24Data.size - 1
            run loop@{
                var i = 0
                while (i <= size) {
                    val sizeFor = bean.hour24Data.get(i)
                    // Stops at the first entry whose time equals the decoded string; later matches
                    // are ignored.
                    if (StringDecoder.decode(byteArrayOf(),byteArrayOf()) == sizeFor.time) {
                        curentIndex = i
                        break
                    }
                    i++
                }
            }
            // No match leaves -1, so the window falls back to starting after entry 0.
            if (curentIndex >= bean.hour24Data.size || curentIndex < 0) {
                curentIndex = 0
            }
            val bseeList: List<QjHours72Bean.HoursEntity>
            // Takes at most five entries after curentIndex. With 24 hours and a match at 10,
            // subList(11, 16) gives 5 entries; a match at 20 gives subList(21, 24), 3 entries; a
            // match at the last index gives an empty list. An empty hour24Data makes subList(1, 0)
            // throw, the catch below absorbs it, and setData is not called.
            if (curentIndex + 6 > bean.hour24Data.size) {
                bseeList = bean.hour24Data.subList(curentIndex + 1, bean.hour24Data.size)
            } else {
                bseeList = bean.hour24Data.subList(curentIndex + 1, curentIndex + 6)
            }
            for (hour in bseeList) {
                val hour6WeatherBean = QjHourBean()
                hour6WeatherBean.hoursEntity = hour
                hour6Beans.add(hour6WeatherBean)
            }
            adapter?.setData(hour6Beans)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 初始化横向列表
     */
    private fun initRecyclerView() {
        // Every bind creates a new adapter tied to the holder's lifecycle, and it replaces the
        // previous one on the RecyclerView.
        adapter = QJJHome24HourAdapter(lifecycle)
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        itemBinding.tv24hoursRecyclerview.adapter = adapter
        itemBinding.tv24hoursRecyclerview.layoutManager = linearLayoutManager
    }

    /**
     * 初始化更多时的按钮，文案，样式
     */
    private fun setButton() {
        // Read fresh on each bind, so a true value set by onVideoFinish can be replaced here on
        // the next bind.
        isUnmock = AdCountdownDialog.shouldShowAd()
        setButtonView(isUnmock)
        itemBinding.tv24hourMoreRlyt.setOnClickListener { v ->
            Tracker.onClick(v)
            if (ClickThrottle.instance.isFastClick()) return@setOnClickListener
            if (isUnmock) {
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(),byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(),byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(),byteArrayOf())
                )
                gotoDetail24Hour()
            } else {
                /**点击更多事件**/
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(),byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(),byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(),byteArrayOf())
                )
                toLoadAd()
            }
        }
    }

    /**
     * 设置按钮的文字，图标
     * @param isUnmock
     */
    private fun setButtonView(isUnmock: Boolean) {
        // Only the icon and label change here; the click path follows the isUnmock field read at
        // click time, not this parameter.
        if (isUnmock) {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_more)
            itemBinding.tv24hoursMore.setText(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        } else {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_video)
            itemBinding.tv24hoursMore.setText(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        }
    }

    /**
     * 设置焦点数据
     */
    private fun setFocus(bean: QjHours72ItemBean?) {
        // The banner shows only when the focus text is non-empty; a null bean, a null hourFocus or
        // empty text hides it.
        val focus = bean?.hourFocus?.focus
        if (!TextUtils.isEmpty(focus)) {
            ImageLoader3.load(
                mContext,
                itemBinding.ivFocusIcon,
                bean?.hourFocus?.icon
            )
            itemBinding.tvFocusContent.text = bean?.hourFocus?.focus
            itemBinding.rlytFocusView.setVisibility(View.VISIBLE)
        } else {
            itemBinding.rlytFocusView.setVisibility(View.GONE)
        }
    }

    /**
     * 加载激励视频
     */
    private fun toLoadAd() {
        // The dialog gets the fragment's activity, which is null when mFragment is null or not
        // attached.
        AdCountdownDialog.getInstance().show(
            mFragment?.activity,
            object : AdListener2 {
                override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>) {}
                // On ad failure the user still reaches the detail page, and QjShow24HourEvent is
                // posted one second later; isUnmock and the button stay unchanged, so the next tap
                // tries the ad again.
                override fun onAdError(
                    osAdCommModel: OsAdCommModel<*>, code: Int,
                    errorMessage: String
                ) {
                    gotoDetail24Hour()
                    QjMainApp.runOnMainThreadDelayed({
                        EventBus.getDefault().post(QjShow24HourEvent())
                    }, 1000)
                }

                // After the ad closes, this opens the detail page and switches the button style.
                // It then broadcasts QjHour24VideoFinishEvent, so every registered holder, this
                // one included, sets isUnmock to true.
                override fun onAdClose(osAdCommModel: OsAdCommModel<*>) {
                    /**
                     * 跳转到更多界面
                     */
                    gotoDetail24Hour()
                    setButtonView(true)
                    EventBus.getDefault().post(QjHour24VideoFinishEvent())
                }

                override fun onAdExposed(model: OsAdCommModel<*>) {}

                override fun onAdClicked(osAdCommModel: OsAdCommModel<*>) {}

            })

    }

    /**
     * The keys are read from SettingsStore at call time, not taken from the bound bean.
     */
    private fun gotoDetail24Hour() {
        AppNavigator.openHour24Detail(
            context, SettingsStore.getInstance().getPrimaryKey(),
            SettingsStore.getInstance().getSecondaryKey(),
            TextCodec.defaultFlag()
        )
    }


    override fun bindData(bean: QjHours72ItemBean?, payloads: List<Any>?) {
        super.bindData(bean, payloads)
        // Without hour data, the card collapses to zero height and GONE and returns before the
        // list, listeners, button or focus are set up.
        if (bean?.hour24Data == null) {
            /** 隐藏24小时天气模块**/
            setViewVisible(itemBinding.root24hour, false)
            itemBinding.root24hour.setVisibility(View.GONE)
            return
        }

        QjStatisticHelper.hour24Show(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        /** 显示24小时天气模块**/
        setViewVisible(itemBinding.root24hour, true)
        itemBinding.root24hour.setVisibility(View.VISIBLE)
        // Must run before initData, which writes to the adapter created here.
        initRecyclerView()
        initData(bean)
        /**
         * 开启广播
         **/
        itemBinding.tv24hourVoiceRlyt.setOnClickListener { v ->
            Tracker.onClick(v)
            if (ClickThrottle.instance.isFastClick()) return@setOnClickListener
            mFragmentCallback.onHour24ItemClick(
                SettingsStore.getInstance().getPrimaryKey(),
                StringDecoder.decode(byteArrayOf(),byteArrayOf())
            )

            QjStatisticHelper.hour24Click(
                StringDecoder.decode(byteArrayOf(),byteArrayOf()),
                StringDecoder.decode(byteArrayOf(),byteArrayOf()),
                StringDecoder.decode(byteArrayOf(),byteArrayOf())
            )
        }
        // The focus banner click only records a statistic; it opens nothing.
        itemBinding.rlytFocusView.setOnClickListener { v ->
            Tracker.onClick(v)
            if (ClickThrottle.instance.isFastClick()) {
                return@setOnClickListener
            }
            QjStatisticHelper.hour24Click(
                StringDecoder.decode(byteArrayOf(),byteArrayOf()),
                StringDecoder.decode(byteArrayOf(),byteArrayOf()),
                StringDecoder.decode(byteArrayOf(),byteArrayOf())
            )
        }

        /**详情按钮相关**/
        setButton()
        /**
         * 焦点数据
         */
        setFocus(bean)
    }

    /**
     * The container's layout params must exist and be RecyclerView.LayoutParams, or this throws
     * NullPointerException or ClassCastException. It forces full width, WRAP_CONTENT height when
     * shown or 0 when hidden, and zero margins, then reassigns the params so the change is laid
     * out.
     */
    fun setViewVisible(container: ViewGroup, isShow: Boolean): ViewGroup.LayoutParams {
        val lp =
            container.layoutParams ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(),byteArrayOf()))

        var layoutParams: RecyclerView.LayoutParams = lp as RecyclerView.LayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (isShow) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            layoutParams.height = 0
        }
        layoutParams.setMargins(0, 0, 0, 0)
        container.layoutParams=layoutParams
        return layoutParams
    }

    /**
     * 关闭视频  刷新按钮
     * @param hour24VideoFinishEvent
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onVideoFinish(hour24VideoFinishEvent: QjHour24VideoFinishEvent?) {
        // Runs on the main thread for every QjHour24VideoFinishEvent, whichever holder posted it.
        isUnmock = true
        setButtonView(true)
    }
}
