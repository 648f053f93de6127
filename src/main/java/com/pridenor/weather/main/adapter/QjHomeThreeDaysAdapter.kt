/*
 * Binds each day's weather entry into one cell of a list. Every cell is sized to a third of the
 * screen width minus 30dp, so three cells share that width. convert sets the cell width and, in
 * big-font mode, enlarges the text. It then fills the date, icon, status, temperature range and an
 * air-quality badge whose fill colour follows the AQI. It hides the divider on the last item and
 * sends taps to onItemClick with the item and its position.
 */
package com.pridenor.weather.main.adapter

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.comm.common_res.entity.D45WeatherX
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.widget.radius.QjRadiusTextView
import unnamed.AirQualityUtils
import unnamed.DensityUtil
import unnamed.FontSizeConfig
import unnamed.StringDecoder

class QjHomeThreeDaysAdapter(
    val onItemClick: (dayWeather: D45WeatherX, position: Int) -> Unit
) :
    BaseQuickAdapter<D45WeatherX, BaseViewHolder>(R.layout.qj_item_home_3days_view) {

    /**
     * Read once when the adapter is built, so a later font-size change only takes effect in a new
     * adapter.
     */
    private var isBigFont: Boolean = FontSizeConfig.getInstance().isBigFont();
    private var widthPer: Int = 0

    /**
     * Example: on a 1080px screen at density 3, 30dp is 90px, so each cell is (1080 - 90) / 3 =
     * 330px.
     */
    init {
        //默认占用三分之一的宽度
        widthPer =
            ((DensityUtil.getScreenWidth(QjMainApp.getContext()) - DensityUtil.dpToPx(
                QjMainApp.getContext(),
                30f
            )) / 3f).toInt()

    }


    private fun initBigFont(helper: BaseViewHolder) {
        // There is no reset branch; that works because isBigFont never changes for this adapter,
        // so every recycled holder gets the same sizes.
        if (isBigFont) {
            //描述文字大小
            helper.getView<TextView>(R.id.item_hours_desc).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f);
            //温度大小
            helper.getView<TextView>(R.id.item_hours_tempe).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22f);
        }
    }

    override fun convert(helper: BaseViewHolder, item: D45WeatherX) {

        val root = helper.getView<FrameLayout>(R.id.itemViewRoot)
        val rootViewLayoutParam = root.layoutParams
        // Assumes itemViewRoot is the item view itself, held directly by the RecyclerView; any
        // other parent's params make this cast throw.
        val lp: ViewGroup.MarginLayoutParams = rootViewLayoutParam as RecyclerView.LayoutParams
        lp.width = widthPer
        root.layoutParams = lp

        initBigFont(helper)

        helper.setText(R.id.item_hours_time, item.getDateDesc(3))
        helper.getView<ImageView>(R.id.item_hours_icon)
            .setImageDrawable(item.getSkycon(mContext))

        val viewDivider = helper.getView<View>(R.id.viewDivider)

        // With three items, only position 2 hides its divider; every other recycled cell must turn
        // it back on.
        if (helper.layoutPosition == itemCount - 1) {
            viewDivider.visibility = View.GONE
        } else {
            viewDivider.visibility = View.VISIBLE
        }

        helper.setText(R.id.item_hours_desc, item.getWeatherStatus())
        helper.setText(R.id.item_hours_tempe, item.tempScopeValue)

        val textAirQuality = helper.getView<QjRadiusTextView>(R.id.textAirQuality)
        val color = helper.itemView.context.resources.getColor(
            AirQualityUtils.getAirBackgroundColor(
                item.aqiValue
            )
        )
        textAirQuality.delegate.setFillColor(color)

        // Zero or negative AQI counts as no reading, so the value is left out of the text, though
        // the fill colour above was still chosen from it.
        if (item.aqiValue <= 0) {
            textAirQuality.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            textAirQuality.setText(item.aqiDesc + " " + item.aqiValue)
        }

        // The listener is replaced on each bind, and the position is read at click time, so it
        // reflects the current layout rather than the bind-time one.
        helper.itemView.setOnClickListener {
            Tracker.onClick(it)
            onItemClick(item, helper.layoutPosition)
        }
    }
}
