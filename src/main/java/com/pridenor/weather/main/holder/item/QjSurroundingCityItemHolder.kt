/*
 * Binds the home-feed surrounding-cities card. A missing or empty city list collapses the root
 * view. Otherwise the card is shown with a bottom margin, a show statistic is sent, a click
 * listener is set, and the surrounding service's view fills container. showZanView then sets the
 * like bar and container margin from config. The holder registers on the default EventBus when
 * constructed and refreshes its like view on events from other holders.
 */
package com.pridenor.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjPeripheryStatisticHelper
import com.pridenor.weather.databinding.QjItemHomeSurroundingCityBinding
import com.pridenor.weather.main.bean.item.QjHomeSurroundingBean
import com.service.surrounding.QjSurroundingService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AppConfig3
import unnamed.DensityUtil
import unnamed.ServiceLocator
import unnamed.ZanConfig

class QjSurroundingCityItemHolder(private var binding: QjItemHomeSurroundingCityBinding) :
    CommItemHolder<QjHomeSurroundingBean?>(binding.getRoot()) {
    init {
        EventBus.getDefault().register(this)
    }
    /**
     * setHomeViewVisible undoes this on a later bind with cities by restoring WRAP_CONTENT height
     * and the bottom margin.
     */
    override fun setHomeViewGone(view: View) {
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = 0
        val px24 = mContext.resources.getDimension(R.dimen.common_ad_horizontal_margin)
        layoutParams.setMargins(0, 0, 0, 0)
        view.layoutParams = layoutParams
        view.visibility = View.GONE
    }

    /**
     * The bottom margin is the common_ad_horizontal_margin dimension truncated to whole pixels.
     * The params are also returned, but bindData ignores them.
     */
    override fun setHomeViewVisible(viewGroup: ViewGroup): ViewGroup.LayoutParams {
        val layoutParams = viewGroup.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

        layoutParams.setMargins(0, 0, 0, mContext.resources.getDimension(R.dimen.common_ad_horizontal_margin).toInt())

        viewGroup.layoutParams = layoutParams
        viewGroup.visibility = View.VISIBLE
        return layoutParams
    }

    override fun bindData(data: QjHomeSurroundingBean?, payloads: List<Any?>?) {
        super.bindData(data, payloads)
        // The hidden case covers a null item, a null list or an empty list. The return skips the
        // container rebuild and the like bar, so container keeps whatever children an earlier bind
        // added.
        if(data == null || data.surroundingList == null || (data != null && data.surroundingList!!.size == 0)){
            setHomeViewGone(binding.rootView)
            return
        } else {
            setHomeViewVisible(binding.rootView)
            QjPeripheryStatisticHelper.peripheryShow()
            // The listener only records the click through Tracker and the statistics helper.
            binding.rootView.setOnClickListener {
                Tracker.onClick(it)
                QjPeripheryStatisticHelper.peripheryClick()
            }
        }
        // Old children are cleared first, so rebinding a recycled holder does not stack two
        // surrounding views.
        binding.container.removeAllViews()
        // The holder's hashCode string is passed as the view key, matching the id checked in
        // updateDianZanView. A null view leaves the container empty.
        val view = ServiceLocator.getInstance().getService(QjSurroundingService::class.java).createSurroundingView(context,"" + hashCode(),data.surroundingList)
        if (null != view){
            binding.container.addView(view)
        }
        showZanView()
        clock()
    }

    /**
     * Works like the video item, but when like data is present the container gets a 0dp bottom
     * margin instead of 12dp. Otherwise the bar is GONE and the margin is 15dp.
     */
    private fun showZanView() {
        val layoutParams = binding.container.layoutParams
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams

        if (AppConfig3.isOptAodkOne() ){
            if (ZanConfig.instance?.getZanData() != null ){
                binding.bottom.visibility = View.VISIBLE
                binding.zanContainer.visibility = View.VISIBLE
                marginLayoutParams.bottomMargin = DensityUtil.dpToPx(mContext,0f)
                binding.container.layoutParams = marginLayoutParams
                setDianZanView()
            } else{
                binding.bottom.visibility = View.GONE
                binding.zanContainer.visibility = View.GONE
                marginLayoutParams.bottomMargin = DensityUtil.dpToPx(mContext,15f)
                binding.container.layoutParams = marginLayoutParams
            }
        } else{
            binding.bottom.visibility = View.GONE
            binding.zanContainer.visibility = View.GONE
            marginLayoutParams.bottomMargin = DensityUtil.dpToPx(mContext,15f)
            binding.container.layoutParams = marginLayoutParams
        }
    }

    private fun setDianZanView() {

    }

    private fun clock() {

    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(updateZanViewEvent: UpdateZanViewEvent){
        // Only events from another holder trigger a refresh. An event whose hashCode string
        // matches this holder's is skipped.
        if (!TextUtils.equals("" + hashCode(),
                updateZanViewEvent.hashCode)){
            setDianZanView()
        }
    }
}
