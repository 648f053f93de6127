/*
 * Binds the home screen's 24-hour forecast card: a focus banner, an optional flipping strip of
 * warning and typhoon icons, a horizontal hourly list and a like area. bindData does a full bind
 * only when no payloads are given, calling showHourFocus, show24Hour and showZanView in that
 * order. show24Hour builds a new list of cloned hour entries, inserts sunrise and sunset entries
 * between hours, and hands it to QjHome24HourAdapter with today's and tomorrow's temperature
 * ranges and the index of the first tomorrow entry. The holder registers with EventBus when built,
 * so updateDianZanView receives UpdateZanViewEvent posts.
 */
package com.pridenor.weather.main.holder.item

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.setupHorizontalLinear
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity
import com.pridenor.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity
import com.pridenor.weather.databinding.ItemHome24HourWarnBinding
import com.pridenor.weather.databinding.QjLayoutItemHome24HourBinding
import com.pridenor.weather.entitys.QjSunRiseSet
import com.pridenor.weather.main.adapter.QjHome24HourAdapter
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter
import com.pridenor.weather.main.bean.QjHours72Bean
import com.pridenor.weather.main.bean.item.QjHome24HourBean
import com.service.graphic.QjWeatherGraphicService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AppConfig3
import unnamed.DateUtils2
import unnamed.DateUtils8
import unnamed.DensityUtil
import unnamed.EventRateLimiter
import unnamed.HomeCallback
import unnamed.ImageLoader3
import unnamed.NumberUtils
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ViewExtensions
import unnamed.ZanConfig
import java.util.Date

/**
 * Holds the card's bound views; the fragment goes to CommItemHolder, which provides mContext used
 * throughout.
 */
