/*
 * Binds commodity entries to a non-member row that shows the member price twice, the name, a cover
 * image and a live countdown to the next local midnight. Each bind starts a new one-second
 * CountDownTimer2, and a CountDownTickListener renders its ticks. The timers are kept in a map
 * keyed by the row's root view, so a recycled view's earlier timer is cancelled when the view is
 * bound again. release() cancels every timer still held in the map. Without that call, the timers
 * keep updating their views after the list is gone.
 */
package com.module.shopping.adapter

import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.service.user.bean.QjCommodityBean
import java.util.Date
import java.util.HashMap
import unnamed.CenterCropTransform
import unnamed.CountDownTimer2
import unnamed.DensityUtil
import unnamed.ImageLoader3
import unnamed.ImageOptions
import unnamed.NumberFormatUtils
import unnamed.RoundedCornersTransform
import unnamed.StringDecoder

class QjHomeShoppingNonmemberAdapter(var listener: View.OnClickListener? = null) :
    BaseQuickAdapter<QjCommodityBean, BaseViewHolder>(R.layout.qj_item_home_nonmember) {

    @OptIn(ExperimentalStdlibApi::class)
    public override fun convert(helper: BaseViewHolder, item: QjCommodityBean) {
        val position = helper.layoutPosition
        val tvPrice = helper.getView<TextView>(R.id.tvPrice)
        tvPrice.text = if (item.commodityPriceList.isEmpty()) {
            StringDecoder.decode(byteArrayOf(),byteArrayOf())
        } else {
            NumberFormatUtils.formatStringFixed(item.commodityPriceList[0].vipPrice)
                .removeSuffix(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        }.toString()
        // The button shows the same trimmed member price followed by a decoded suffix. An empty
        // price list still gets the suffix.
        helper.getView<TextView>(R.id.btnPrice).text =
            (if (item.commodityPriceList.isEmpty()) {
                StringDecoder.decode(byteArrayOf(),byteArrayOf())
            } else {
                NumberFormatUtils.formatStringFixed(item.commodityPriceList[0].vipPrice)
                    .removeSuffix(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            }) + StringDecoder.decode(byteArrayOf(),byteArrayOf())
        helper.getView<TextView>(R.id.tvCommodityName).text =
            SpannableString(item.commodityName.toString())
        val ivProduct = helper.getView<ImageView>(R.id.ivProduct)
        // The radius here is 14 dp, rounding a different pair of corners from the member row.
        var options =
            ImageOptions().transform(
                CenterCropTransform(),
                RoundedCornersTransform(
                    mContext,
                    DensityUtil.dp2px(mContext, 14F)
                ).also { it.setCorners(true, true, false, false) })
        ImageLoader3.loadImage(mContext, ivProduct, item.commodityCoverUrl, options)

        // Every row counts down to the same moment, the start of the next day in device local
        // time.
        val endTime = nextDayTime()
        val tvHour = helper.getView<TextView>(R.id.paycoupon_endtime_minute)
        val tvMinute = helper.getView<TextView>(R.id.paycoupon_endtime_second)
        // These three views are passed to the tick listener in the order hour, minute, second.
        val tvSecond = helper.getView<TextView>(R.id.paycoupon_endtime_millisecond)
        val countDownCouponTimer =
            CountDownTimer2("")
        // The duration uses the same endTime that the listener compares against. At 23:00, for
        // example, the duration is 3,600,000 ms, with a tick every 1000 ms.
        countDownCouponTimer.start(
            endTime - System.currentTimeMillis(),
            1000,
            CountDownTickListener(endTime, tvHour, tvMinute, tvSecond)
        )
        val vParent = helper.getView<View>(R.id.vParent)
        vParent.setTag(R.id.position, position)
        vParent.setOnClickListener(listener)
        // A recycled item view may still have a running timer from its previous binding
        val timer = map[vParent]
        timer?.cancel()
        // Replacing the entry keeps one timer per row view. Views are hashed by identity, so the
        // map holds one entry for each distinct root view ever bound.
        map[vParent] = countDownCouponTimer
    }

    /** Start of the next day, in epoch milliseconds. */
    fun nextDayTime(): Long {
        val date = Date()
        // The Date setters work in the default time zone. At 15:30 today, zeroing the hour, minute
        // and second and then adding 86,400,000 ms gives 00:00 tomorrow.
        date.hours = 0
        date.minutes = 0
        date.seconds = 0

        return date.time + 24 * 60 * 60 * 1000
    }

    /**
     * Maps each bound row's root view to its current timer. Entries are replaced on rebind and
     * never removed.
     */
    val map = HashMap<View, CountDownTimer2>()

    /**
     * Cancels every stored timer but leaves all entries in the map.
     */
    fun release() {
        for (item in map) {
            item.value.cancel()
        }
    }
}
