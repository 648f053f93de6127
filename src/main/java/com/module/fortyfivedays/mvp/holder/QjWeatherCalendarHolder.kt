/*
 * Binds a list of forecast days to a card that holds a paged calendar and a header showing one
 * day's weather. bindData stores the bean, and initCalendar splits its days into up to four
 * fourteen-cell pages through assembleCalendar and gives them to the pager. The header is then
 * filled from the first day, and the page indicator is rebuilt with one dot per page. The holder
 * registers on EventBus at construction, so each QjCalendarSelectEvent redraws the header for the
 * chosen day and writes the page and cell back into the stored bean. Every header fill also
 * installs a DetailClickListener for the day it shows.
 */
package com.module.fortyfivedays.mvp.holder

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.changan.sky.R
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemCalendarBinding
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.mvp.entity.TsCalendarItemEmptyEntity
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean
import com.module.fortyfivedays.mvp.ui.fragment.CalendarSelectFragment
import com.module.fortyfivedays.mvp.ui.fragment.adapter.QjCalendarPagerAdapter
import com.zhpan.indicator.IndicatorView

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import unnamed.DensityUtil
import unnamed.IndicatorOptions
import unnamed.Margins
import unnamed.StringDecoder
import unnamed.WeatherIconMapper
import unnamed.WeatherManager

