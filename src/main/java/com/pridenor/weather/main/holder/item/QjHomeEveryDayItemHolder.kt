/*
 * Shows the home screen's 45-day weather section as a short list or a chart, and routes taps on it
 * to an ad flow, the 45-day page, a voice tab or a video entry. Each bind with refresh set runs
 * bindData, which trims the day list to start at today and then calls initView and initListener.
 * initView fills the list, restores the list-or-chart choice kept in isListChecked and may request
 * a video ad. The holder registers itself on EventBus when built, so onAdCloseListener can redraw
 * the chart and icon when HomeDay45AdClickEvent is posted. isShowAd is read from
 * HomeDay45AdManager on every use, so two reads can differ.
 */
package com.pridenor.weather.main.holder.item

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_res.event.HomeVideoGuideEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.databinding.QjItemHome45dayWeatherBinding
import com.pridenor.weather.main.adapter.QjVideo45DayAdapter
import com.pridenor.weather.main.bean.QjDayBean
import com.pridenor.weather.main.bean.item.QjDays45ItemBean
import com.service.fortyfive.FortyFiveDaysService
import com.service.video.QjVideoService

import java.util.Date

import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import unnamed.AdListener2
import unnamed.AdManager2
import unnamed.AdYywBean
import unnamed.AppConfig3
import unnamed.AppNavigator
import unnamed.ClickThrottle
import unnamed.DateUtils2
import unnamed.HomeDay45AdManager
import unnamed.JsonUtils
import unnamed.Logger2
import unnamed.NetworkUtils4
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ToastUtil
import unnamed.dp2px
import unnamed.setTopMargin

/**
 * 45日 天气列表
 */
