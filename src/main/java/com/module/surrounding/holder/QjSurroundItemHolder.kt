/*
 * Binds one surrounding-area forecast row: the area name, the day and night weather icons and
 * titles, the whole-number max and min temperatures, and a looping rain or snow animation.
 * bindData reads the bean's entity and fills the binding views. It then hands the whole-day sky
 * condition to setSelectSnowOrRainAnim, which picks the animation and calls showLottieAnimation to
 * set up a fresh LottieAnimator. A null bean or entity leaves every view with whatever it held
 * before.
 */
package com.module.surrounding.holder

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjPeripheryStatisticHelper
import com.module.surrounding.bean.QjSurroundingItemBean
import com.module.surrounding.databinding.QjSurroundingItemViewBinding
import unnamed.LottieAnimator
import unnamed.StringDecoder
import unnamed.WeatherUtils

class QjSurroundItemHolder(private val mBinding: QjSurroundingItemViewBinding) :
    CommItemHolder<QjSurroundingItemBean>(mBinding.root) {

    override fun bindData(bean: QjSurroundingItemBean?, payloads: MutableList<Any>) {
        super.bindData(bean, payloads)
        // The click listener is set on every bind, before the null checks, so a row with no data
        // still reports the click.
        mBinding.rootView.setOnClickListener {
            Tracker.onClick(it)
            QjPeripheryStatisticHelper.peripheryClick()
        }
        bean?.let {
            it.entity?.let { entity ->
                mBinding.areaName.text = entity.areaName

                //当天
                mBinding.dayIcon.setImageDrawable(
                    WeatherUtils.getWeatherBgDrawable(
                        mContext,
                        entity.daySkyCon,
                        false
                    )
                )
                mBinding.dayDesc.text = WeatherUtils.getWeatherTitle(entity.daySkyCon)
                // toInt truncates toward zero, so 23.7 shows as 23 and -2.5 as -2; a null
                // temperature leaves the previous text in place.
                entity.maxTemperature?.let { maxTemp ->
                    mBinding.maxTemp.text = maxTemp.toInt().toString()
                }

                mBinding.nightIcon.setImageDrawable(
                    WeatherUtils.getWeatherBgDrawable(
                        mContext,
                        entity.nightSkyCon,
                        true
                    )
                )
                mBinding.nightDesc.text = WeatherUtils.getWeatherTitle(entity.nightSkyCon)
                entity.minTemperature?.let { minTemp ->
                    mBinding.minTemp.text = minTemp.toInt().toString()
                }

                setSelectSnowOrRainAnim(entity.allSkyCon)
            }
        }
    }

    //根据天气显示雨雪动画
    private fun setSelectSnowOrRainAnim(skycon: String?) {
        mBinding.lottieView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Snow is checked before rain, so a sky condition that matches both gets the snow
        // animation.
        if (WeatherUtils.isSnowyWeather(skycon)) {
            mBinding.lottieView.visibility = View.VISIBLE
            showLottieAnimation(
                mContext, mBinding.lottieView,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )

        } else if (WeatherUtils.isRainyWeather(skycon)) {
            mBinding.lottieView.visibility = View.VISIBLE
            showLottieAnimation(
                mContext, mBinding.lottieView,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        } else {
            // GONE rather than INVISIBLE, so a row with no animation gives up its space in the
            // layout.
            mBinding.lottieView.visibility = View.GONE
        }

    }

    private fun showLottieAnimation(
        context: Context,
        lottieAnimationView: LottieAnimationView,
        imageHolder: String,
        assetName: String
    ) {
        // A new animator wraps the same view on each bind.
        val lottieAnimator = LottieAnimator(lottieAnimationView)
        // 0 and 8 match View.VISIBLE and View.GONE.
        lottieAnimator.setShownVisibility(0)
        lottieAnimator.setHiddenVisibility(8)
        lottieAnimator.setImageHolder(imageHolder)
        lottieAnimator.playAnimation(context, null, assetName, true)
    }
}
