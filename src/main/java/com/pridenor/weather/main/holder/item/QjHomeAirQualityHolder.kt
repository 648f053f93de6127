/*
 * Binds one home-feed air-quality card: a header with a leaf icon, the AQI number, a description
 * and a detail text, plus a three-column grid of six pollutant readings. bindData drives it. A
 * full bind (no payloads) records a show statistic, fills the card from realAqiBean, then lays out
 * the optional "zan" section. Both the card root and every grid cell open QjAirQualityActivity
 * through toDetailActivity. The holder registers on the default EventBus when it is constructed,
 * so updateDianZanView receives UpdateZanViewEvent on the main thread.
 */
package com.pridenor.weather.main.holder.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.setupGrid
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean
import com.pridenor.weather.business.airquality.mvp.ui.activity.QjAirQualityActivity
import com.pridenor.weather.databinding.QjLayoutItemHomeAirQualityBinding
import com.pridenor.weather.main.adapter.QjHomeAirQualityAdapter
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter
import com.pridenor.weather.main.bean.item.QjHomeAirQualityBean
import com.pridenor.weather.main.bean.item.QjHomeAirQualityListBean
import com.service.fortyfive.FortyFiveDaysService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AppConfig3
import unnamed.DensityUtil
import unnamed.HomeCallback
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.WeatherUtils3
import unnamed.ZanConfig
import unnamed.setOnClickListenerTracked

/**
 * Follows the same bind and event pattern as the other home card holders, with air-quality data as
 * its bean.
 */
class QjHomeAirQualityHolder(
    val binding: QjLayoutItemHomeAirQualityBinding,
    val fragment: Fragment,
    val callback: HomeCallback
) : CommItemHolder<QjHomeAirQualityBean>(binding.root, fragment) {

    init {
        // Registration happens once per instance, and it is what enables the @Subscriber method
        // below.
        EventBus.getDefault().register(this)
    }


    private fun showAirQuality(bean: QjHomeAirQualityBean) {
        var realBean: QjRealAqiBean? = bean.realAqiBean
        // A null realAqiBean hides only the grid and returns. The header texts, icon and root
        // click listener keep their values from any earlier bind of this recycled holder.
        if (realBean == null) {
            binding.rvAirQuality.visibility = View.GONE
            return
        }
        binding.rvAirQuality.visibility = View.VISIBLE
        // A tap on the card records a click statistic first, then opens the detail screen.
        binding.root.setOnClickListenerTracked {
            QjStatisticHelper.airQualityClick(null)
            toDetailActivity()
        }

        //页面顶部内容
        binding.ivLeaf.setImageResource(WeatherUtils3.getLeafIconRes(realBean!!.airAqi))
        // If airAqi is fractional, toInt truncates toward zero, so 57.8 shows as "57".
        binding.tvAirAqi.text = realBean!!.airAqi.toInt().toString()
        // A decoded prefix is concatenated in front of airAqiDesc.
        binding.tvAirAqiDesc.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + realBean!!.airAqiDesc
        binding.tvAirAqiDetail.text = realBean!!.airAqiDetail

        //页面下方recyclerview
        val airQualityList = ArrayList<QjHomeAirQualityListBean>()

        airQualityList.add(
            QjHomeAirQualityListBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                "",
                realBean!!.airPm25.toInt().toString()
            )
        )
        airQualityList.add(
            QjHomeAirQualityListBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                "",
                realBean!!.airPm10.toInt().toString()
            )
        )
        // The O3, SO2 and NO2 cells fill the second constructor argument with a decoded string.
        // The PM and CO cells leave it empty.
        airQualityList.add(
            QjHomeAirQualityListBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                realBean!!.airO3.toInt().toString()
            )
        )
        airQualityList.add(
            QjHomeAirQualityListBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                "",
                realBean!!.airCo.toString()
            )
        )
        airQualityList.add(
            QjHomeAirQualityListBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                realBean!!.airSo2.toInt().toString()
            )
        )
        airQualityList.add(
            QjHomeAirQualityListBean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                realBean!!.airNo2.toInt().toString()
            )
        )
        binding.rvAirQuality.setupGrid(3)
        // Every cell opens the same detail screen as a tap on the card root.
        var adapter = QjHomeAirQualityAdapter(airQualityList, View.OnClickListener {
            toDetailActivity()
        })
        binding.rvAirQuality.adapter = adapter
    }

    private fun showZanView() {
        //赞聊的处理
        val layoutParams = binding.rvAirQuality.layoutParams as ViewGroup.MarginLayoutParams
        // The zan section appears only when the flag is on and zan info exists.
        if (AppConfig3.isOptAodkOne() && ZanConfig.instance?.getZanInfo() != null) {
            binding.bottom.visibility = View.VISIBLE
            binding.zanContainer.visibility = View.VISIBLE
            // With the zan section showing below the grid, the grid's bottom margin drops to 0.
            // Without it, the margin is 10dp converted to pixels for the screen density.
            layoutParams.bottomMargin = DensityUtil.convertDpToPx(mContext, 0F)
            binding.rvAirQuality.layoutParams = layoutParams
            setDianZanView()
        } else {
            binding.bottom.visibility = View.GONE
            binding.zanContainer.visibility = View.GONE
            layoutParams.bottomMargin = DensityUtil.convertDpToPx(mContext, 10F)
            binding.rvAirQuality.layoutParams = layoutParams
        }
    }

    private fun toDetailActivity() {
        // The activity is launched with the holder's context.
        QjAirQualityActivity.launch(context)
    }

    private fun turnToFortyFiveDaysPage(context: Context) {
        val service = ServiceLocator.getInstance().get(FortyFiveDaysService::class.java)
        service?.navigate(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    // Refresh only when the event was posted by another holder
    @Subscriber(
        mode = ThreadMode.MAIN
    )
    fun updateDianZanView(messageEvent: UpdateZanViewEvent) {
        // A null hashCode in the event makes TextUtils.equals return false, so the view still
        // refreshes.
        if (!TextUtils.equals(this.hashCode().toString() + "", messageEvent.hashCode)) {
            setDianZanView()
        }
    }

    private fun setDianZanView() {

    }

    override fun bindData(bean: QjHomeAirQualityBean?, payloads: List<Any>?) {
        // A null bean returns before any view or statistic is touched.
        if (bean == null) {
            return
        }
        if (payloads.isNullOrEmpty()) {
            // The show statistic is recorded only on full binds, not on payload updates.
            QjStatisticHelper.airqualityShowShow(null)
            showAirQuality(bean)
            showZanView()
        } else {
            // A payload that is not an ItemType throws on the cast. The exception is caught and
            // printed, so binding continues.
            try {
                payloads?.forEach {
                    when (it as QjMultiTypeAdapter.ItemType) {
                        else -> {

                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        clock()
    }

    private fun clock() {


    }
}
