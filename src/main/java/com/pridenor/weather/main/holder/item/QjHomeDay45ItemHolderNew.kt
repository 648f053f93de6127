/*
 * Binds the newer 45-day home card by clearing its container and inserting a view that
 * FortyFiveDaysService builds, keyed by this holder's hashCode string. It then sets the like area
 * and the container's bottom margin from a feature switch and ZanConfig. Finally it plays a snow
 * or rain Lottie animation for today's weather, or for the first day when no entry is marked
 * today. The holder registers on the default EventBus when it is built: a calendar selection event
 * replays the animation for the chosen day, and an UpdateZanViewEvent from another source
 * refreshes the like view.
 */
package com.pridenor.weather.main.holder.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.pridenor.weather.databinding.QjItemHome45dayWeatherNewBinding
import com.pridenor.weather.main.bean.item.QjHomeDay45ItemBeanNew
import com.service.fortyfive.FortyFiveDaysService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AppConfig3
import unnamed.DensityUtil
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.VoiceLottieHelper
import unnamed.WeatherUtils3
import unnamed.ZanConfig

/**
 * 45日天气模块
 */
class QjHomeDay45ItemHolderNew(v: QjItemHome45dayWeatherNewBinding, fragment: Fragment) :
    CommItemHolder<QjHomeDay45ItemBeanNew?>(v.root, fragment) {
    private var binding: QjItemHome45dayWeatherNewBinding

    init {
        binding = v
        // Registration lets both @Subscriber methods receive their events for as long as the
        // holder stays registered.
        EventBus.getDefault().register(this)
    }

    override fun bindData(bean: QjHomeDay45ItemBeanNew?, payloads: List<Any?>?) {
        super.bindData(bean, payloads)
        //统计 45天展示
        QjStatisticHelper.day45Show()
        if (bean?.day45List == null) return
        // Clearing first keeps repeated binds from stacking several 45-day views in the container.
        binding.container.removeAllViews()
        val fortyFiveDaysProvider = ServiceLocator.getInstance()
            .getService(FortyFiveDaysService::class.java)
        var viewGroup: ViewGroup? = null
        if (fortyFiveDaysProvider != null) {
            // The hashCode string identifies this holder to the service; updateDianZanView
            // compares the same string with the event's hashCode.
            viewGroup = fortyFiveDaysProvider.createHomeDaysView(
                context, hashCode().toString() + "",
                bean.day45List!!
            )
        }
        // If the service is missing or returns null, the container stays empty, but the like area
        // and the animation are still set.
        if (viewGroup != null) binding.container.addView(viewGroup)
        //点赞
        showZanView()
        //更新选中 今天 的天气动画
        setTodayAnim(bean.day45List!!)
        clock()
    }

    //灾害天气播放动画
    private fun setSelectSnowOrRainAnim(weatherType: String?) {
        val assetName: String
        val imageHolder: String
        // Center-crop is applied before the branch, so it also stays set when the view is hidden.
        binding.lottieView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Snow is checked before rain, so a type that both helpers accept plays the snow
        // animation.
        if (WeatherUtils3.isSnowyWeather(weatherType)) {
            binding.lottieView.visibility = View.VISIBLE
            imageHolder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            assetName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            showLottieAnimation(mContext, binding.lottieView, imageHolder, assetName)
        } else if (WeatherUtils3.isRainyWeather(weatherType)) {
            binding.lottieView.visibility = View.VISIBLE
            imageHolder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            assetName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            showLottieAnimation(mContext, binding.lottieView, imageHolder, assetName)
        } else {
            // Any other weather type, including null, hides the animation view.
            binding.lottieView.visibility = View.GONE
        }
    }

    @Subscriber
    private fun setSnowOrRainAnim(xtEventBean: QjCalendarSelectEvent) {
        //更新选中 某天 的天气动画
        val qjSkycon = xtEventBean.weatherX.skycon
        // A null skycon passes null down, which hides the animation.
        setSelectSnowOrRainAnim(qjSkycon?.all)
    }

    //下雨下雪等动画
    private fun showLottieAnimation(
        context: Context?,
        lottieAnimationView: LottieAnimationView,
        imageHolder: String,
        assetName: String?
    ) {
        val lottieAnimationManage = VoiceLottieHelper(lottieAnimationView)
        // 0 and 8 are View.VISIBLE and View.GONE, so the view shows while playing and leaves the
        // layout when stopped.
        lottieAnimationManage.setPlayingVisibility(0)
        lottieAnimationManage.setStoppedVisibility(8)
        lottieAnimationManage.setImageFolder(imageHolder)
        lottieAnimationManage.startAnimation(
            context,
            null,
            assetName,
            true
        )
    }

    /**
     * 显示 点赞
     */
    private fun showZanView() {
        //点赞
        val layoutParams = binding.container.layoutParams as
                ViewGroup.MarginLayoutParams
        // The like area shows only when the switch is on and ZanConfig returns a config; every
        // other case falls through to the hidden branch.
        if (AppConfig3.isOptAodkOne()) {
            //开关打开
            if (ZanConfig.instance?.getConfig() != null) {
                //配置成功
                binding.bottom.visibility = View.VISIBLE
                binding.zanContainer.visibility = View.VISIBLE
                // The margin is 10dp when the like area is visible and 25dp when it is hidden.
                layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 10f)
                // Setting the params again makes the changed margin take effect in the next layout
                // pass.
                binding.container.setLayoutParams(layoutParams)
                setDianZanView()
                return
            }
        }
        binding.zanContainer.visibility = View.GONE
        binding.bottom.visibility = View.GONE
        layoutParams.bottomMargin = DensityUtil.dp2px(mContext, 25f)
        binding.container.setLayoutParams(layoutParams)
    }


    fun setTodayAnim(dayWeathers: List<D45WeatherX>) {
        // A value of -1 means no entry is marked as today.
        var todayIndex = -1
        for (i in dayWeathers.indices) {
            val bean = dayWeathers.get(i)
            if (bean.isToday()) {
                todayIndex = i
                break
            }
        }
        // Falls back to the first day when no entry is today; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        val qjSkycon = if (todayIndex != -1) dayWeathers.get(todayIndex).skycon else dayWeathers.get(
            0
        ).skycon
        setSelectSnowOrRainAnim(qjSkycon?.all)
    }


    private fun setDianZanView(){

    }


    private fun clock(){

    }


    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(bean: UpdateZanViewEvent) {
        // Events carrying this holder's own hashCode string are ignored, so only like changes from
        // other sources refresh this view; ThreadMode.MAIN delivers the event on the main thread,
        // where view updates run.
        if (!TextUtils.equals(hashCode().toString() + "", bean.hashCode)) {
            setDianZanView()
        }
    }
}
