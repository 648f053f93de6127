/*
 * Hosts a chart fragment, built by a graphic service from the bound bean's chart data, inside this
 * list item's container view. bindData stores the bean and sets the container's visibility and
 * margins. On a full bind or an ATTACH payload, it re-runs onAttachedToWindow, but only while the
 * holder is attached. onAttachedToWindow builds the fragment from the stored bean and adds it once
 * to the container through the host fragment's child fragment manager. The shared flags
 * isAttachToWindow and isAdd, plus mTopHolderBean, link these calls, so a bean must be bound
 * before attaching does anything.
 */
package com.pridenor.weather.main.holder.item

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.changan.sky.R
import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.event.QjMeteorologyItem
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.databinding.QjLayoutItemWeatherChartBinding
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter
import com.pridenor.weather.main.bean.item.QjWeatherChartHolderBean
import com.service.graphic.QjWeatherGraphicService
import unnamed.AppConfig3
import unnamed.PermissionDialogManager
import unnamed.ServiceLocator
import unnamed.StringDecoder

class  QjWeatherChartItemHolder(
    val binding: QjLayoutItemWeatherChartBinding,
    val innerFragment: Fragment
) :
    CommItemHolder<Any?>(binding.root, innerFragment) {
    /**
     * Set to true just before the commit so the container is filled only once per holder, and
     * cleared if the attach work throws so a later attach can retry.
     */
    private var isAdd = false

    private var weatherFragment: Fragment? = null

    /**
     * True from a successful onAttachedToWindow (past the bean check) until onDetachFromWindow,
     * and bindData reads it to decide whether to rebuild right away.
     */
    private var isAttachToWindow = false

    private var mTopHolderBean: QjWeatherChartHolderBean? = null

    /**
     * Looked up once on first use, and because the cast is to a non-null type, a null lookup
     * throws instead of leaving the property null.
     */
    private val weatherChartService: QjWeatherGraphicService? by lazy {
        ServiceLocator.provider().getService(QjWeatherGraphicService::class.java) as QjWeatherGraphicService
    }

    /**
     * Returns null when there is no chart data, and the holder's hash code is passed as a string
     * first argument to the service. onItemClick is handed to the chart, which calls it with a
     * function to run later.
     */
    private fun provideWeatherChartView(
        dataBean: ChartAssembleBean?, weatherDesc: String?,
        onItemClick: (() -> Unit) -> Unit
    ): Fragment? {
        if (dataBean == null) return null
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    + weatherDesc
        )
        return weatherChartService?.createChartFragment(
            "${this.hashCode()}",
            dataBean.minutesEntity,
            dataBean.tempEntity,
            dataBean.windEntity,
            dataBean.humidityEntity,
            weatherDesc,
            onItemClick
        )
    }

    override fun bindData(
        o: Any?,
        list: List<*>?
    ) {

        // Any item that is not a QjWeatherChartHolderBean makes this cast throw
        // ClassCastException.
        bindData(o as QjWeatherChartHolderBean?, list)
    }

    fun bindData(
        holderBean: QjWeatherChartHolderBean?,
        list: List<*>?
    ) {
        super.bindData(holderBean, list)
        if (holderBean == null) return
        // The flag check below runs afterwards, so with the flag off the container becomes visible
        // with a tab margin even when dataBean is null.
        if (holderBean?.dataBean == null) {
            setHomeViewGone(binding.itemChartFragmentContainer)
        } else {
            setNormalBottomMargin(binding.itemChartFragmentContainer)
        }
        if (AppConfig3.isOptHEnabled()) {
            setNormalBottomMargin(binding.itemChartFragmentContainer)
        } else {
            binding.itemChartFragmentContainer.visibility = View.VISIBLE
            setTabBottomMargin(binding.itemChartFragmentContainer)
        }
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    + holderBean?.weatherDesc
        )
        mTopHolderBean = holderBean
        // A full bind with no payloads rebuilds at once only if already attached, and otherwise
        // waits for the real attach.
        if (list.isNullOrEmpty()) {
            if (isAttachToWindow) {
                this.onAttachedToWindow()
            }
        } else {
            // Walks the payloads in order. For example, with [ATTACH] k is 0, i becomes 1, list[0]
            // is handled, then 1 <= 0 fails and the loop breaks. A null entry ends the walk early,
            // and a non-PayloadType entry throws and is caught below.
            try {
                val k = list.size - 1
                if (k >= 0) {
                    var i = 0
                    while (true) {
                        i++
                        val type = list[i - 1] as QjMultiTypeAdapter.PayloadType?
                        if (type != null) {
                            when (type) {
                                QjMultiTypeAdapter.PayloadType.ATTACH -> {
                                    if (isAttachToWindow) {
                                        this.onAttachedToWindow()
                                    }
                                }
                                else -> {
                                }
                            }
                            if (i <= k) {
                                continue
                            }
                        }
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onAttachedToWindow() {
        if (mTopHolderBean == null)return
        try {
            isAttachToWindow = true
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        + mTopHolderBean
            )
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mTopHolderBean!!.weatherDesc

            )
            // When the chart invokes the callback, a rain permission dialog is shown for the
            // current fragment and the passed function runs on completion, which requires mContext
            // to be a FragmentActivity. A null result ends the attach before the statistic is
            // recorded.
            this.weatherFragment =provideWeatherChartView(mTopHolderBean!!.dataBean, mTopHolderBean!!.weatherDesc, { function ->
                weatherFragment?.let {
                    PermissionDialogManager.getInstance().showRainPermissionDialogWithFragment(
                        mContext as FragmentActivity, it,
                        object : PermissionDialogManager.PermissionCallbackAdapter() { override fun onComplete() = function() }
                    )
                }
            }) ?: return
            // Recorded on every attach that yields a fragment, including ones where the fragment
            // is already added.
            QjStatisticHelper.meteorologyShow(QjMeteorologyItem.CHART)
            if (null != weatherFragment && !isAdd) {
                val beginTransaction = mFragment.childFragmentManager
                    .beginTransaction()
                beginTransaction.replace(
                    R.id.item_chart_fragment_container,
                    weatherFragment!!
                )
                isAdd = true
                // Runs the replace synchronously and tolerates an already saved state instead of
                // throwing.
                beginTransaction.commitNowAllowingStateLoss()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            isAdd = false
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
        // Only the flag is cleared, so the added fragment stays in the container.
        isAttachToWindow = false
    }

}
