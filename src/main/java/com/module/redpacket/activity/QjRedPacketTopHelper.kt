/*
 * Drives the top area of the red-packet screen, which shows one of three panels: a paid banner, a
 * free-trial commodity carousel, or a VIP commodity carousel with a countdown to midnight.
 * handleRedPacket is the entry point. It calls showPaidState directly, or it waits for the user's
 * rights and then calls showShoppingFree or showShoppingVip. Each carousel method loads
 * commodities, stores its RecyclerView, adapter and layout manager in the matching fields, and
 * starts a Handler loop that advances the carousel every delayMillis. An item click reads the
 * item's position tag and passes it to onFreeItemClick or onShoppingItemClick, which open a web
 * page and report a click statistic.
 */
package com.module.redpacket.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.comm.common_sdk.utils.setupOverFlyingLayout
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.module.redpacket.adapter.QjShoppingAdapter
import com.module.redpacket.adapter.QjShoppingFreeAdapter
import com.module.redpacket.databinding.QjActivityRedpacketBinding
import com.service.redpacket.bean.RedPacketPojo
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.isShoppingVip
import com.service.weather.service.QjWeatherServerDelegate
import java.util.Date
import unnamed.ApiEndpoints
import unnamed.CommodityRepository
import unnamed.CountDownTimer2
import unnamed.CountdownFormatter
import unnamed.DisplayUtils2
import unnamed.ImageLoader3
import unnamed.StringDecoder
import unnamed.getDimenPixelOffsetById
import unnamed.setViewHeight

/**
 * 红包顶部区域信息处理类
 */
class QjRedPacketTopHelper(mActivity: QjRedPacketActivity, binding: QjActivityRedpacketBinding) {
    var activity: QjRedPacketActivity = mActivity
    var binding: QjActivityRedpacketBinding = binding

    /**
     * Resolved lazily through ARouter on first use. It is nullable, so every use is a safe call
     * that skips the action when the lookup yields null.
     */
    val userService: QjUserService? by lazy {
        ARouter.getInstance().navigation(QjUserService::class.java)
    }

    val weatherDelegate: QjWeatherServerDelegate? by lazy {
        ARouter.getInstance().navigation(QjWeatherServerDelegate::class.java)
    }

