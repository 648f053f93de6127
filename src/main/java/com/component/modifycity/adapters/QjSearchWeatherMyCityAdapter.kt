/*
 * Binds the followed cities into a list, one row per AttentionCityEntity, with an edit mode that
 * swaps the detail button for a delete button. Each row compares the item's weather date with the
 * day cached in currentDateYYYYMMDD, which setNewData refreshes. The editState setter also calls
 * setNewData, so switching modes refreshes that date too. updateItemData patches one city's
 * temperatures and sky condition in place and redraws only that row.
 */
package com.component.modifycity.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.component.modifycity.utils.getShowName
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.dbcitys.entity.AttentionCityEntity.LabelType
import unnamed.DateUtils2
import unnamed.StringDecoder
import unnamed.WeatherUtils3
import unnamed.getColorById
import unnamed.getDrawableById
import unnamed.setPadding

class QjSearchWeatherMyCityAdapter(dataList: MutableList<AttentionCityEntity>?) : BaseQuickAdapter<AttentionCityEntity, BaseViewHolder>(R.layout.qj_item_search_weather_my_city, dataList) {
    /**
     * Holds the day taken at the last full refresh. A list left open past midnight keeps comparing
     * against the old day until setNewData runs again.
     */
    var currentDateYYYYMMDD: String = DateUtils2.Companion.getCurrentDateYYYYMMDD()

    /**
     * convert treats only the value 1 as edit mode. Any other value renders normal rows.
     */
    var editState: Int = 0   //编辑状态
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Every assignment rebinds all rows by passing the current list back to setNewData,
            // even when the value is unchanged.
            field = value
            //这个NotifyDataSetChanged是用来刷新RV的编辑状态的
            setNewData(data)
        }

    override fun setNewData(data: MutableList<AttentionCityEntity>?) {
        currentDateYYYYMMDD = DateUtils2.Companion.getCurrentDateYYYYMMDD()
        super.setNewData(data)
    }

    fun updateItemData(currentCityData: AttentionCityEntity) {
        if (mData == null) return
        var position: Int = -1
        // The scan stops at the first non-null item with the same areaCode. If nothing matches,
        // position stays -1 and no row is touched or redrawn.
        for (index in 0 until mData.size) {
            val it = this.mData[index]
            if (it != null && currentCityData.areaCode == it.areaCode) {
                this.mData[index]?.skyCondition = currentCityData.skyCondition
                position = index
                break
            }
        }
        if (position >= 0) {
            if (position < this.mData.size) {
                this.mData[position]?.run {
                    this.lowestTemperature = currentCityData.lowestTemperature
                    this.highestTemperature = currentCityData.highestTemperature
                    this.skyCondition = currentCityData.skyCondition
                }
            }
            notifyItemChanged(position)
        }
    }

    override fun convert(helper: BaseViewHolder, item: AttentionCityEntity) {
        val mPosition = helper.layoutPosition
        val isEdit = editState == 1

        // setGone shows a view when its flag is true. The detail button shows in normal mode and
        // the delete button in edit mode. The weather block shows only when the item's
        // weatherInfoYYYYMMDD equals the cached day. The three click ids reach the host through
        // the adapter's child-click listener.
        helper.setText(R.id.tvAttentionCityName, getShowName(item))
            .setText(R.id.tvTempMax, item.highestTemperature + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setText(R.id.tvTempMin, item.lowestTemperature + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setText(R.id.tvWeatherDay, WeatherUtils3.getWeatherTitle(item.skyDay))
            .setText(R.id.tvWeatherNight, WeatherUtils3.getWeatherTitle(item.skyNight))
            .setImageDrawable(R.id.ivWeatherDay, WeatherUtils3.getWeatherBgDrawable(mContext, item.skyDay, false))
            .setImageDrawable(R.id.ivWeatherNight, WeatherUtils3.getWeatherBgDrawable(mContext, item.skyNight, true))
            .setText(R.id.tvDesc, item.desc)
            .addOnClickListener(R.id.tvDetail)
            .setGone(R.id.tvDetail, !isEdit)
            .addOnClickListener(R.id.tvDelete)
            .addOnClickListener(R.id.tvLabel)
            .setGone(R.id.tvDelete, isEdit)
            .setGone(R.id.rlWeather, currentDateYYYYMMDD == item.weatherInfoYYYYMMDD)

        val tvLabel = helper.getView<TextView>(R.id.tvLabel)
        // NOT_FILLED takes the else branch below, as does any id that matches none of the four
        // named types. For NOT_FILLED rows the black arrow and theme text colour are used, while
        // every other row gets white text and the plain arrow.
        val isAddLabel = item.labelType == LabelType.NOT_FILLED.id
        when {
            item.labelType == LabelType.HOME.id -> {
                tvLabel.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvLabel.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
            item.labelType == LabelType.COMPANY.id -> {
                tvLabel.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvLabel.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
            item.labelType == LabelType.FAMILY.id -> {
                tvLabel.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvLabel.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
            item.labelType == LabelType.TRIP.id -> {
                tvLabel.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvLabel.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
            else -> {
                tvLabel.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvLabel.setBackgroundColor(mContext.getColorById(R.color.white))
            }
        }
        tvLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getDrawableById(if (isAddLabel) R.mipmap.icon_search_weather_my_city_arrows_black else R.mipmap.icon_search_weather_my_city_arrows), null)
        tvLabel.setTextColor(mContext.getColorById(if (isAddLabel) R.color.app_theme_text_first_level else R.color.white))

        val root = helper.getView<View>(R.id.rlRoot)
        // only the first padding value is given, the others keep their defaults
        root.setPadding(mContext.resources.getDimensionPixelSize(R.dimen.dp_12))
    }
}
