/*
 * Binds a home-screen card that shows two days of weather: a horizontal list of upcoming hours,
 * today and tomorrow summaries, and either a red-packet entry or an operations ad. bindData sizes
 * the ad and red-packet areas, then calls initRecyclerView, initButton, initTwoDays, initHours and
 * initListener in that order. The adapter made in initRecyclerView is filled by initHours with
 * either the short partList or the full allList, depending on AdCountdownDialog.shouldShowAd().
 * The "more" button, the right arrow and dragging the list can start toLoadAd, and its close or
 * error callback swaps in allList and then either scrolls right or opens the detail page. The
 * isNeedScrollRight, isUnmock and isColdOrHot flags are shared between the click handlers, the ad
 * callbacks, the EventBus subscribers and the ON_RESUME handler.
 */
package com.pridenor.weather.main.holder.item

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.changan.sky.R
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.TsHotStartEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.setupGridLayout
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.databinding.QjLayoutItemHome24Binding
import com.pridenor.weather.main.adapter.QJJHome24HourAdapter
import com.pridenor.weather.main.adapter.QjHomeRedpacketAdapter
import com.pridenor.weather.main.bean.QjHourBean
import com.pridenor.weather.main.bean.QjHours72Bean
import com.pridenor.weather.main.bean.item.QjHours72ItemBean
import com.pridenor.weather.main.event.QjHour24VideoFinishEvent
import com.pridenor.weather.main.event.QjShow24HourEvent
import com.service.redpacket.QjRedPacketService
import com.service.user.QjUserService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.ItemCallback
import unnamed.RedPacketRepository
import unnamed.DensityUtil
import unnamed.ServiceLocator
import unnamed.ClickUtils
import unnamed.LocationStore
import unnamed.AdListener
import unnamed.StringDecoder
import unnamed.HomeCallback
import unnamed.AppNavigator
import unnamed.ClickGuard
import unnamed.AqiUtils
import unnamed.LogUtil
import unnamed.AdCountdownDialog
import unnamed.DateUtils8
import unnamed.AdConfig2
import unnamed.TextCodec
import unnamed.DateRanges

/**
 * Holder for one QjHours72ItemBean row; it observes the fragment lifecycle only when the red
 * packet is enabled, so that onResume can refresh that entry.
 */