    init {
        // Registered in init against the activity lifecycle. On destroy it clears both carousel
        // handlers so no queued message scrolls views after the activity is gone, and it releases
        // the countdown timer.
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                freeHandler?.removeCallbacksAndMessages(null)
                shoppingHandler?.removeCallbacksAndMessages(null)
                timer.release()
            }
        })
    }

    // 刷新频率......单位：毫秒
    var delayMillis: Long = 3000

    /** 购物推荐广告位 **/
    var shoppingRecyclerView: RecyclerView? = null
    /**
     * Assigned only inside showShoppingVip's load callback. Until then it is null, and
     * shoppingHandler returns early without reposting.
     */
    var shoppingAdapter: QjShoppingAdapter? = null
    var shoppingLayoutManager: OverFlyingLayoutManager? = null

    /** 免费试用广告位 **/
    var freeRecyclerView: RecyclerView? = null
    /**
     * Assigned only inside showShoppingFree's load callback. freeHandler needs this field,
     * freeRecyclerView and freeLayoutManager to be non-null before it does anything.
     */
    var freeAdapter: QjShoppingFreeAdapter? = null
    var freeLayoutManager: OverFlyingLayoutManager? = null

    //handler用来进行轮播
    private val messageWhat = 1

    /**
     * Self-rescheduling carousel loop. Each message moves the carousel forward unless it is on the
     * last item, then clears any queued copy and posts the next one. At most one message stays
     * pending, and the loop keeps ticking even when it cannot move.
     */
    var freeHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == messageWhat) {
                // Returning here skips the repost, so the loop stops until a show call or a touch
                // release posts a new message.
                val mRecyclerView = freeRecyclerView ?: return
                val mAdapter = freeAdapter ?: return

                var layoutManager = freeLayoutManager ?: return
                var currentItem = layoutManager.currentPosition

                if (currentItem == mAdapter.data.size - 1) {
                    // 已在最后一页，不处理
                } else {
                    // Targets two positions past currentPosition. For example, current 1 with 5
                    // items scrolls toward position 3.
                    mRecyclerView.smoothScrollToPosition(currentItem + 2)
                }
                removeMessages(messageWhat)
                sendEmptyMessageDelayed(messageWhat, delayMillis)
            }
        }
    }

    /**
     * Same loop as freeHandler, but it reads the VIP carousel's fields.
     */
    var shoppingHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == messageWhat) {
                val mRecyclerView = shoppingRecyclerView ?: return
                val mAdapter = shoppingAdapter ?: return
                var layoutManager = shoppingLayoutManager ?: return
                var currentItem = layoutManager.currentPosition

                if (currentItem == mAdapter.data.size - 1) {
                    // 已在最后一页，不处理
                } else {
                    mRecyclerView.smoothScrollToPosition(currentItem + 2)
                }
                removeMessages(messageWhat)
                sendEmptyMessageDelayed(messageWhat, delayMillis)
            }
        }
    }

    fun showPaidState(pojo: RedPacketPojo) {
        binding?.apply {
            // The spacer height follows the visible panel: dp_80 here and in the free-trial panel,
            // dp_120 for the VIP panel.
            val adapterHeight = activity.getDimenPixelOffsetById(R.dimen.dp_80)
            space.setViewHeight(adapterHeight)

            clPaid.visibility = View.VISIBLE
            clShoppingFree.visibility = View.GONE
            clShopping.visibility = View.GONE

            ImageLoader3.loadImage(activity!!, ivPaid, pojo.backgroundImage)
            clPaid.setOnClickListener {
                Tracker.onClick(it)
                // Opens the user page through userService. If the service lookup returned null,
                // the tap still reaches Tracker and the statistic but opens nothing.
                userService?.openUserPage(activity!!, true)
                QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }


    /**
     * Vip购物推荐
     */
    @SuppressLint("SetTextI18n")
    fun showShoppingVip() {
        binding?.apply {
            val adapterHeight = activity.getDimenPixelOffsetById(R.dimen.dp_120)
            space.setViewHeight(adapterHeight)

            clPaid.visibility = View.GONE
            clShoppingFree.visibility = View.GONE
            clShopping.visibility = View.VISIBLE

            // 加载商品列表
            CommodityRepository.loadCommodities({ it1 ->
                // 克隆一份数据
                var list = it1?.toMutableList<QjCommodityBean>()

                // 商品列表切换
                shoppingRecyclerView = rvShopping
                // The fields are set before the first delayed message, so shoppingHandler finds
                // them when it fires.
                shoppingLayoutManager = rvShopping.setupOverFlyingLayout(1.0f, maxVisibleItemCount = Int.MAX_VALUE)
                // Pauses auto-advance while a finger is down. On release, cancel or outside, the
                // full delayMillis restarts, so the carousel never jumps right after the user lets
                // go.
                rvShopping?.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            shoppingHandler?.removeMessages(messageWhat)
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                            shoppingHandler?.removeMessages(messageWhat)
                            shoppingHandler?.sendEmptyMessageDelayed(messageWhat, delayMillis)
                        }
                    }
                    // Returning false leaves the event unconsumed, so the RecyclerView still
                    // scrolls by drag.
                    false
                }
                shoppingHandler?.removeMessages(messageWhat)
                shoppingHandler?.sendEmptyMessageDelayed(messageWhat, delayMillis)

                // The adapter reports taps with the item view. Its R.id.position tag must hold an
                // Int, or the cast throws.
                val adapter = QjShoppingAdapter {
                    Tracker.onClick(it)
                    onShoppingItemClick(it.getTag(R.id.position) as Int)
                }
                shoppingAdapter = adapter
                rvShopping?.adapter = adapter
                adapter.setNewData(list)

                // Keeps the adapter's highlighted item in step with the page the layout manager
                // settles on, for both auto-advance and drag.
                shoppingLayoutManager!!.setOnPageChangeListener(object : OverFlyingLayoutManager.OnPageChangeListener {
                    override fun onPageSelected(position: Int, boolean: Boolean) {
                        adapter.clickTag(position)
                    }
                })

                if (it1 != null && it1!!.isNotEmpty()) {
                    // Starts on the second item when there is one. With 5 items 1 % 5 gives 1, and
                    // with a single item 1 % 1 gives 0.
                    var mCurrentItem = 1 % it1!!.size
                    if (mCurrentItem == 0) {
                        mCurrentItem = 1 % it1!!.size
                    }
                    rvShopping?.scrollToPosition(mCurrentItem)
                    adapter.clickTag(mCurrentItem)
                }

                // 倒计时显示
                var todayEndTime = getTodayEndTime()
                // Cancelled before each start, so repeated calls to showShoppingVip never run two
                // countdowns at once.
                timer.cancel()
                // Total duration is the time left until the next local midnight, ticking every
                // 1000 ms.
                timer.start(todayEndTime - System.currentTimeMillis(), 1000, object : CountDownTimer2.CountdownListener {
                    override fun onTick(time: Long) {
                        // The remaining time is recomputed from the clock on each tick, so the
                        // display follows real time even if ticks arrive late.
                        var leaveTime = todayEndTime - System.currentTimeMillis()
                        binding?.apply {
                            if (leaveTime > 0) {
                                // The formatter receives whole seconds. For example, 30,600,000 ms
                                // left gives 30,600 s, which is 8 h 30 min.
                                var countDownBean = CountdownFormatter.formatCountdown((leaveTime / 1000))
                                tvCountDown.text = "${countDownBean.hour}:${countDownBean.minutes}:${countDownBean.second}"
                            } else {
                                tvCountDown.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            }
                        }
                    }

                    override fun onComplete(adPosition: String) {
                    }

                })
            }, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 免费试用商品推荐
     */
    @SuppressLint("SetTextI18n")
    fun showShoppingFree() {
        binding?.apply {
            val adapterHeight = activity.getDimenPixelOffsetById(R.dimen.dp_80)
            space.setViewHeight(adapterHeight)

            clPaid.visibility = View.GONE
            clShoppingFree.visibility = View.VISIBLE
            clShopping.visibility = View.GONE

            // 加载商品列表
            CommodityRepository.loadCommodities({ it1 ->
                // 克隆一份数据
                var list = it1?.toMutableList<QjCommodityBean>()

                // 商品列表切换
                freeRecyclerView = rvShoppingFree
                // The integer math runs left to right. A 1080 px screen gives 1080 / 375 = 2, and
                // 2 * 10 = 20.
                var adapterWidth = DisplayUtils2.getScreenWidth(activity) / 375 * 10
                // Scale 0.85 and the computed width let neighbouring cards show beside the centred
                // one, unlike the VIP carousel's 1.0 scale.
                freeLayoutManager = rvShoppingFree.setupOverFlyingLayout(0.85f, adapterWidth, maxVisibleItemCount = Int.MAX_VALUE)
                rvShoppingFree?.setOnTouchListener { v, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            freeHandler?.removeMessages(messageWhat)
                        }
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                            freeHandler?.removeMessages(messageWhat)
                            freeHandler?.sendEmptyMessageDelayed(messageWhat, delayMillis)
                        }
                    }
                    false
                }
                freeHandler?.removeMessages(messageWhat)
                freeHandler?.sendEmptyMessageDelayed(messageWhat, delayMillis)

                val adapter = QjShoppingFreeAdapter {
                    Tracker.onClick(it)
                    onFreeItemClick(it.getTag(R.id.position) as Int)
                }
                freeAdapter = adapter
                rvShoppingFree?.adapter = adapter
                adapter.setNewData(list)
                freeLayoutManager?.setOnPageChangeListener(object : OverFlyingLayoutManager.OnPageChangeListener {
                    override fun onPageSelected(position: Int, boolean: Boolean) {
                        adapter.clickTag(position)
                    }
                })

                if (it1 != null && it1!!.isNotEmpty()) {
                    var mCurrentItem = 1 % it1!!.size
                    if (mCurrentItem == 0) {
                        mCurrentItem = 1 % it1!!.size
                    }
                    rvShoppingFree?.scrollToPosition(mCurrentItem)
                    adapter.clickTag(mCurrentItem)
                }

                // Tapping anywhere in the free-trial panel opens the item the adapter currently
                // marks as selected.
                clShoppingFree.setOnClickListener {
                    Tracker.onClick(it)
                    onFreeItemClick(adapter.selectIndex)
                }
            }, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }


    /**
     * Returns without action when the adapter or its data is missing or empty, or when the index
     * falls outside 0..size-1. Otherwise it builds the page address from the API host override and
     * the item's uuid, opens it, and reports the click.
     */
    private fun onFreeItemClick(index: Int) {
        // 获取数据集合
        val dataList = freeAdapter?.data ?: return
        if (dataList.isNullOrEmpty()) return
        // 增加索引越界异常防护
        if (index < 0 || index > freeAdapter?.data!!.size - 1) return
        // 获取数据项
        val bean1 = freeAdapter?.data!![index] as QjCommodityBean
        // 跳转处理
        weatherDelegate?.openWebPage(ApiEndpoints.getApiHostOverride() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean1.uuid + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // 页面点击事件数据上报
        QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Same guards as onFreeItemClick. The address here ends at the uuid, with no trailing part.
     */
    private fun onShoppingItemClick(index: Int) {
        // 获取数据集合
        val dataList = shoppingAdapter?.data ?: return
        if (dataList.isNullOrEmpty()) return
        // 增加索引越界异常防护
        if (index < 0 || index > shoppingAdapter?.data!!.size - 1) return
        // 获取数据项
        val bean1 = shoppingAdapter?.data!![index] as QjCommodityBean
        // 跳转处理
        weatherDelegate?.openWebPage(ApiEndpoints.getApiHostOverride() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean1.uuid)
        // 页面点击事件数据上报
        QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    /**
     * Created on first access. The VIP countdown and the destroy observer both use this one
     * instance.
     */
    val timer: CountDownTimer2 by lazy {
        CountDownTimer2()
    }

    /**
     * Zeroes the hour, minute and second of the current local time, then adds 86,400,000 ms to
     * reach the next midnight. At 15:30 that leaves 30,600,000 ms.
     */
    fun getTodayEndTime(): Long {
        val date = Date()
        date.hours = 0
        date.minutes = 0
        date.seconds = 0

        return date.time + 24 * 60 * 60 * 1000
    }

    // ==== 购物初始化 ====
    fun handleRedPacket(mRedPacketInfo: RedPacketPojo) {
        // 展示付费区域
        if (mRedPacketInfo.paidFlag != 1) {
            // Any paidFlag other than 1 shows the paid banner. Only a value of 1 goes on to
            // request user rights and choose between the free-trial and VIP carousels.
            showPaidState(mRedPacketInfo)
        } else {
            // 购物种草
            userService?.requestUserRights { list ->
                if (!list.isShoppingVip()) {
                    // 免费领取
                    showShoppingFree()
                } else {
                    // Vip专享购物
                    showShoppingVip()
                }
            }
        }
    }
    // ==== 购物初始化 ====

}