class QjHome24HourHolder2(val binding: QjLayoutItemHome24HourBinding, val fragment: Fragment, val callback: HomeCallback) :
    CommItemHolder<QjHome24HourBean?>(
        binding.getRoot(),
        fragment
    ) {

    init {
        // Registration happens once per holder instance and is what lets updateDianZanView be
        // called on UpdateZanViewEvent posts.
        EventBus.getDefault().register(this)
        binding.rv24Hour.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is RecyclerView's idle state, so statistics fire once each time a scroll
                // comes to rest, not on every scrolled pixel.
                if (newState == 0) {
                    QjStatisticHelper.hour24Slide2(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""
                    )
                    // The rate limiter calls the lambda with a type and a value; "" + value turns
                    // a null value into the text "null" rather than passing null on.
                    EventRateLimiter.incrementCount(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ) { type: String?, value: String? ->
                        QjStatisticHelper.hour24Slide(
                            type,
                            "" + value,
                            ""
                        )
                    }
                }
            }
        })
    }

    /**
     * Hides the whole banner when there is no focus data; otherwise shows exactly one of the two
     * icon views, chosen by haveRainSnow, and sets the text and click handler on every bind.
     */
    private fun showHourFocus(bean: QjHome24HourBean) {
        val hourFocus = bean.hourFocus
        if (hourFocus == null) {
            binding.rlTop.setVisibility(View.GONE)
        } else {
            binding.rlTop.setVisibility(View.VISIBLE)
            if (hourFocus.haveRainSnow == 1) {
                ImageLoader3.loadUrl(mContext, binding.ivHourFocus2, hourFocus.icon)
                binding.ivHourFocus.setVisibility(View.GONE)
                binding.ivHourFocus2.setVisibility(View.VISIBLE)
            } else {
                ImageLoader3.loadUrl(mContext, binding.ivHourFocus, hourFocus.icon)
                binding.ivHourFocus.setVisibility(View.VISIBLE)
                binding.ivHourFocus2.setVisibility(View.GONE)
            }
            binding.tvHourFocus.setText(hourFocus.focus)
            ViewExtensions.setOnClickListenerTracked(binding.llHourFocus) { v: View? ->
                Tracker.onClick(v)
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    null
                )
                QjStatisticHelper.homeClick(
                    null, StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                // Only a rain or snow focus opens the graphic page; if the locator returns no
                // service, the safe call skips the launch and only the statistics are sent.
                if (hourFocus.haveRainSnow == 1) {
                    val service =
                        ServiceLocator.getInstance().getService(
                            QjWeatherGraphicService::class.java
                        )
                    service?.openGraphicPage(mContext, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }
    private fun showZanView() {
        // Throws if the list has no layout params yet, for example before it is attached to a
        // parent; the cast below also throws if the params aren't margin params.
        val layoutParams = binding.rv24Hour.getLayoutParams()
            ?: throw NullPointerException(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        val params = layoutParams as ViewGroup.MarginLayoutParams
        // The like area needs both the feature flag and a loaded ZanConfig; when shown, the list's
        // bottom margin drops to 0dp, otherwise it is 10dp so the card keeps spacing without the
        // like area.
        if (AppConfig3.isOptAodkOne() && ZanConfig.instance?.getConfig() != null) {
            binding.zanContainer.setVisibility(View.VISIBLE)
            binding.bottom.setVisibility(View.VISIBLE)
            params.bottomMargin = DensityUtil.Companion.dpToPx(mContext, 0f)
            binding.rv24Hour.setLayoutParams(params)
            setDianZanView()
        } else {
            binding.zanContainer.setVisibility(View.GONE)
            binding.bottom.setVisibility(View.GONE)
            params.bottomMargin = DensityUtil.Companion.dpToPx(mContext, 10f)
            binding.rv24Hour.setLayoutParams(params)
        }
    }
    /**
     * The flipper is shown when there is at least one warning or a typhoon item; a typhoon item
     * needs both non-empty typhoonJson and the AppConfig3 flag.
     */
    private fun showWarn(bean: QjHome24HourBean) {
        val warnList = bean.warnList
        val isOpt = AppConfig3.isOptTEnabled()
        val typhoonJson = bean.typhoonJson
        var showTyphoon = false
        if (typhoonJson != null && typhoonJson.length != 0 && isOpt) {
            showTyphoon = true
        }
        if ((warnList == null || warnList.isEmpty()) && !showTyphoon) {
            binding.homeItemViewFlipper.setVisibility(View.GONE)
        } else {
            binding.homeItemViewFlipper.setVisibility(View.VISIBLE)
            // Children are rebuilt from scratch on each call, so repeated binds don't pile up old
            // icons; warnings come first in list order, the typhoon icon last.
            binding.homeItemViewFlipper.removeAllViews()
            if (warnList != null) {
                for (index in warnList.indices) {
                    val entity = warnList[index]
                    // Inflating with attachToParent true adds the item straight to the flipper.
                    val itemBinding = ItemHome24HourWarnBinding.inflate(
                        LayoutInflater.from(
                            mContext
                        ), binding.homeItemViewFlipper, true
                    )
                    // A null element in warnList throws here.
                    ImageLoader3.loadUrl(mContext, itemBinding.ivIcon, entity!!.iconSlicesUrlV2)
                    ViewExtensions.setOnClickListenerTracked(itemBinding.ivIcon) { v: View? ->
                        Tracker.onClick(v)
                        // The loop index is captured per item, so the detail screen opens on the
                        // warning that was tapped within the full list.
                        QjAlertWarnDetailActivity.launch(
                            mContext,
                            index,
                            warnList,
                            entity.areaCode
                        )
                        QjStatisticHelper.homeClick(
                            null, StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                    }
                }
            }
            if (showTyphoon) {
                val itemBinding = ItemHome24HourWarnBinding.inflate(
                    LayoutInflater.from(
                        mContext
                    ), binding.homeItemViewFlipper, true
                )
                ImageLoader3.loadResource(mContext, itemBinding.ivIcon, R.mipmap.icon_home_24_hour_typhoon)
                ViewExtensions.setOnClickListenerTracked(itemBinding.ivIcon) { v: View? ->
                    Tracker.onClick(v)
                    mContext.startActivity(
                        Intent(
                            mContext,
                            QjTyphoonDetailActivity::class.java
                        )
                    )
                    QjStatisticHelper.homeClick(
                        null, StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                }
            }
            // Flipping only makes sense with two or more children; one warning and no typhoon
            // gives one child, so flipping is stopped and that icon stays in place.
            if (binding.homeItemViewFlipper.getChildCount() > 1) {
                binding.homeItemViewFlipper.startFlipping()
            } else {
                binding.homeItemViewFlipper.stopFlipping()
            }
        }
    }

    /**
     * Turns a two-digit hour into a label for the span up to the next hour; the separator and
     * suffix depend on whether the hour starts with the decoded prefix.
     */
    fun dealTimeArea(currentTime: String): String {
        var currentTime = currentTime
        val current = NumberUtils.parseIntSafe(currentTime)
        var next = current + 1
        // Wraps 23 to 0 so the last hour of the day points to midnight.
        if (next >= 24) {
            next = 0
        }
        if (currentTime.startsWith(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        ) {
            currentTime = if (next == 10) {
                currentTime + "-" + next + ""
            } else {
                currentTime + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + next + ""
            }
        } else {
            // In this branch an hour of 14 gives "14-15", while 23 has next 0 and gets the decoded
            // suffix instead of "-0".
            currentTime = if (next == 0) {
                currentTime + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                currentTime + "-" + next + ""
            }
        }
        return currentTime
    }

    /**
     * Builds the hourly list from bean.hour24Data, keeping only current and future hours of today
     * and tomorrow, and needs today's and tomorrow's daily entries for sun times and temperature
     * bounds.
     */
    private fun show24Hour(bean: QjHome24HourBean) {
        val hoursEntities: ArrayList<QjHours72Bean.HoursEntity>? = bean.hour24Data
        val day2List: MutableList<D45WeatherX>? = bean.day2List
        var tomorrowWeather: D45WeatherX? = null
        if (hoursEntities != null && hoursEntities.isNotEmpty() && day2List != null) {
            binding.rv24Hour.setVisibility(View.VISIBLE)

            var todayWeather: D45WeatherX? = null

            // A null entry throws here; if several entries match the same day, the last one wins.
            for (entity in day2List) {
                if (DateUtils8.isToday(DateUtils2.Companion.parseDate(entity!!.date.toString()))) {
                    todayWeather = entity
                } else if (DateUtils8.isTomorrow(
                        DateUtils2.Companion.parseDate(
                            entity.date.toString()
                        )
                    )
                ) {
                    tomorrowWeather = entity
                }
            }
            if (todayWeather == null || tomorrowWeather == null) {
                // Returns with the list already made visible and without setting a new adapter, so
                // whatever adapter was set before stays in place.
                return
            }
            val todaySun = QjSunRiseSet(
                todayWeather.getSunriseLong(),
                todayWeather.getSunsetLong()
            )

            val tomorrowSun = QjSunRiseSet(
                tomorrowWeather.getSunriseLong(),
                tomorrowWeather.getSunsetLong()
            )
            val newHoursEntities = ArrayList<QjHours72Bean.HoursEntity?>()
            var sunSetIndex1 = -1
            for (i in hoursEntities.indices) {
                val entity = hoursEntities.get(i)!!
                val nextIndex = i + 1
                val date = DateUtils2.Companion.parseDate(entity.date ?: "")
                val isToday = DateUtils8.isToday(date)
                // Skips hours that are already over: with now at 14:20, a 13:00 entry ends at
                // 14:00 and is skipped, while 14:00 ends at 15:00 and is kept. An unparsable date
                // counts as time 0 and is always skipped.
                if (System.currentTimeMillis() >= ((if (date == null) 0 else date.getTime()) + 1000 * 60 * 60)
                    || (!isToday && !DateUtils8.isTomorrow(date))
                ) {
                    continue
                }
                // getOrNull gives null for the last hour, so no sun entry can be inserted after
                // it.
                val nextEntity = hoursEntities.getOrNull(nextIndex)
                val astro = (if (isToday) todayWeather else tomorrowWeather).getAstro()
                val timeSun = if (isToday) todaySun else tomorrowSun
                // Sets the sun times on the bean's own entity, before any clone is taken below.
                entity.mSunRiseSet = timeSun
                // insert sunrise/sunset entries that fall between this hour and the next one
                if (newHoursEntities.isNotEmpty() && nextEntity != null && astro != null) {
                    val sunRiseDate: Date? = DateUtils2.Companion.parseDate(
                        astro.rise
                            .toString()
                    )
                    val sunSetDate: Date? =
                        DateUtils2.Companion.parseDate(astro.sunset.toString())
                    val currentDate =
                        DateUtils2.Companion.parseDate(entity.date ?: "")
                    val nextDate = DateUtils2.Companion.parseDate(nextEntity.date ?: "")
                    if (sunRiseDate != null && sunSetDate != null && currentDate != null && nextDate != null) {
                        // A sunrise counts for this hour when current <= sunrise < next; with
                        // sunrise 06:12, current 06:00 and next 07:00, the sunrise entry is added
                        // just before the 06:00 entry, which is appended afterwards.
                        if (currentDate.getTime() <= sunRiseDate.getTime() && sunRiseDate.getTime() < nextDate.getTime()) {
                            val sunRiseEntity: QjHours72Bean.HoursEntity? =
                                entity.cloneOrNull()
                            if (sunRiseEntity != null) {
                                sunRiseEntity.setSunRise()
                                sunRiseEntity.time =
                                    DateUtils2.Companion.formatTime(
                                        sunRiseDate
                                    ) + StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                newHoursEntities.add(sunRiseEntity)
                            }
                        }
                        if (currentDate.getTime() <= sunSetDate.getTime() && sunSetDate.getTime() < nextDate.getTime()) {
                            val sunSetEntity: QjHours72Bean.HoursEntity? =
                                entity.cloneOrNull()
                            if (sunSetEntity != null) {
                                sunSetEntity.setSunSet()
                                sunSetEntity.time =
                                    DateUtils2.Companion.formatTime(
                                        sunSetDate
                                    ) + StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                newHoursEntities.add(sunSetEntity)
                            }
                        }
                    }
                }
                // Adds a clone so the label written to time doesn't change the entities held by
                // the bean.
                val clone = entity.clone()
                val hour = DateUtils2.Companion.formatHour(
                    DateUtils2.Companion.parseDate(
                        clone.date ?: ""
                    )
                )
                // Takes the first two characters of the formatted hour; a shorter result would
                // throw here.
                clone.time = dealTimeArea(hour.substring(0, 2))
                newHoursEntities.add(clone)
            }

            // Start from the daily minimum and maximum, then widen them with the hourly values
            // below.
            var todayLowTemperature = todayWeather.getMinTemp()
            var todayHighTemperature = todayWeather.getMaxTemp()
            var tomorrowLowTemperature = tomorrowWeather.getMinTemp()
            var tomorrowHighTemperature = tomorrowWeather.getMaxTemp()
            // Records the index of the first entry dated tomorrow, sun entries included, or leaves
            // -1 if every entry is today.
            for (i in newHoursEntities.indices) {
                val itemBean = newHoursEntities.get(i)
                if (DateUtils8.isTomorrow(
                        DateUtils2.Companion.parseDate(
                            itemBean!!.date ?: ""
                        )
                    )
                ) {
                    sunSetIndex1 = i
                    break
                }
            }
            for (entity in newHoursEntities) {
                val date = DateUtils2.Companion.parseDate(entity!!.date ?: "")
                if (DateUtils8.isToday(date)) {
                    // For example, daily bounds 20–28 and an hourly 29 raise the high to 29; a
                    // value that lowers the low isn't also checked against the high.
                    if (todayLowTemperature > entity.temperValue) {
                        todayLowTemperature = entity.temperValue
                    } else if (todayHighTemperature < entity.temperValue) {
                        todayHighTemperature = entity.temperValue
                    }
                } else if (DateUtils8.isTomorrow(date)) {
                    if (tomorrowLowTemperature > entity.temperValue) {
                        tomorrowLowTemperature = entity.temperValue
                    } else if (tomorrowHighTemperature < entity.temperValue) {
                        tomorrowHighTemperature = entity.temperValue
                    }
                }
            }
            binding.rv24Hour.setupHorizontalLinear()
            // The list only ever gets non-null clones, so filterNotNull just turns it into the
            // non-null type the adapter takes.
            val adapter = QjHome24HourAdapter(
                ArrayList(newHoursEntities.filterNotNull()),
                todayLowTemperature,
                todayHighTemperature,
                tomorrowLowTemperature,
                tomorrowHighTemperature,
                sunSetIndex1
            )
            binding.rv24Hour.setAdapter(adapter)
        } else {
            binding.rv24Hour.setVisibility(View.GONE)
        }
    }

    /**
     * Runs on the main thread; events carrying this holder's own hashCode are ignored, so only
     * other holders' posts trigger a refresh.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        if (!TextUtils.equals("" + hashCode(), event.getHashCode())) {
            setDianZanView()
        }
    }

    private fun setDianZanView() {
    }

    private fun clock() {
    }

    /**
     * A null bean does nothing; null or empty payloads trigger the full bind with a show
     * statistic, while payloads are read as ItemType values.
     */
    override fun bindData(bean: QjHome24HourBean?, payloads: MutableList<Any>?) {
        if (bean == null) {
            return
        }
        if (payloads == null || payloads.isEmpty()) {
            QjStatisticHelper.hour24Show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            showHourFocus(bean)
            show24Hour(bean)
            showZanView()
        } else {
            // A payload that isn't an ItemType throws ClassCastException here, which is caught and
            // printed rather than crashing the bind.
            try {
                for (i in payloads.indices) {
                    val type = payloads[i] as QjMultiTypeAdapter.ItemType
                    when (type) {
                        QjMultiTypeAdapter.ItemType.WARN_ICON -> {}
                        else -> {}
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Runs after either path, as long as the bean is not null.
        clock()
    }
}