class QjHomeEveryDayItemHolder(
    binding: QjItemHome45dayWeatherBinding,
    fragment: Fragment
) : CommItemHolder<QjDays45ItemBean>(binding.root, fragment) {

    /**
     * Kept so that click and ad callbacks created later can reach the same views.
     */
    val itemBinding: QjItemHome45dayWeatherBinding

    private var areaCode: String? = null

    /**
     * 城市名称
     */
    private var cityName: String? = null

    init {
        this.itemBinding = binding
        EventBus.getDefault().register(this)
    }

    private var adapter: QjVideo45DayAdapter? = null

    /**
     * Remembers which view the switch last chose, with the list as the default. It lives on the
     * holder, so a rebind and onAdCloseListener show the same view again.
     */
    private var isListChecked: Boolean = true

    /**
     * The day list from bindData, trimmed by resetData to start at today. It is null when the item
     * had no days. initView, the chart calls and onAdCloseListener all read it.
     */
    internal var nowDays16Entity: List<D45WeatherX>? = null

    /**
     * 数据多于needSize时只取前15天
     */
    private fun getDayEntity(needSize: Int, days16Entitys: List<D45WeatherX>?): List<D45WeatherX>? {
        // A null or empty input gives null, and the chart receives that null.
        if (days16Entitys == null || days16Entitys.isEmpty()) {
            return null
        }
        // Lists longer than needSize are cut to their first 15 entries whatever needSize is. Every
        // call here passes 15, so 45 days give 15.
        return if (days16Entitys.size > needSize) {
            days16Entitys.subList(0, 15)
        } else {
            days16Entitys
        }
    }

    private fun initListener() {
        // Both branches log a click. With no ad due, the tap opens the 45-day page straight away.
        // Otherwise it starts the ad flow.
        itemBinding.tv24hourMoreRlyt.setOnClickListener { v ->
            Tracker.onClick(v)
            // Repeated taps inside the throttle window are dropped before any event is logged.
            if (ClickThrottle.isFastClick()) return@setOnClickListener

            if (!isShowAd) {
                QjStatisticHelper.clickEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "",
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                turnToFortyFiveDaysPage(mContext)
            } else {
                QjStatisticHelper.clickEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "",
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The first callback also switches the section back to the list view and then
                // opens the page. The second callback only opens the page. The cast throws if
                // mContext is not an Activity.
                HomeDay45AdManager.instance.startAdFlow(mContext as Activity,
                    {
                        itemBinding.layoutWeatherList.visibility = View.VISIBLE
                        itemBinding.layoutChart.visibility = View.GONE

                        turnToFortyFiveDaysPage(mContext)

                    },
                    {
                        turnToFortyFiveDaysPage(mContext)
                    })
            }
        }

        itemBinding.tv24hourVoiceRlyt.setOnClickListener { v ->
            Tracker.onClick(v)
            // Asks the home screen to switch to the voice tab. The event also carries a fixed
            // code, 81.
            EventBus.getDefault().post(
                TsHomeTabEvent(
                    QjMainTabItem.VOICE_TAB,
                    81,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            )
            QjStatisticHelper.clickEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

    }

    private fun gotoDetailPage() {
        Logger2.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // With no network, a toast is shown and neither the video page nor the guide event is
        // triggered.
        if (!NetworkUtils4.isNetworkAvailable(mContext)) {
            ToastUtil.showCenteredRes(R.string.toast_string_tips_no_net)
            return
        }

        val videoService: QjVideoService? =
            ServiceLocator.getInstance().getService(QjVideoService::class.java)
        // Nothing opens if the locator has no QjVideoService.
        videoService?.openVideoDetail(mContext!!, "", "", true)

        // Posted only after the video page request, and only when the network check passed.
        EventBus.getDefault().post(HomeVideoGuideEvent("", false))
    }

    /**
     * Rebuilt from nowDays16Entity each time initRecyclerView runs, so rows from an earlier bind
     * do not pile up.
     */
    var tsDayBeans: MutableList<QjDayBean> = mutableListOf()

    private fun initRecyclerView() {
        // Returns with no adapter change when there is no data. initView calls this only when
        // there are at least 3 days.
        if (nowDays16Entity == null || nowDays16Entity!!.isEmpty()) {
            return;
        }
        tsDayBeans.clear()
        val iterator = nowDays16Entity!!.iterator()
        while (iterator.hasNext()) {
            val days16Entity = iterator.next()
            tsDayBeans.add(QjDayBean(days16Entity))
        }
        // A new adapter is made on every bind. It is tied to the fragment's lifecycle.
        adapter = QjVideo45DayAdapter(mFragment.lifecycle, true)
        itemBinding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        itemBinding.recyclerView.adapter = adapter
        // More than 5 days shows the first 5, so 45 days give 5 rows. 3 to 5 days show all of
        // them. Fewer than 3 leaves the new adapter with no data.
        if (tsDayBeans.size > 5) {
            adapter!!.setData(tsDayBeans.subList(0, 5))
        } else if (tsDayBeans.size >= 3) {
            adapter!!.setData(tsDayBeans)
        }
    }

    private fun resetData(nowDays16Entity: List<D45WeatherX>?): List<D45WeatherX>? {
        if (nowDays16Entity == null || nowDays16Entity.isEmpty()) {
            return null
        }
        // 从今天所在的位置开始截取
        var index = -1
        // Looks for the first entry whose date falls on the current calendar day.
        for ((i, entity) in nowDays16Entity.withIndex()) {
            if (DateUtils2.isSameDay(Date(entity.date), Date())) {
                index = i
                break
            }
        }

        // If no entry is today, the whole list is kept. If today sits at index 2 of 47 entries,
        // the 45 entries from today onward are returned.
        return if (index == -1 || index >= nowDays16Entity.size) {
            nowDays16Entity
        } else {
            nowDays16Entity.subList(index, nowDays16Entity.size)

        }
    }

    //初始化dayChart的view
    private fun initView() {
        // With fewer than 3 days the whole section is hidden, and no listeners or ad request are
        // set up here.
        if (nowDays16Entity == null || nowDays16Entity!!.size < 3) {
            setViewGone(itemBinding.llHomeFifteenRoot)
        } else {
            //有天气
            if (isShowAd) {
                //展示视频
                itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_video)
            } else {
                itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_more)
            }
            // The list is filled before the margins and the switch are set, so it has data
            // whichever view is restored below.
            initRecyclerView()
            setNormalBottomMargin(itemBinding.llHomeFifteenRoot)
            // Puts 40dp above the section, converted for the screen's density.
            itemBinding.llHomeFifteenRoot.setTopMargin(mContext.dp2px(40f))

            // Position 0 shows the list; any other value shows the chart. The chart is given the
            // first 15 days and a flag that is true when no ad is due.
            itemBinding.switchView.setOnChangeListener {
                if (it == 0) {
                    this.isListChecked = true
                    itemBinding.layoutWeatherList.visibility = View.VISIBLE
                    itemBinding.layoutChart.visibility = View.GONE
                    // 近日预测被点击
                    QjStatisticHelper.nearbydayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        ""
                    )
                } else {
                    this.isListChecked = false
                    itemBinding.layoutWeatherList.visibility = View.GONE
                    itemBinding.layoutChart.visibility = View.VISIBLE
                    itemBinding.layoutChart.onAdPlayFinished(
                        !isShowAd,
                        getDayEntity(15, nowDays16Entity)
                    )
                    // 近日预测被点击
                    QjStatisticHelper.nearbydayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        ""
                    )
                }
            }


            // Restores the view chosen before this rebind, because the switch listener does not
            // run on bind.
            if (this.isListChecked) {
                itemBinding.layoutWeatherList.visibility = View.VISIBLE
                itemBinding.layoutChart.visibility = View.GONE
            } else {
                itemBinding.layoutWeatherList.visibility = View.GONE
                itemBinding.layoutChart.visibility = View.VISIBLE
                itemBinding.layoutChart.onAdPlayFinished(
                    !isShowAd,
                    getDayEntity(15, nowDays16Entity)
                )
            }

            // The chart's ad prompt runs the same ad flow as the header tap, with the same
            // throttle.
            itemBinding.layoutChart.setOnLookAdOsAdListener {
                if (ClickThrottle.isFastClick()) return@setOnLookAdOsAdListener

                QjStatisticHelper.clickEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "",
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )

                HomeDay45AdManager.instance.startAdFlow(
                    mContext as Activity,
                    {
                        itemBinding.layoutWeatherList.visibility = View.VISIBLE
                        itemBinding.layoutChart.visibility = View.GONE

                        turnToFortyFiveDaysPage(mContext)
                    },
                    {
                        turnToFortyFiveDaysPage(mContext)
                    }
                )
            }

            //视频数据
            if (AppConfig3.isOptViEnabled()) {
                loadVideoAd()
            } else {
                itemBinding.videoAdRlyt.visibility = View.GONE
            }
        }
    }

    override fun bindData(item: QjDays45ItemBean?, payloads: MutableList<Any>?) {
        super.bindData(item, payloads)

        // A null item, or one whose refresh flag is false, leaves the views as they were.
        if (item == null || !item.refresh) {
            return
        }

        // Any payload means a partial update, and this holder ignores it: the whole body runs only
        // for a full bind.
        if (payloads != null && payloads.isNotEmpty()) {
            return
        }

        areaCode = item.areaCode
        cityName = item.cityName

        // The day list is trimmed before initView, which reads the field.
        this.nowDays16Entity = resetData(item.day45List)
        initView()

        val eventBean = QjEventBean()
        eventBean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        eventBean.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // A show event is logged on every full bind with refresh set.
        QjStatistic.onShow(eventBean)

        // Runs after initView, so the click listeners are set again on each such bind.
        initListener()

    }

    /**
     * 是否显示广告
     */

    internal val isShowAd: Boolean
        get() = HomeDay45AdManager.instance.shouldShowAd()

    /**
     * 添加广告
     */
    private fun loadVideoAd() {

        // The ad request needs an Activity, so any other context skips it and leaves the container
        // as it was.
        if (mContext !is Activity) {
            return
        }
        val requestParams = OsAdRequestParams()
        requestParams.setActivity(mContext as Activity)
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        AdManager2.getInstance().requestAd(requestParams, object : AdListener2 {
            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                // Closing the ad hides its container and logs an entry click.
                itemBinding.videoAdRlyt.visibility = View.GONE
                QjStatisticHelper.videoEntryClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            override fun onAdError(
                adCommModel: OsAdCommModel<*>,
                errCode: Int,
                errMsg: String
            ) {
                // A failed request hides the container, so no empty slot is left on screen.
                itemBinding.videoAdRlyt.visibility = View.GONE
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
                if (adCommModel == null) {
                    return
                }
                // Nothing is shown when the model carries no view.
                adCommModel.getAdView()?.let {

                    QjStatisticHelper.videoEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                    itemBinding.videoAdRlyt.visibility = View.VISIBLE
                    // Old views are cleared first, so a rebind does not stack a second ad view.
                    itemBinding.videoAdRlyt.removeAllViews()
                    itemBinding.videoAdRlyt.addView(it)

                    // 广告内容点击
                    if (it is ViewGroup && it.childCount > 0) {
                        val content = it.getChildAt(0)
                        if (content is ViewGroup && content.childCount > 1) {
                            val imgLayout = content.getChildAt(1)
                            imgLayout.setOnClickListener { view ->
                                Tracker.onClick(view)

                                // Only the first entry of the list is used. Nothing happens when
                                // the list is null or empty.
                                val yywList = adCommModel.getYywList()
                                if (!yywList.isNullOrEmpty()) {
                                    val yywBean = yywList[0] as AdYywBean

                                    // The bean is turned into JSON so that two fields can be read
                                    // by key.
                                    val yywStr = JsonUtils().toJson(yywBean)
                                    val yywJson = JSONObject(yywStr)
                                    val areaCode = adCommModel.getAdPosition()
                                    var imgUrl: String = ""
                                    var url = ""
                                    // If either lookup throws, the values read so far are kept. If
                                    // imgUrl was never read, it stays blank and the tap goes to
                                    // the video detail page.
                                    try {
                                        imgUrl = yywJson.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                        url = yywJson.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }

                                    if (imgUrl.isBlank()) {
                                        QjStatisticHelper.videoEntryClick(
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                        )

                                        gotoDetailPage()
                                    } else {
                                        // The ad's position string is passed as the third
                                        // argument. It is stored in a local that hides the
                                        // holder's areaCode field.
                                        AppNavigator.openWebViewSimple(imgUrl, url, areaCode)
                                        QjStatisticHelper.operationIconClick(
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                        )

                                    }
                                }

                            }
                        }
                    }
                }
            }
        })
    }

    @Subscriber
    fun onAdCloseListener(adClickEvent: HomeDay45AdClickEvent) {
        // The chart is told this flag, not !isShowAd as in the switch listener.
        var isAdClose = adClickEvent.isAdClose
        //图表更新
        if (this.isListChecked) {
            itemBinding.layoutWeatherList.visibility = View.VISIBLE
            itemBinding.layoutChart.visibility = View.GONE
        } else {
            itemBinding.layoutWeatherList.visibility = View.GONE
            itemBinding.layoutChart.visibility = View.VISIBLE
            itemBinding.layoutChart.onAdPlayFinished(
                isAdClose,
                getDayEntity(15, nowDays16Entity)
            )
        }

        //图标更新
        if (isShowAd) {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_video)
        } else {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_more)
        }
    }

    /**
     * 进去45天预告逻辑
     */
    private fun turnToFortyFiveDaysPage(context: Context) {
        val subForecastService: FortyFiveDaysService? =
            ServiceLocator.getInstance().getService(FortyFiveDaysService::class.java)
        // If the locator has no FortyFiveDaysService, the tap does nothing and shows no message.
        if (subForecastService != null) {
            subForecastService.openFortyFiveDaysPage(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }
}
