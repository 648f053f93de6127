/*
 * Shows a forty-five-day forecast as a day-and-night summary panel above a pager of up to four
 * two-week calendar pages, with a slider indicator below. Construction inflates the layout, sets
 * up the pager and the indicator, runs refreshData, then registers the view on the default
 * EventBus. refreshData finds today's entry, trims the list so it starts at today's week, fills
 * the panel from today, wraps the list in a TsWeatherHolderCalendarBean, and then rebuilds the
 * pages and the indicator in that order. A QjCalendarSelectEvent stores the chosen page and cell
 * in that bean and repaints the panel. The four fragment fields are reused across rebuilds.
 */
package com.module.fortyfivedays.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.changan.sky.R
import com.comm.common_res.entity.D45WeatherX
import com.comm.widget.viewpager2.CustomerViewPager2
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.module.fortyfivedays.databinding.QjItemFortyfiveDaysNewBinding
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.mvp.entity.TsCalendarItemEmptyEntity
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean
import com.module.fortyfivedays.mvp.ui.fragment.XtCalendarSelectFragmentNew
import com.module.fortyfivedays.mvp.ui.fragment.adapter.QjCalendarPagerAdapterNew
import com.zhpan.indicator.IndicatorView
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.DateUtils6
import unnamed.DensityUtil
import unnamed.EventRateLimiter
import unnamed.IndicatorSpacing
import unnamed.SliderIndicatorOptions
import unnamed.StringDecoder
import unnamed.WeatherUtils3
import unnamed.XtCalendarDataHelper

