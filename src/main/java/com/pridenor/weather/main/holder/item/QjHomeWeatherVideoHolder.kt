/*
 * Binds a home-feed short-video item. bindData stores the item's video bean, and on a full bind or
 * a VIDEO_REFRESH payload it asks the video service for a view and places it in videoContainer,
 * but only while the holder is marked attached. onAttachedToWindow sets the isAttachToWindow flag
 * and onDetachFromWindow clears it, so the order of attach and bind decides when the view is
 * built. showZanView sets the like bar and the container's bottom margin from two config checks.
 * The holder registers on the default EventBus when it is constructed and reacts to like-update
 * events from other holders.
 */
package com.pridenor.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.databinding.QjItemWeatherVideoBinding
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter
import com.pridenor.weather.main.bean.QjHomeWeatherVideoItemBean
import com.service.video.QjVideoService
import com.service.video.bean.QjVideoWeatherBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AppConfig3
import unnamed.DensityUtil
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ZanConfig

/**
 * 描述: 短视频
 */
class QjHomeWeatherVideoHolder(val binding: QjItemWeatherVideoBinding) :
    CommItemHolder<QjHomeWeatherVideoItemBean>(binding.root) {

    /**
     * Set on every bind from the item. onAttachedToWindow passes it with !!, so it must be
     * non-null before a video view can be built.
     */
    var weatherVideoBean: QjVideoWeatherBean? = null
    init {
        // Registering here lets updateDianZanView receive UpdateZanViewEvent on the main thread.
        EventBus.getDefault().register(this)
    }

    /**
     * The like bar shows only when isOptAodkOne is true and ZanConfig has like data; the video
     * then gets a 12dp bottom margin. Otherwise the bar is GONE and the margin is 15dp.
     */
    private fun showZanView() {
        val layoutParams = binding.videoContainer.layoutParams
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams

        if (AppConfig3.isOptAodkOne() ){
            if (ZanConfig.instance?.getZanData() != null ){
                binding.bottom.visibility = View.VISIBLE
                binding.zanContainer.visibility = View.VISIBLE
                marginLayoutParams.bottomMargin = DensityUtil.dpToPx(mContext,12f)
                binding.videoContainer.layoutParams = marginLayoutParams
                setDianZanView()
            } else{
                binding.bottom.visibility = View.GONE
                binding.zanContainer.visibility = View.GONE
                marginLayoutParams.bottomMargin = DensityUtil.dpToPx(mContext,15f)
                binding.videoContainer.layoutParams = marginLayoutParams
            }
        } else{
            binding.bottom.visibility = View.GONE
            binding.zanContainer.visibility = View.GONE
            marginLayoutParams.bottomMargin = DensityUtil.dpToPx(mContext,15f)
            binding.videoContainer.layoutParams = marginLayoutParams
        }
    }

    override fun bindData(data: QjHomeWeatherVideoItemBean?, payloads: List<Any>?) {
        super.bindData(data, payloads)
        weatherVideoBean = data?.getVideoWeatherBean()
        // A null or empty payload list means a full bind: the video is rebuilt if the holder is
        // already attached, and the like bar is refreshed. If the holder is not yet attached,
        // onAttachedToWindow builds the view later.
        if (payloads == null || payloads.isEmpty()) {
            if (isAttachToWindow) {
                onAttachedToWindow()
            }
            showZanView()
        } else {
            try {
                for (payload in payloads) {
                    // A payload that is not an UpdateType throws ClassCastException, which the
                    // catch below handles, so the remaining payloads are skipped.
                    val category = payload as QjMultiTypeAdapter.UpdateType?
                    when (category) {
                        QjMultiTypeAdapter.UpdateType.VIDEO_REFRESH -> {
                            if (isAttachToWindow) {
                                onAttachedToWindow()
                            }
                        }

                        // A null payload returns from bindData at once, which skips the statistic
                        // and clock calls below.
                        null -> return
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Runs after a full bind and after payload binds, unless a null payload returned early.
        QjStatisticHelper.videoEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        clock()
    }

    /**
     * True from onAttachedToWindow until onDetachFromWindow. It starts false, so a first bind
     * before attach builds no view.
     */
    private var isAttachToWindow = false
    override fun onAttachedToWindow() {
        try {
            isAttachToWindow = true
            // The flag is set before the build, so it stays true even if the build fails. The view
            // key is the holder's hashCode as a string, the same id used to filter like events. A
            // null bean or a service error is caught and leaves the container unchanged, and a
            // non-null view replaces all previous children.
            val videoView =
                ServiceLocator.getInstance().getService(QjVideoService::class.java)?.createVideoView(mContext,
                    "" + hashCode(), weatherVideoBean!!)
                if (null != videoView) {
                    binding.videoContainer.removeAllViews()
                    binding.videoContainer.addView(videoView)
                }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
        isAttachToWindow = false
    }

    private fun clock() {

    }

    private fun setDianZanView() {

    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(updateZanViewEvent: UpdateZanViewEvent){
        // Events carrying this holder's own hashCode string are ignored, so only like changes from
        // other items refresh this one.
        if (!TextUtils.equals("" + hashCode(),
                updateZanViewEvent.hashCode)){
            setDianZanView()
        }
    }
}