class QjWeatherCalendarHolder(itemCalendarBinding: QjFortyfiveHolderItemCalendarBinding) :
    CommItemHolder<TsWeatherHolderCalendarBean>(itemCalendarBinding.root) {
    private val calendarBinding: QjFortyfiveHolderItemCalendarBinding = itemCalendarBinding
    /**
     * Last bean bound. getSelectEvent writes the selected page and cell into it, so a later rebind
     * of the same bean restores that selection.
     */
    private var calendarBeanTs:TsWeatherHolderCalendarBean? = null

    /**
     * 分页tab数据集合
     */
    var assembleCalendar = ArrayList<CalendarSelectFragment?>()

    /**
     * Replaced by a new view on every initIndicator call.
     */
    var mIndicatorView: IndicatorView? = null
    init {
        // Registration is what lets getSelectEvent receive QjCalendarSelectEvent posts.
        EventBus.getDefault().register(this)
    }

    /**
     * Pads a page to 14 cells (two rows of seven) with empty entries; for example, 9 day cells get
     * 5 blanks. Lists already at 14 or more are left unchanged.
     */
    private fun addEmptyDataInList(list: ArrayList<MultiItemEntity?>) {
        if (list.size < 7*2) {
            for (i in 1..7 * 2 - list.size) {
                list.add(TsCalendarItemEmptyEntity())
            }
        }
    }

    /**
     * 将数据集拆成4段数据,组合成4个 CalendarSelectFragment
     */
    private fun assembleCalendar(
        dataList: List<D45WeatherX>?,
        currentSelectIndex: Int,
        currentSelectPage: Int
    ): ArrayList<CalendarSelectFragment?> {
        // Page 0 begins with weekIndex blank cells, so every page boundary shifts by w =
        // weekIndex. Day indexes are [0,14-w), [14-w,28-w), [28-w,42-w) and [42-w, end). With w=3
        // and 45 days, page 0 holds 3 blanks plus days 0-10, page 1 holds days 11-24, page 2 holds
        // days 25-38, and page 3 holds days 39-44 plus 8 blanks.
        val calendarTab = ArrayList<CalendarSelectFragment?>()
        // A null or empty list yields no pages, so the pager and the indicator get zero pages.
        if (dataList != null && dataList.isNotEmpty()) {
            val startD45WeatherX = dataList[0]

            var timeList= ArrayList<MultiItemEntity?>()
            var weekIndex = startD45WeatherX.weekIndex   //首日所在的星期序号
            if (weekIndex > 0) {
                for (i in 0 until weekIndex) { //根据weekIndex 填充日历出错的空缺
                    timeList.add(TsCalendarItemEmptyEntity())
                }
            }

            //第一行共7个数据,第二行共7个数据
            //考虑数据已使用完,需清空多余数据.
            val oneMark = 14 - weekIndex
            // The end is clamped to the list size, so a short list fills page 0 only partly.
            // Unlike the later pages, page 0 is not padded to 14 cells.
            val data = if (dataList.size <= 0)   ArrayList() else getSubListItem(dataList, 0,  if (oneMark>dataList.size) dataList.size else oneMark)
            // Each page follows the same rule: as soon as a segment is empty the method returns.
            // The page count therefore equals the number of non-empty segments, at most four.
            if (data.isEmpty()) {
                return calendarTab
            }
            timeList.addAll(data)

            // Page 0's selected cell is the saved index when page 0 is the saved page and the
            // index is non-negative. Otherwise it falls back to weekIndex, the first day's cell
            // after the blanks. The other pages get -1 unless they are the saved page.
            calendarTab.add(
                CalendarSelectFragment.newInstance(
                    timeList,
                    if (currentSelectPage == 0) {
                        if (currentSelectIndex >= 0) {
                            currentSelectIndex
                        } else {
                            weekIndex
                        }
                    } else {
                        -1
                    },
                    0
                )
            )

            //第三行共7个数据,第四行共7个数据
            timeList= ArrayList<MultiItemEntity?>()
            // Page 1 starts at oneMark, where page 0 stopped, and has no leading blanks.
            val twoMark  = 28 - weekIndex
            //考虑数据已使用完,需清空多余数据.
            val data0 = if (oneMark >= dataList.size) ArrayList() else getSubListItem(dataList, oneMark,  if (twoMark>dataList.size) dataList.size else  twoMark)
            if (data0.isEmpty()) {
                return calendarTab
            }
            timeList.addAll(data0)
            addEmptyDataInList(timeList)
            calendarTab.add(
                CalendarSelectFragment.newInstance(
                    timeList,
                    if (currentSelectPage == 1 && currentSelectIndex >= 0) {
                        currentSelectIndex
                    } else {
                        -1
                    },
                    1
                )
            )
            //第五行共7个数据,第六行共7个数据
            timeList= ArrayList<MultiItemEntity?>()
            val threeMark =  42 - weekIndex
            //考虑数据已使用完,需清空多余数据.
            val data1 = if ( twoMark >= dataList.size) ArrayList() else getSubListItem(dataList, twoMark,  if ( threeMark>dataList.size) dataList.size else  threeMark)
            if (data1.isEmpty()) {
                return calendarTab
            }
            timeList.addAll(data1)
            addEmptyDataInList(timeList)
            calendarTab.add(
                CalendarSelectFragment.newInstance(
                    timeList,
                    if (currentSelectPage == 2 && currentSelectIndex >= 0) {
                        currentSelectIndex
                    } else {
                        -1
                    },
                    2
                )
            )
            //第七行共7个数据,第八行共7个数据
            timeList= ArrayList<MultiItemEntity?>()
            //考虑数据已使用完,需清空多余数据.
            val data2 = if ( threeMark >= dataList.size) ArrayList() else getSubListItem(dataList, threeMark, if (dataList.size>dataList.size) dataList.size else dataList.size)
            if (data2.isEmpty()) {
                return calendarTab
            }
            timeList.addAll(data2)
            if (timeList.size < 14) {
                for (i in 1..7 * 2 - timeList.size) {
                    timeList.add(TsCalendarItemEmptyEntity())
                }
            }
            calendarTab.add(
                CalendarSelectFragment.newInstance(
                    timeList,
                    if (currentSelectPage == 3 && currentSelectIndex >= 0) {
                        currentSelectIndex
                    } else {
                        -1
                    },
                    3
                )
            )
        }
        return calendarTab
    }

    /**
     * Fills the header from one day, using the same steps that bindData and getSelectEvent perform
     * inline.
     */
    private fun assembleWeatherData(weatherDayInfo: D45WeatherX) {
        this.calendarBinding.ivLeftTips.text = weatherDayInfo.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        this.calendarBinding.tvTempMax.text = "${weatherDayInfo.maxTemp}"
        this.calendarBinding.tvTempMin.text = "${weatherDayInfo.minTemp}"
        this.calendarBinding.tvWeatherDay.text = weatherDayInfo.daySkyStatusDesc
        this.calendarBinding.ivRightTips.text = weatherDayInfo.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        this.calendarBinding.tvWeatherNight.text = weatherDayInfo.nightSkyStatusDesc
        calendarBinding.ivWeatherDay.setImageDrawable(weatherDayInfo.getSkycon(mContext))
        calendarBinding.ivWeatherNight.setImageDrawable(weatherDayInfo.getNightSkycon(mContext))
        calendarBinding.textTopWindLevel.text = weatherDayInfo.windValue
        calendarBinding.textDirectionWind.text = weatherDayInfo.windDirection
        calendarBinding.textTopHumidity.text = weatherDayInfo.humidityValue
        // The pressure views change only when the day has a pressure object; otherwise they keep
        // the previous day's values. The unit label is hidden when the pressure text equals one
        // decoded string.
        weatherDayInfo.pressure?.let {
            calendarBinding.textTopPressure.text = it.getPressure()
            if (TextUtils.equals(calendarBinding.textTopPressure.text.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))){
                calendarBinding.textPressureUnit.visibility = View.GONE
            } else {
                calendarBinding.textPressureUnit.visibility = View.VISIBLE
            }
        }
        // A new listener is installed each time, so the detail link targets the day currently
        // shown in the header.
        this.calendarBinding.textGoToDetail.setOnClickListener(DetailClickListener(weatherDayInfo, this))
    }

    /**
     * Returns elements [firstIndex, min(lastIndex, size)), or an empty list when firstIndex is at
     * or past the end. For example, size 45 with (39, 50) gives 6 days. The result is a subList
     * view backed by the input list.
     */
    private fun getSubListItem(
        list: List<D45WeatherX>,
        firstIndex: Int,
        lastIndex: Int
    ): List<D45WeatherX> {
        if (firstIndex >= list.size) {
            return ArrayList<D45WeatherX>()
        }
        return list.subList(
            firstIndex, if (lastIndex > list.size)
                list.size
            else
                lastIndex
        )
    }

    /**
     * A null bean leaves the calendar and the header unchanged. The indicator is still rebuilt,
     * using whatever pages assembleCalendar held before.
     */
    override fun bindData(beanTs: TsWeatherHolderCalendarBean?, payloads: List<Any>?) {
        beanTs?.let {
            calendarBeanTs = it
            initCalendar(it)
        }

        //设置数据绑定
        beanTs?.dataList?.getOrNull(0)?.let { firstD45WeatherX ->
            this.calendarBinding.ivLeftTips.text = firstD45WeatherX.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The header starts on the list's first day; an empty list leaves the header as it
            // was.
            this.calendarBinding.tvTempMax.text = "${firstD45WeatherX.maxTemp}"
            this.calendarBinding.tvTempMin.text = "${firstD45WeatherX.minTemp}"
            this.calendarBinding.tvWeatherDay.text = firstD45WeatherX.daySkyStatusDesc
            this.calendarBinding.ivRightTips.text = firstD45WeatherX.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            this.calendarBinding.tvWeatherNight.text = firstD45WeatherX.nightSkyStatusDesc
            calendarBinding.ivWeatherDay.setImageDrawable(firstD45WeatherX.getSkycon(mContext))
            calendarBinding.ivWeatherNight.setImageDrawable(firstD45WeatherX.getNightSkycon(mContext))
            calendarBinding.textTopWindLevel.text = firstD45WeatherX.windValue
            calendarBinding.textDirectionWind.text = firstD45WeatherX.windDirection
            calendarBinding.textTopHumidity.text = firstD45WeatherX.humidityValue
            firstD45WeatherX.pressure?.let {
                calendarBinding.textTopPressure.text = it.getPressure()
                if (TextUtils.equals(calendarBinding.textTopPressure.text.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))){
                    calendarBinding.textPressureUnit.visibility = View.GONE
                } else {
                    calendarBinding.textPressureUnit.visibility = View.VISIBLE
                }
            }

            this.calendarBinding.textGoToDetail.setOnClickListener(
                DetailClickListener(
                    firstD45WeatherX,
                    this
                )
            )
        }
        // Must run after initCalendar so that options reads the new page count.
        initIndicator()
    }

    /**
     * mContext must be a FragmentActivity, or the cast throws. A new adapter and a new fragment
     * list are built on every bind.
     */
    private fun initCalendar(itemData: TsWeatherHolderCalendarBean) {
        val adapter = QjCalendarPagerAdapter(mContext as FragmentActivity)
        val dataList = itemData.dataList
        val currentSelectPage = itemData.currentSelectPage
        val currentSelectIndex = itemData.currentSelectIndex
        assembleCalendar = assembleCalendar(
            dataList,
            currentSelectPage = currentSelectPage,
            currentSelectIndex = currentSelectIndex
        )
        // The adapter receives a copy of the list with null entries removed. Since there are at
        // most four pages, the offscreen limit of 4 set below keeps all of them created.
        adapter.list = ArrayList(assembleCalendar.filterNotNull())
        calendarBinding.calendarSelectPager.adapter = adapter

        //设置分页
        calendarBinding.calendarSelectPager.offscreenPageLimit = 4
        calendarBinding.calendarSelectPager.registerOnPageChangeCallback(
            CalendarPageChangeCallback(
                this
            )
        )
       // Reopens the saved page; assembleCalendar already gave that page its saved cell.
       calendarBinding.calendarSelectPager.currentItem = itemData.currentSelectPage

    }

    /**
     * Gives the indicator 8dp right and bottom margins. Its layout params exist only after
     * addView, so this call must follow it.
     */
    private fun initIndicatorSliderMargin() {
        val layoutParams = mIndicatorView?.layoutParams as ViewGroup.MarginLayoutParams?
        val margins = Margins.Rect(
            0, 0, DensityUtil.dp2px(mContext, 8f),
            DensityUtil.dp2px(mContext, 8f)
        )
        layoutParams?.setMargins(margins.left,margins.top,margins.right,margins.bottom)
    }

    /**
     * Centers the indicator horizontally. The cast requires layoutIndicator to give
     * RelativeLayout.LayoutParams, otherwise it throws.
     */
    private fun initIndicatorGravity() {
        (mIndicatorView!!.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL)
    }

    private fun initIndicator() {
        mIndicatorView = IndicatorView(mContext)
        // A newly created view has no parent, so this branch runs on every call and replaces the
        // indicator layoutIndicator held before.
        if (mIndicatorView!!.parent == null) {
            calendarBinding.layoutIndicator.removeAllViews()
            calendarBinding.layoutIndicator.addView(mIndicatorView)
            initIndicatorSliderMargin()
            initIndicatorGravity()
        }
        // Options are rebuilt on each call, so the dot count follows the current page list.
        mIndicatorView!!.setIndicatorOptions(options)
        mIndicatorView!!.notifyDataChanged()
    }

    /**
     * Dot widths and the gap between dots come from dimension resources, and the slider radius is
     * 4dp. The page size is assembleCalendar.size, so this must be read after assembleCalendar has
     * been rebuilt.
     */
    private val options: IndicatorOptions
        private get() {
            val normalWidth =
                mContext.resources.getDimension(R.dimen.xt_forty_five_banner_normal_indicator_width).toInt()
            val selectedWidth =
                mContext.resources.getDimension(R.dimen.xt_forty_five_banner_selected_indicator_width).toInt()
            val spaceWidth =
                mContext.resources.getDimension(R.dimen.xt_forty_five_banner_indicator_space).toInt()

            return IndicatorOptions().apply {
                indicatorStyle = 4
                setIndicatorWidth(normalWidth, selectedWidth)
                sliderRadius = DensityUtil.dp2px(mContext, 4f)
                slideMode = 4
                setSliderColor(
                    mContext.resources.getColor(R.color.whitle_30),
                    mContext.resources.getColor(R.color.white)
                )
                setSliderGap(spaceWidth)
                setPageSize(assembleCalendar.size)
            }
        }

    /**
     * EventBus calls this for each QjCalendarSelectEvent. It saves the event's page and cell into
     * the stored bean, so a later initCalendar reopens that page with that cell marked. It then
     * redraws the header and the detail link for the event's day.
     */
    @Subscriber
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {
        calendarBeanTs?.let {
            it.currentSelectPage = eventXt.currentPage
            it.currentSelectIndex = eventXt.selectPosition
        }
        val weatherX = eventXt.weatherX
        this.calendarBinding.ivLeftTips.text = weatherX.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        this.calendarBinding.tvTempMax.text = "${weatherX.maxTemp}"
        this.calendarBinding.tvTempMin.text = "${weatherX.minTemp}"
        this.calendarBinding.tvWeatherDay.text = weatherX.daySkyStatusDesc
        this.calendarBinding.ivRightTips.text = weatherX.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        this.calendarBinding.tvWeatherNight.text = weatherX.nightSkyStatusDesc
        calendarBinding.ivWeatherDay.setImageDrawable(weatherX.getSkycon(mContext))
        calendarBinding.ivWeatherNight.setImageDrawable(weatherX.getNightSkycon(mContext))
        calendarBinding.textTopWindLevel.text = weatherX.windValue
        calendarBinding.textDirectionWind.text = weatherX.windDirection
        calendarBinding.textTopHumidity.text = weatherX.humidityValue
        weatherX.pressure?.let {
            calendarBinding.textTopPressure.text = it.getPressure()
            if (TextUtils.equals(calendarBinding.textTopPressure.text.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))){
                calendarBinding.textPressureUnit.visibility = View.GONE
            } else {
                calendarBinding.textPressureUnit.visibility = View.VISIBLE
            }
        }
        this.calendarBinding.textGoToDetail.setOnClickListener(DetailClickListener(weatherX, this))
    }


    /**
     * Chooses the card background. For today it uses the live weather from WeatherManager, its
     * current sky condition and night flag, when that weather is available. Without it, today
     * falls back to its own day sky and night flag. Any other day uses its day sky with night set
     * to false.
     */
    fun setBackground(weatherX: D45WeatherX) {
        if (weatherX.isToday()) {//背景获取当前天气背景
            val weatherInfo = WeatherManager.getInstance().getWeatherInfo()
            if (weatherInfo != null){
                calendarBinding.calendarSelectRoot.setBackgroundResource(
                    WeatherIconMapper.getWeatherBackground(
                        weatherInfo.getSkycon(),
                        weatherInfo.isNight()
                    )
                )
            }else{
                calendarBinding.calendarSelectRoot.setBackgroundResource(
                    WeatherIconMapper.getWeatherBackground(
                        weatherX.skycon?.day,
                        weatherX.isNight()
                    )
                )
            }
        } else {
            calendarBinding.calendarSelectRoot.setBackgroundResource(
                WeatherIconMapper.getWeatherBackground(
                    weatherX.skycon?.day,
                    false
                )
            )
        }
    }
}