class QjHome24HourHolder(
    private val itemBinding: QjLayoutItemHome24Binding,
    val fragment: Fragment,
    private val mFragmentCallback: HomeCallback
) : CommItemHolder<QjHours72ItemBean>(itemBinding.root, fragment), LifecycleObserver {

    /**
     * Created in initRecyclerView and filled in initHours, so it is null until the first bindData
     * reaches initRecyclerView.
     */
    private var adapter: QJJHome24HourAdapter? = null
    /**
     * Set when the right arrow or a drag starts an ad; the ad callbacks read it to choose between
     * scrolling right and opening the detail page.
     */
    private var isNeedScrollRight = false
    /**
     * Updated only in onScrolled from the layout manager; the arrow buttons scroll three positions
     * beyond these values.
     */
    var firstPosition = 0
    var lastPosition = 0
    /**
     * Every hour after the selected one up to the end of the two-day data; it is set in initHours
     * and read with !! in the ad callbacks.
     */
    var allList: List<QjHourBean>? = null
    /**
     * At most five hours following the selected one, shown while the full list is locked.
     */
    var partList: List<QjHourBean>? = null
    /**
     * Mirrors shouldShowAd() at bind time and becomes true on QjHour24VideoFinishEvent; the more
     * button opens the detail page directly only when it is true.
     */
    var isUnmock = false
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Index in allList of the first hour dated tomorrow, or -1 before any bind finds one; it
     * drives the header background in onScrolled.
     */
    var indexOfTomorrowFirstHour = -1
    /**
     * True after construction and after each TsHotStartEvent; the first red-packet click while it
     * is true can lead to the login page instead of the red-packet page.
     */
    var isColdOrHot = true

    /**
     * Registering in the constructor lets onTsHotStartEvent and onVideoFinish receive events even
     * before the first bind.
     */
    init {
        EventBus.getDefault().register(this)
    }

    private fun initListener() {


        // A fast repeated tap is ignored; otherwise it records a statistic and either opens the
        // detail page (unlocked) or starts the ad flow.
        itemBinding.homeHourMoreLayout.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (isUnmock) {
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                gotoDetail24Hour()
            } else {
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
               //前往看广告
                toLoadAd()
            }
        }

        // Asks the fragment callback to play voice for the current location's primary key, then
        // records a click statistic.
        itemBinding.homeHourVoiceLayout.setOnClickListener {
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            mFragmentCallback.playVoice(
                LocationStore.eneity.getPrimaryKey(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            QjStatisticHelper.hour24Click(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        // Scrolls back three items from the first visible one, e.g. from position 7 to 4;
        // onScrolled hides this arrow once firstPosition drops below 3.
        itemBinding.homeHourGotoLeft.setOnClickListener {
            itemBinding.homeHourRecyclerview.smoothScrollToPosition(firstPosition - 3)
        }

        // While the list is still locked, this starts the ad and marks the pending action as a
        // right scroll, so onAdClose or onAdError performs the scroll after the full list is set.
        itemBinding.homeHourGotoRight.setOnClickListener {
            if (!AdCountdownDialog.shouldShowAd()) {
                //前往看广告
                toLoadAd()
                isNeedScrollRight = true
                return@setOnClickListener
            }
            itemBinding.homeHourRecyclerview.smoothScrollToPosition(lastPosition + 3)
        }

        // Opens the detail page for today at the current location and records a home click.
        itemBinding.homeHourTodayLayout.setOnClickListener {
            AppNavigator.openPage(
                context, LocationStore.eneity.getPrimaryKey(),
                LocationStore.eneity.getSecondaryKey(), TextCodec.getToday()
            )
            QjStatisticHelper.homeClick("", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // Same as the today layout but passes the tomorrow value to the navigator.
        itemBinding.homeHourTomorrowLayout.setOnClickListener {
            AppNavigator.openPage(
                context, LocationStore.eneity.getPrimaryKey(),
                LocationStore.eneity.getSecondaryKey(), TextCodec.getTomorrow()
            )
            QjStatisticHelper.homeClick("", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

    }

    /**
     * The single route to the 24-hour detail, shared by the more button and the ad callbacks; it
     * always opens today's page.
     */
    private fun gotoDetail24Hour() {

        AppNavigator.openPage(
            context, LocationStore.eneity.getPrimaryKey(),
            LocationStore.eneity.getSecondaryKey(), TextCodec.getToday()
        )
    }

    /**
     * Caches the unlock state at bind time and updates the more button's icon and text to match
     * it.
     */
    private fun initButton() {
        isUnmock = AdCountdownDialog.shouldShowAd()


         setButtonView(isUnmock)
    }

    /**
     * The parameter shadows the field, so callers decide the state; the video icon is shown while
     * locked and the arrow icon once unlocked.
     */
    private fun setButtonView(isUnmock: Boolean) {
        if (isUnmock) {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_more)
            itemBinding.tv24hoursMore.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_video)
            itemBinding.tv24hoursMore.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Shows the countdown ad dialog; only the error and close callbacks act, and both depend on
     * allList already having been set by initHours.
     */
    private fun toLoadAd() {
        AdCountdownDialog.getInstance().show(mFragment.activity, object : AdListener {
            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {

            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {

            }

            override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {

            }

            // A failed ad still completes the requested action: either it shows the full list and
            // scrolls right, or it opens the detail page and posts QjShow24HourEvent 1000 ms later
            // on the main thread.
            override fun onAdError(adCommModel: OsAdCommModel<*>?, code: Int, msg: String?) {

                if (isNeedScrollRight) {
                    if (adapter != null) {
                        adapter?.setData(allList!!)
                    }

                    itemBinding.homeHourRecyclerview.smoothScrollToPosition(lastPosition + 3)
                } else {
                    gotoDetail24Hour()
                    QjMainApp.runOnMainThreadDelayed({
                        EventBus.getDefault().post(QjShow24HourEvent())
                    }, 1000);
                }
            }

            // Closing the ad unlocks the full list and posts QjHour24VideoFinishEvent, which this
            // holder also receives in onVideoFinish to flip isUnmock and the button; then it
            // scrolls or opens the detail page.
            override fun onAdClose(model: OsAdCommModel<*>?) {
                if (adapter != null) {
                    adapter?.setData(allList!!)
                }

                EventBus.getDefault().post(QjHour24VideoFinishEvent())
                if (isNeedScrollRight) {
                    itemBinding.homeHourRecyclerview.smoothScrollToPosition(lastPosition + 3)
                } else {
                    gotoDetail24Hour()
                }
            }


        })
    }

    /**
     * Builds the adapter, the horizontal layout manager and the scroll listener; it runs on every
     * bindData, so a rebind replaces the adapter and adds another scroll listener.
     */
    private fun initRecyclerView() {
        adapter = QJJHome24HourAdapter(lifecycle)
        adapter?.setCallback(object : ItemCallback {
            override fun onItemClick(position: Int) {
                // Walks all adapter items with a manual counter so that only the tapped one is
                // selected; e.g. tapping position 2 sets select true on the third item and false
                // on all the others.
                var index = 0;
                adapter!!.data.forEach { data: CommItemBean ->
                    if (index == position) {
                        if (data is QjHourBean) {
                            data.select = true
                        }
                    } else {
                        if (data is QjHourBean) {
                            data.select = false
                        }
                    }
                    index++
                }

                // A full refresh is used because the previously selected item may be anywhere in
                // the list.
                adapter?.notifyDataSetChanged()
            }
        })
        linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager!!.orientation = RecyclerView.HORIZONTAL

        itemBinding.homeHourRecyclerview.adapter = adapter
        itemBinding.homeHourRecyclerview.layoutManager = linearLayoutManager

        itemBinding.homeHourRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            //滚动改变状态
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Only the start of a drag is checked: while locked, the first drag past the
                // fast-click guard opens the ad and marks a pending right scroll.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 滚动状态改变为拖动中
                    if (!AdCountdownDialog.shouldShowAd()) {
                        if (ClickUtils.isFastClick()) {
                            return
                        }
                        //前往看广告
                        toLoadAd()
                        isNeedScrollRight = true
                    }
                }
            }

            // Recomputes the visible range on every scroll and uses it to toggle both arrows and
            // the header background.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (linearLayoutManager != null) {
                    firstPosition = linearLayoutManager!!.findFirstVisibleItemPosition()
                    lastPosition = linearLayoutManager!!.findLastVisibleItemPosition()

                    if (firstPosition < 3) {
                        itemBinding.homeHourGotoLeft.visibility = (View.GONE)
                    } else {
                        itemBinding.homeHourGotoLeft.visibility = (View.VISIBLE)
                    }
                    // The right arrow shows only while three more items exist past the last
                    // visible one; with 40 items, lastPosition 36 gives 39 < 40 (visible), while
                    // lastPosition 37 gives 40 (hidden).
                    if (allList != null) {
                        if (lastPosition + 3 < allList!!.size) {
                            itemBinding.homeHourGotoRight.visibility = (View.VISIBLE)
                        } else {
                            itemBinding.homeHourGotoRight.visibility = (View.GONE)
                        }
                    }


                    // The header image switches once the first visible item is within two of
                    // tomorrow's first hour, e.g. from position 8 when that index is 10; with an
                    // index of -1 the threshold is -3, so the alternate image always shows.
                    if (firstPosition >= (indexOfTomorrowFirstHour - 2)) {
                        itemBinding.homeHourTwoTop.setBackgroundResource(R.mipmap.qj_icon_home_hour_top1)
                    } else {
                        itemBinding.homeHourTwoTop.setBackgroundResource(R.mipmap.qj_icon_home_hour_top)
                    }
                }
            }
        })
        AdCountdownDialog.shouldShowAd()

    }

    /**
     * Keeps the leading run of hour72Data entries dated today or tomorrow and stops at the first
     * entry that is neither, so it relies on the data being in time order; a leading entry from an
     * earlier day yields an empty list.
     */
    private fun getTwoDayHourData(data: QjHours72ItemBean): List<QjHourBean> {
        val mList: MutableList<QjHourBean> = java.util.ArrayList()
        val data72List: List<QjHours72Bean.HoursEntity> = data.hour72Data
        for (bean in data72List) {
            // A null date is parsed as an empty string, and what that returns decides whether the
            // loop continues.
            val date = DateRanges.parseDate(bean.date ?: "")
            if (DateUtils8.isToday(date) || DateUtils8.isTomorrow(date)) {
                val entity = QjHourBean()
                entity.setHoursEntity(bean)
                mList.add(entity)
            } else {
                break
            }
        }
        return mList
    }


    /**
     * Splits the two-day hours around a selected hour into partList and allList, hands one of them
     * to the adapter, then locates tomorrow's first hour.
     */
    private fun initHours(data: QjHours72ItemBean) {
        try {
            val val24HourData = getTwoDayHourData(data)
            if (!val24HourData.isEmpty()) {
                itemBinding.hoursLayout.visibility = View.VISIBLE
                itemBinding.bottomLayout.visibility = View.GONE
                var selHourIndex = -1
                // The first entry whose time equals the decoded string is marked selected; later
                // matches are not checked.
                for (i in val24HourData.indices) {
                    val hdata: QjHours72Bean.HoursEntity = val24HourData[i].getHoursEntity()
                    if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == hdata.time) {
                        selHourIndex = i
                        val24HourData[selHourIndex].select = true
                        break
                    }
                }

                // With no match the selection falls back to index 0, and no item is marked
                // selected.
                if (selHourIndex >= val24HourData.size || selHourIndex < 0) {
                    selHourIndex = 0
                }
                // partList takes the next five hours after the selection: with 30 hours and
                // selection 0 it is subList(1, 6); with 4 hours, 0 + 6 > 4, so it becomes
                // subList(1, 4), three hours.
                if (selHourIndex + 6 <= val24HourData.size) {
                    partList = val24HourData.subList(selHourIndex + 1, selHourIndex + 6)
                } else {
                    partList = val24HourData.subList(selHourIndex + 1, val24HourData.size  )
                }
                // The selected hour itself is left out of both lists, since both start at
                // selHourIndex + 1.
                allList = val24HourData.subList(selHourIndex + 1, val24HourData.size)

                // The adapter is null-safe here, but initRecyclerView must already have run or
                // nothing is shown.
                if (AdCountdownDialog.shouldShowAd()) {
                    adapter?.setData(allList!!)
                } else {
                    adapter?.setData(partList!!)
                }

                // The index is counted within allList, not the full two-day list, to match adapter
                // positions; if no entry is tomorrow, the field keeps its earlier value.
                var index = 0
                for (entity in allList.orEmpty()) {
                    if (DateUtils8.isTomorrow(
                            DateRanges.parseDate(
                                entity.getHoursEntity().date ?: ""
                            )
                        )
                    ) {
                        indexOfTomorrowFirstHour = index
                        break
                    }
                    index++
                }
            } else {
                itemBinding.hoursLayout.visibility = View.GONE
                itemBinding.bottomLayout.visibility = View.VISIBLE
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the today and tomorrow summaries from day2List indexes 0 and 1; fewer than two entries
     * leaves both untouched, and the last argument of getWeatherBgDrawable is true for the night
     * icons.
     */
    private fun initTwoDays(data: QjHours72ItemBean) {
        try {
            if (data.day2List.size < 2) return
            val todayEntity: D45WeatherX? = data.day2List.get(0)
            todayEntity?.let {
                itemBinding.homeHourTodayTemp.setText(it.tempScopeValue)
                itemBinding.homeHourTodayDayDesc.setText(AqiUtils.getWeatherTitle(it.getSkycon()?.day))
                itemBinding.homeHourTodayNightDesc.setText(
                    AqiUtils.getWeatherTitle(it.getSkycon()?.night)
                )
                itemBinding.homeHourTodayDayIcon.setImageDrawable(
                    AqiUtils.getWeatherBgDrawable(mContext, it.getSkycon()?.day, false)
                )
                itemBinding.homeHourTodayNightIcon.setImageDrawable(
                    AqiUtils.getWeatherBgDrawable(mContext, it.getSkycon()?.night, true)
                )
            }
            val tomorrowEntity: D45WeatherX? = data.day2List[1]
            tomorrowEntity?.let {
                itemBinding.homeHourTomorrowTemp.setText(it.tempScopeValue)
                val dayWeather: String? = AqiUtils.getWeatherTitle(
                        it.getSkycon()?.day
                    )
                itemBinding.homeHourTomorrowDayDesc.setText(dayWeather)
                itemBinding.homeHourTomorrowNightDesc.setText(
                    AqiUtils.getWeatherTitle(it.getSkycon()?.night)
                )
                itemBinding.homeHourTomorrowDayIcon.setImageDrawable(
                    AqiUtils.getWeatherBgDrawable(mContext, it.getSkycon()?.day, false)
                )
                itemBinding.homeHourTomorrowNightIcon.setImageDrawable(
                    AqiUtils.getWeatherBgDrawable(mContext, it.getSkycon()?.night, true)
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skips the whole bind when day or hour data is missing or empty, so the views keep their
     * earlier content.
     */
    override fun bindData(data: QjHours72ItemBean?, list: MutableList<Any?>?) {
        super.bindData(data, list)
        if (data == null || data.day2List == null || data.day2List.isEmpty() || data.hour72Data == null || data.hour72Data.isEmpty()) return
        val layoutParams: ViewGroup.LayoutParams = itemBinding.home24hourAdContainer.getLayoutParams()
        // The ad container height follows the banner ratio 98:346 of the screen width minus 29dp;
        // e.g. 1080 px wide at density 3 gives (1080 - 87) * 98 / 346 = 281 px with integer
        // division.
        layoutParams.height = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 29f)) * 98 / 346

        val paramss: ViewGroup.LayoutParams = itemBinding.homeRedPacket.getLayoutParams()
        paramss.height = (DensityUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 29f)) * 98 / 346

        // With the red packet enabled, the holder observes the fragment so onResume decides
        // whether to show it; otherwise the red packet is hidden and the operations ad is loaded
        // into the container instead.
        if (AdConfig2.isRedPacketEnabled()) {
            fragment.lifecycle.addObserver(this)
            QjRedPacketStatisticHelper.redPacketIconShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            itemBinding.homeRedPacket.visibility = View.GONE
            loadYyw()
        }

        // initRecyclerView must precede initHours, which fills the adapter, and initButton sets
        // isUnmock before initListener's handlers read it.
        initRecyclerView()

        initButton()
        initTwoDays(data)
        initHours(data)
        initListener()
    }

    /**
     * Requests an operations ad for this card through the service locator; the !! throws if no
     * OsAdLibService is registered.
     */
    private fun loadYyw() {
        val service =
            ServiceLocator.getInstance().getService(OsAdLibService::class.java)
        val params: OsAdRequestParams = OsAdRequestParams()
        params.setActivity(mFragment.requireActivity())
        params.setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        service!!.loadAd(params, object : AdListener {
            // INVISIBLE rather than GONE keeps the container's computed height in the layout after
            // a failure.
            override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
                LogUtil.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg)
                itemBinding.home24hourAdContainer.setVisibility(View.INVISIBLE)
            }

            override fun onAdExposed(model: OsAdCommModel<*>?) {
                LogUtil.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            // Type-3 ads record an extra 3D-banner statistic before the common click statistic
            // with the ad type.
            override fun onAdClicked(model: OsAdCommModel<*>?) {
                LogUtil.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (model != null) {
                    if (model.isYywType(3)) {
                        QjStatisticHelper.threeDBannerEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    QjStatisticHelper.homeOperationClick(
                        model.yywType.toString(),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }

            // Closing hides the container the same way as an error and records the same statistics
            // as a click.
            override fun onAdClose(model: OsAdCommModel<*>?) {
                LogUtil.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                itemBinding.home24hourAdContainer.setVisibility(View.INVISIBLE)
                if (model != null) {
                    if (model.isYywType(3)) {
                        QjStatisticHelper.threeDBannerEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    QjStatisticHelper.homeOperationClick(
                        model.yywType.toString(),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }

            // A success without an adView changes nothing; otherwise any earlier ad view is
            // removed before the new one is added and shown.
            override fun onAdSuccess(model: OsAdCommModel<*>?) {
                LogUtil.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (model != null) {
                    val adView = model.adView
                    if (adView != null) {
                        if (model.isYywType(3)) {
                            QjStatisticHelper.threeDEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        QjStatisticHelper.homeOperationShow(model.yywType.toString())
                        itemBinding.home24hourAdContainer.removeAllViews()
                        itemBinding.home24hourAdContainer.addView(adView)
                        itemBinding.home24hourAdContainer.setVisibility(View.VISIBLE)
                    }
                }
            }
        })
    }

    /**
     * Runs on each fragment resume once the holder is observing; a null result hides the
     * red-packet entry, and a non-null one rebuilds the five-column grid with the receive info.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        RedPacketRepository.fetchRedPacket { redPacketPojo ->
            if (null !== redPacketPojo) {
                itemBinding.recyclerView.setupGridLayout(5, 1)
                val baseQuickAdapter =
                    QjHomeRedpacketAdapter()
                itemBinding.recyclerView.adapter = baseQuickAdapter
                baseQuickAdapter.setNewData(redPacketPojo.receiveInfo)

                itemBinding.vHomeRedPacket.setOnClickListener {
                    if (ClickGuard.isDoubleClick()) {
                        return@setOnClickListener
                    }
                    // Login is offered only while isColdOrHot is true and the packet is unpaid;
                    // every click clears the flag, so later clicks open the red-packet page until
                    // the next TsHotStartEvent.
                    if (isColdOrHot && !redPacketPojo.hasPaid()) {
                        val userService =
                            ServiceLocator.getInstance().getService(QjUserService::class.java)
                        userService?.startLogin(context, false)
                    } else {
                        val userService =
                            ServiceLocator.getInstance()
                                .getService(QjRedPacketService::class.java)
                        userService?.openRedPacketPage(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }

                    isColdOrHot = false
                    QjRedPacketStatisticHelper.redPacketIconClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }

                itemBinding.homeRedPacket.visibility = View.VISIBLE
            } else {
                itemBinding.homeRedPacket.visibility =
                    View.GONE
            }
        }


    }

    /**
     * A hot start puts the next red-packet click back on the login path.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onTsHotStartEvent(tsHotStartEvent: TsHotStartEvent) {
        isColdOrHot = true
    }

    /**
     * Reached after onAdClose posts the finish event; it unlocks the more button so its next click
     * opens the detail page without an ad.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun onVideoFinish(event: QjHour24VideoFinishEvent) {
        isUnmock = true
        setButtonView(true)
    }
}