@SuppressLint("ViewConstructor")
class QjFortyFiveDaysItemViewNew(mContext: Context, data: List<D45WeatherX>) :
    ConstraintLayout(mContext) {

    /**
     * Each is created the first time a build reaches its page and is refreshed in place
     * afterwards, so the adapter keeps the same fragment objects.
     */
    var fragment1: XtCalendarSelectFragmentNew? = null
    var fragment2: XtCalendarSelectFragmentNew? = null
    var fragment3: XtCalendarSelectFragmentNew? = null
    var fragment4: XtCalendarSelectFragmentNew? = null

    /**
     * Public so that DayClickListener can pass it to WeatherManager.
     */
    var mContext: Context = mContext
    private var data: List<D45WeatherX> = data

    private var bindingView: QjItemFortyfiveDaysNewBinding? = null
    private var calendarPagerAdapter: QjCalendarPagerAdapterNew? = null
    /**
     * Holds the trimmed list and the selected page and cell. refreshData replaces it with a new
     * bean, and getSelectEvent writes into whichever bean is current.
     */
    private var calendarBeanTs: TsWeatherHolderCalendarBean? = null
    var mIndicatorView: IndicatorView? = null

    init {
        initData(mContext)
        EventBus.getDefault().register(this)
    }

    // Declared after init: these are set again once the first refreshData has run
    var today_week_index: Int = -1
    /**
     * This is the position of today's entry in the untrimmed list. resetData writes it only when
     * some entry is today; otherwise the earlier value stays.
     */
    var today_index: Int = -1
    /**
     * These are the pages last given to the adapter. getOptions reads its size as the indicator's
     * page count.
     */
    var assembleCalendar: ArrayList<XtCalendarSelectFragmentNew> =
        ArrayList<XtCalendarSelectFragmentNew>()

    /**
     * The binding must exist before initCalendar and initIndicator touch its views. refreshData
     * comes last because it needs both the adapter and mIndicatorView.
     */
    private fun initData(context: Context) {
        bindingView = QjItemFortyfiveDaysNewBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )
        initCalendar()
        initIndicator()
        refreshData(this.data)
    }

    private fun initCalendar() {
        // The view must be built with a FragmentActivity context; any other Context fails this
        // cast.
        calendarPagerAdapter = QjCalendarPagerAdapterNew(mContext as FragmentActivity)
        bindingView?.viewPager?.adapter = calendarPagerAdapter
        // A limit of 4 covers every page that assembleCalendar can produce, so no page is dropped
        // while swiping.
        bindingView?.viewPager?.offscreenPageLimit = 4
        bindingView?.viewPager?.registerOnPageChangeCallback(object :
            CustomerViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Forwarding every scroll offset lets the slider follow the finger between pages.
                mIndicatorView?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // 0: scrolling has stopped
                if (state == 0) {
                    // Each settled swipe sends a click statistic and increments a counter under
                    // the current page id; the completion callback ignores both of its arguments.
                    QjStatisticHelper.day45Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    EventRateLimiter.incrementCount(
                        QjPageId.getInstance().pageId,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ) { _, _ -> }
                }
            }
        })
    }

    private fun initIndicator() {
        // A new view is created on each call, so the parent check passes and the view replaces
        // whatever layoutIndicator held.
        mIndicatorView = IndicatorView(mContext)
        mIndicatorView!!.let {
            if (it.parent == null) {
                bindingView?.layoutIndicator?.removeAllViews()
                bindingView?.layoutIndicator?.addView(it)
                // Margins and gravity are set after addView, because the container supplies the
                // layout params when the view is added.
                initIndicatorSliderMargin()
                initIndicatorGravity()
            }
        }
    }

    /**
     * Runs when a QjCalendarSelectEvent is posted. It stores the page and position in the current
     * bean, so a later refreshCalendar on that same bean reopens the choice. It then repaints the
     * panel the same way assembleWeatherData does.
     */
    @Subscriber()
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {
        calendarBeanTs?.currentSelectPage = eventXt.currentPage
        calendarBeanTs?.currentSelectIndex = eventXt.selectPosition

        val dayInfo = eventXt.weatherX

        val formatRelativeDate = DateUtils6.formatRelativeDate(dayInfo.date)
        bindingView?.dayTitle?.setText(formatRelativeDate + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        bindingView?.dayTemp?.setText(dayInfo.maxTemp.toString() + "")
        bindingView?.dayDesc?.setText(WeatherUtils3.getWeatherTitle(dayInfo.skycon?.day))
        bindingView?.dayIcon?.setImageDrawable(
            WeatherUtils3.getWeatherBgDrawable(
                mContext,
                dayInfo.skycon?.day,
                false
            )
        )

        bindingView?.nightTitle?.setText(formatRelativeDate + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        bindingView?.nightTemp?.setText(dayInfo.minTemp.toString() + "")
        bindingView?.nightDesc?.setText(WeatherUtils3.getWeatherTitle(dayInfo.skycon?.night))
        bindingView?.nightIcon?.setImageDrawable(
            WeatherUtils3.getWeatherBgDrawable(
                mContext,
                dayInfo.skycon?.night,
                true
            )
        )

        // The listener is replaced so that a tap reports the newly selected date, not the previous
        // one.
        bindingView?.bottomView?.setOnClickListener(DayClickListener(this, dayInfo))
    }

    /**
     * Example: with 45 entries, today at index 10 and weekIndex 3, resetData trims data to entries
     * 7..44. The panel still reads d45WeatherXs[10] from the untrimmed parameter, so the index
     * stays valid. An empty list fails at that index.
     */
    fun refreshData(d45WeatherXs: List<D45WeatherX>) {
        this.data = d45WeatherXs
        resetData()
        d45WeatherXs[if (today_index == -1) {
            0
        } else {
            today_index
        }]?.let { assembleWeatherData(it) }

        // The bean is built from the trimmed list, so the calendar starts at today's week.
        calendarBeanTs = TsWeatherHolderCalendarBean(this.data)

        // This must run before refreshIndicator, which sizes the indicator from the
        // assembleCalendar assigned here.
        refreshCalendar(calendarBeanTs!!)
        refreshIndicator()
    }

    private fun initIndicatorGravity() {
        ((mIndicatorView as View).layoutParams as RelativeLayout.LayoutParams)
            .addRule(RelativeLayout.CENTER_HORIZONTAL)
    }

    private fun initIndicatorSliderMargin() {
        val layoutParams = mIndicatorView?.layoutParams as ViewGroup.MarginLayoutParams?
        val indicatorMargin = IndicatorSpacing.Margin(
            0,
            0,
            DensityUtil.dpToPx(mContext, 8f),
            DensityUtil.dpToPx(mContext, 8f)
        )
        layoutParams?.setMargins(
            indicatorMargin.left,
            indicatorMargin.top,
            indicatorMargin.right,
            indicatorMargin.bottom
        )
    }


    /**
     * Fills the day half from maxTemp and skycon.day and the night half from minTemp and
     * skycon.night. getWeatherBgDrawable receives false for the day icon and true for the night
     * icon.
     */
    private fun assembleWeatherData(dayInfo: D45WeatherX) {
        val formatRelativeDate = DateUtils6.formatRelativeDate(dayInfo.date)
        bindingView?.dayTitle?.setText(formatRelativeDate + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        bindingView?.dayTemp?.setText(dayInfo.maxTemp.toString() + "")
        bindingView?.dayDesc?.setText(WeatherUtils3.getWeatherTitle(dayInfo.skycon?.day))
        bindingView?.dayIcon?.setImageDrawable(
            WeatherUtils3.getWeatherBgDrawable(
                mContext,
                dayInfo.skycon?.day, false
            )
        )

        bindingView?.nightTitle?.setText(formatRelativeDate + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        bindingView?.nightTemp?.setText(dayInfo.minTemp.toString() + "")
        bindingView?.nightDesc?.setText(WeatherUtils3.getWeatherTitle(dayInfo.skycon?.night))
        bindingView?.nightIcon?.setImageDrawable(
            WeatherUtils3.getWeatherBgDrawable(
                mContext,
                dayInfo.skycon?.night, true
            )
        )

        bindingView?.bottomView?.setOnClickListener(DayClickListener(this, dayInfo))
    }

    /**
     * Rebuilds the pages from the bean's list and stored selection, and gives them to the adapter.
     */
    private fun refreshCalendar(
        beanTs: TsWeatherHolderCalendarBean
    ) {
        val weather = beanTs.dataList
        val currentSelectIndex = beanTs.currentSelectIndex
        val currentSelectPage = beanTs.currentSelectPage
        assembleCalendar = assembleCalendar(weather, currentSelectIndex, currentSelectPage)
        calendarPagerAdapter?.resetData(assembleCalendar)
        calendarPagerAdapter?.notifyDataSetChanged()
        // The jump happens only after the adapter has been notified, so the stored page index
        // refers to the new pages.
        bindingView?.viewPager?.setCurrentItem(beanTs.currentSelectPage)
    }

    private fun refreshIndicator() {
        // Options are rebuilt on every refresh so the page count follows the latest pages.
        mIndicatorView!!.apply {
            val options = getOptions()
            this.setIndicatorOptions(options)
            mIndicatorView!!.notifyDataChanged()
        }
    }

    /**
     * Finds the first entry marked as today and drops the entries before the start of its week.
     * Example: index 10 with weekIndex 3 keeps subList(7, size).
     */
    private fun resetData() {
        for (index in data.indices) {
            if (data[index].isToday()) {
                today_index = index
                break
            }
        }

        // This skips the trim while today_index is still -1 or no longer fits a shorter list.
        if (today_index < data.size && today_index >= 0) {
            today_week_index = data[today_index].weekIndex
            // When today_index is no greater than weekIndex, nothing is removed; the first item's
            // own weekIndex then pads the first page.
            if (today_index > today_week_index) {
                data = data.subList(today_index - today_week_index, data.size)
            }
        }
    }

    /**
     * Splits the list into pages of 14 cells. Page 1 has weekIndex blanks and then 14 - weekIndex
     * days. Pages 2 and 3 take the next 14 days each. Page 4 takes everything that remains.
     * Building stops at the first page with no days. Example: 45 entries with weekIndex 3 give
     * 3+11, 14, 14, and 6+8 blanks.
     */
    private fun assembleCalendar(
        weather: List<D45WeatherX>?, currentSelectIndex: Int,
        currentSelectPage: Int
    ): java.util.ArrayList<XtCalendarSelectFragmentNew> {
        XtCalendarDataHelper.getInstance().calendarList.clear()
        val mutableListOf = java.util.ArrayList<XtCalendarSelectFragmentNew>()
        // A null or empty list yields no pages, and the indicator's page count becomes 0.
        if (weather.isNullOrEmpty()) return mutableListOf
        var startIndex: Int
        var endIndex: Int
        var mList: List<D45WeatherX>
        val firstItem = weather[0]

        // 1
        var tempList = java.util.ArrayList<MultiItemEntity>()
        // empty cells before the first day so it lines up with its weekday
        for (i in 0 until firstItem.weekIndex) {
            tempList.add(TsCalendarItemEmptyEntity())
        }
        startIndex = 0
        // This end index makes the blanks and days on page 1 total 14 cells.
        endIndex = 14 - firstItem.weekIndex
        mList = getSubListItem(weather, startIndex, endIndex)
        if (mList.isEmpty()) return mutableListOf
        tempList.addAll(mList)

        // Only page 1 falls back to today's weekIndex when nothing is stored. Other pages select
        // nothing (-1) unless they hold the stored selection.
        val selectIndex = if (currentSelectPage == 0) {
            if (currentSelectIndex >= 0) currentSelectIndex else today_week_index
        } else {
            -1
        }
        if (this.fragment1 == null) {
            fragment1 = XtCalendarSelectFragmentNew.newInstance(
                tempList,
                selectIndex, 0
            )
        } else {
            fragment1?.refreshData(tempList, selectIndex, 0)
        }

        mutableListOf.add(fragment1!!)
        // 2
        startIndex = endIndex
        endIndex += 14
        mList = getSubListItem(weather, startIndex, endIndex)
        if (mList.isEmpty()) return mutableListOf
        tempList = java.util.ArrayList()
        tempList.addAll(mList)
        // Trailing blanks pad a short page to 14 cells; page 1 gets no trailing padding.
        addEmptyDataInList(tempList)

        val selectIndex2 = if (currentSelectPage == 1 && currentSelectIndex >= 0) {
            currentSelectIndex
        } else {
            -1
        }
        if (this.fragment2 == null) {
            fragment2 = XtCalendarSelectFragmentNew.newInstance(
                tempList,
                selectIndex2, 1
            )
        } else {
            fragment2?.refreshData(tempList, selectIndex2, 1)
        }

        mutableListOf.add(fragment2!!)
        // 3
        startIndex = endIndex
        endIndex += 14
        mList = getSubListItem(weather, startIndex, endIndex)
        if (mList.isEmpty()) return mutableListOf
        tempList = java.util.ArrayList()
        tempList.addAll(mList)
        addEmptyDataInList(tempList)

        val selectIndex3 = if (currentSelectPage == 2 && currentSelectIndex >= 0) {
            currentSelectIndex
        } else {
            -1
        }
        if (this.fragment3 == null) {
            fragment3 = XtCalendarSelectFragmentNew.newInstance(
                tempList,
                selectIndex3, 2
            )
        } else {
            fragment3?.refreshData(tempList, selectIndex3, 2)
        }

        mutableListOf.add(fragment3!!)
        // 4
        startIndex = endIndex
        // The last page is not capped at 14, so it can hold more than 14 cells when more entries
        // remain.
        endIndex = weather.size
        mList = getSubListItem(weather, startIndex, endIndex)
        if (mList.isEmpty()) return mutableListOf
        tempList = java.util.ArrayList()
        tempList.addAll(mList)
        addEmptyDataInList(tempList)

        val selectIndex4 = if (currentSelectPage == 3 && currentSelectIndex >= 0) {
            currentSelectIndex
        } else {
            -1
        }
        if (this.fragment4 == null) {
            fragment4 = XtCalendarSelectFragmentNew.newInstance(
                tempList,
                selectIndex4, 3
            )
        } else {
            fragment4?.refreshData(tempList, selectIndex4, 3)
        }

        mutableListOf.add(fragment4!!)
        return mutableListOf
    }

    private fun addEmptyDataInList(list: java.util.ArrayList<MultiItemEntity>) {
        if (list.size < 14) {
            // Example: a page with 10 days receives 4 blanks; a page with 14 or more days is left
            // unchanged.
            for (i in 1..14 - list.size) {
                list.add(TsCalendarItemEmptyEntity())
            }
        }
    }

    private fun getSubListItem(
        list: List<D45WeatherX>,
        startIndex: Int,
        endIndex: Int
    ): List<D45WeatherX> {
        // Clamps the end to the list size and returns an empty list once the start passes the end
        // of the data. Example: size 38 with (28, 42) gives entries 28..37. The result is a
        // subList view.
        return if (startIndex >= list.size) emptyList() else list.subList(
            startIndex,
            if (endIndex > list.size) list.size else endIndex
        )
    }

    private fun getOptions(): SliderIndicatorOptions {
        val normalOptionWidth =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_normal_indicator_width)
                .toInt()
        val selectedOptionWidth =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_selected_indicator_width)
                .toInt()
        val mIndicatorSpace =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_indicator_space).toInt()
        val options = SliderIndicatorOptions()
        options.setIndicatorStyle(4)
        // The normal and selected slider widths come from dimension resources and are truncated to
        // whole pixels.
        options.setSliderWidth(normalOptionWidth, selectedOptionWidth)
        //指示器圆角半径
        options.setSliderRadius(DensityUtil.dpToPx(mContext, 4f))
        options.setSliderMode(4)
        options.setSliderColor(
            mContext.resources.getColor(R.color.app_theme_text_white_color_40),
            mContext.resources.getColor(R.color.app_theme_text_white_color)
        )
        options.setSliderGap(mIndicatorSpace)
        // Reads assembleCalendar, so this must run after refreshCalendar has assigned it.
        options.setPageSize(assembleCalendar.size)
        return options
    }

}
