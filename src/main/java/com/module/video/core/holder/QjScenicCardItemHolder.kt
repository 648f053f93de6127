/*
 * Places a panorama fragment inside a list card. bindData stores the bean and, if the row is
 * already on screen, runs the attach step itself. onAttachedToWindow asks the lazily built
 * QjPanoramaService for a fragment tagged with this holder's hash code. It then puts that fragment
 * in the card container through the hosting fragment's child manager. isAdd stops a second add.
 */
package com.module.video.core.holder

import android.util.Log

import androidx.fragment.app.Fragment

import com.changan.sky.R
import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.module.video.databinding.QjLayoutItemScenicCardBinding
import com.service.panorama.QjPanoramaService

import unnamed.StringDecoder

class QjScenicCardItemHolder(val binding: QjLayoutItemScenicCardBinding, val innerFragment: Fragment):
    CommItemHolder<CommItemBean>(binding.root,innerFragment){
    private var mTopHolderBean: CommItemBean? = null
    /**
     * Set when the replace transaction is built, and reset only by the catch block, so a later
     * attach can try again.
     */
    private var isAdd =  false
    private var isAttachToWindow = false
    /**
     * Built on first access and then reused; if it is null, no fragment is created and the
     * container stays empty.
     */
    private val weatherChartService: QjPanoramaService? by lazy {
        createWeatherChartService()
    }
    private var weatherFragment: Fragment? = null
    private fun provideWeatherChartView(
        dataBean: ChartAssembleBean?, weatherDesc: String? = "",
        onItemClick: (jumpMethod: () -> Unit) -> Unit
    ): Fragment? {
        if (dataBean == null) {
            return null
        }
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherDesc,)
        val service = weatherChartService
        return service?.createPanoramaFragment("" + hashCode())
    }

    override fun bindData(topHolderBean: CommItemBean?, payloads: List<Any>) {
        super.bindData(topHolderBean, payloads)
        if (topHolderBean == null) {
            return
        }
        setNormalBottomMargin(binding.itemCardFragmentContainer)
        mTopHolderBean = topHolderBean
        // Handles a rebind while the row is on screen, when no new attach callback arrives.
        if (isAttachToWindow) {
            onAttachedToWindow()
        }
        QjStatisticHelper.threeDEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onAttachedToWindow() {
        if (mTopHolderBean == null) {
            return
        }
        try {
            isAttachToWindow = true
            weatherFragment = weatherChartService?.createPanoramaFragment("" + hashCode())
            if (weatherFragment != null && !isAdd)   {
                val fm = mFragment.childFragmentManager
                fm.beginTransaction()
                    .replace(R.id.item_card_fragment_container, weatherFragment!!)
                    .also {
                        // isAdd is set before the commit, so if commitNowAllowingStateLoss throws,
                        // the catch block sets it back to false.
                        isAdd = true
                        it.commitNowAllowingStateLoss()
                    }
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            isAdd = false
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
        isAttachToWindow = false
    }
}
