/*
 * Binds the 45-day summary card on the home feed. When both the rain-trend day list and the
 * temperature trend are present, it reports a show event, fills the left text with the rain-day
 * count and the right text with the heat and cool day counts, and picks the arrow or video icon
 * from HomeDay45AdManager. Each tap area passes through a click throttle into goto45DayPage, which
 * logs a click and then either opens the 45-day page directly or runs the ad flow first. The
 * holder registers on the default EventBus when it is built, so an ad-click event can refresh the
 * icon without a rebind.
 */
package com.pridenor.weather.main.holder.item

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.databinding.QjItemHome45dayWeather2Binding
import com.pridenor.weather.main.bean.item.QjHomeDay45ItemBean
import com.service.fortyfive.FortyFiveDaysService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.ClickThrottle
import unnamed.HomeDay45AdManager
import unnamed.ServiceLocator
import unnamed.StringDecoder

/**
 * 45日天气模块
 */
class QjHomeDay45ItemHolder(v: QjItemHome45dayWeather2Binding, fragment: Fragment) :
    CommItemHolder<QjHomeDay45ItemBean>(v.root, fragment) {


    private val itemBinding: QjItemHome45dayWeather2Binding = v
    init {
        // Registration happens once per holder, and onAdCloseListener receives
        // HomeDay45AdClickEvent only after this call.
        EventBus.getDefault().register(this)
    }

    override fun bindData(bean: QjHomeDay45ItemBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        // Both null checks guard the !! dereferences below; if either value is missing, the views
        // keep whatever text and listeners an earlier bind left.
        if (bean?.day45RainTrend?.dayInfos != null && bean?.day45TempTrend != null) {

            //展示埋点
            val eventBean = QjEventBean()
            eventBean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            eventBean.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            QjStatistic.onShow(eventBean)

            //更新左右内容
            itemBinding.textLeftContent.text = bean!!.day45RainTrend!!.dayInfos!!.size.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Shows the heat-day count, then the cool-day count, each followed by its own decoded
            // label.
            itemBinding.textRightContent.text = bean.day45TempTrend!!.heatDays.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean.day45TempTrend!!.coolDays + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The icon signals whether a tap will go through the ad flow; onAdCloseListener
            // repeats this choice when the ad state changes.
            if (isShowAd()) {
                itemBinding.iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_video)
            } else {
                itemBinding.iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_more)
            }
            //初始化点击事件
            initListener()
        }
    }

    private fun initListener() {
        itemBinding.vLeft.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                // A throttled tap returns before goto45DayPage, so it sends no click statistic
                // either.
                if (ClickThrottle.instance.isFastClick()) {
                    return
                }
                goto45DayPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        })

        itemBinding.vRight.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                if (ClickThrottle.instance.isFastClick()) {
                    return
                }
               goto45DayPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        })

        itemBinding.bottomView.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                if (ClickThrottle.instance.isFastClick()) {
                    return
                }
                if (!isShowAd()) {
                    goto45DayPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    goto45DayPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        })
    }


    private fun turnToFortyFiveDaysPage(context: Context) {
        val fortyFiveDaysProvider = ServiceLocator.getInstance().getService(FortyFiveDaysService::class.java)
        // If the locator returns null, the ?. call skips navigation and nothing opens.
        fortyFiveDaysProvider?.startFortyFiveDaysPage(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    //监听广告关闭的事件
    @Subscriber
    fun onAdCloseListener(event: HomeDay45AdClickEvent) {
        //更新广告标志View
        if (isShowAd()) {
            // Runs for any HomeDay45AdClickEvent posted on the default bus; it only re-reads
            // shouldShowAd and does not use the event's contents.
            itemBinding.iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_video)
        } else {
            itemBinding.iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_more)
        }
    }

    /**
     * 45日有没有广告
     */
    private fun isShowAd(): Boolean {
        val manger = HomeDay45AdManager.instance
        // Ad state lives in the HomeDay45AdManager singleton, so every holder and the event
        // handler read the same answer.
        return manger.shouldShowAd()
    }

    /**
     * 去45日的界面
     */
    private fun goto45DayPage(pageType: String) {
        // The click is logged before the ad check, with pageType as the third argument, so it
        // records which area was tapped.
        QjStatisticHelper.clickEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "", pageType)
        if (!isShowAd()) {
            // Without an ad, the page opens at once; only the ad branch casts mContext to Activity
            // for startAdFlow.
            turnToFortyFiveDaysPage(mContext)
        } else {
            //有广告
            HomeDay45AdManager.instance.startAdFlow(mContext as Activity, {
                // 跳转45日的界面
               turnToFortyFiveDaysPage(mContext)
            }, {
                // Both callbacks of startAdFlow end on the 45-day page; this one also sends a
                // second click statistic for the same pageType.
                turnToFortyFiveDaysPage(mContext)
                QjStatisticHelper.clickEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "", pageType)
            })
        }
    }
}
