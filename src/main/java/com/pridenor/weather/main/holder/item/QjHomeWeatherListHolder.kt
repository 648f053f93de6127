/*
 * Shows the home weather list card. Each bind records a show statistic, clears the container, adds
 * the list view supplied by QjWeatherListService through ServiceLocator, then shows or hides the
 * like section. The holder registers with the EventBus on creation and refreshes its like view
 * when an UpdateZanViewEvent comes from another holder.
 */
package com.pridenor.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjWeatherListStatisticHelper
import com.pridenor.weather.databinding.QjItemHomeWeatherListBinding
import com.pridenor.weather.main.bean.item.QjHomeWeatherListBean
import com.service.weatherlist.QjWeatherListService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.DensityUtil
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ZanConfig
import unnamed.AppConfig3

class QjHomeWeatherListHolder(private val binding: QjItemHomeWeatherListBinding) :
    CommItemHolder<QjHomeWeatherListBean?>(binding.root) {

    init {
        EventBus.getDefault().register(this)
    }


    /**
     * The like section appears only when AppConfig3.isOptAodkOne() is true and ZanConfig has
     * zanInfo. Otherwise bottom and zanContainer are GONE, with a 15dp bottom margin instead of
     * 12dp. The container's params must exist and be MarginLayoutParams, or this throws.
     */
    private fun showZanView() {
        val layoutParams =
            binding.container.layoutParams ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        var params = layoutParams as ViewGroup.MarginLayoutParams
        if (!AppConfig3.isOptAodkOne()) {
            binding.bottom.visibility = View.GONE
            binding.zanContainer.visibility = View.GONE
            params.bottomMargin = DensityUtil.dpToPx(mContext, 15f)
            binding.container.layoutParams = params
            return
        }
        if (null == ZanConfig.instance?.zanInfo) {
            binding.bottom.visibility = View.GONE
            binding.zanContainer.visibility = View.GONE
            params.bottomMargin = DensityUtil.dpToPx(mContext, 15f)
            binding.container.layoutParams = params

        } else {
            binding.bottom.visibility = View.VISIBLE
            binding.zanContainer.visibility = View.VISIBLE
            params.bottomMargin = DensityUtil.dpToPx(mContext, 12f)
            binding.container.layoutParams = params
            setDianZanView()
        }


    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(updateZanViewEvent: UpdateZanViewEvent) {
        // Events carry the sender's hashCode as a string; an event from this same holder is
        // skipped, so only other holders' updates trigger a refresh.
        if (!TextUtils.equals("" + hashCode(), updateZanViewEvent.getHashCode())) {
            setDianZanView();
        }
    }

    private fun setDianZanView() {

    }


    private fun clock() {

    }

    override fun bindData(data: QjHomeWeatherListBean?, payload: List<Any>?) {
        super.bindData(data, payload)
        QjWeatherListStatisticHelper.weatherlistShow()
        // Clearing first keeps repeated binds from stacking list views; a null view from the
        // service leaves the container empty.
        binding.container.removeAllViews()
        val view = ServiceLocator.instance()
            .getService(QjWeatherListService::class.java).getListView(context)
        view?.let {
            binding.container.addView(view)
        }
        showZanView()
        clock()
    }


}
