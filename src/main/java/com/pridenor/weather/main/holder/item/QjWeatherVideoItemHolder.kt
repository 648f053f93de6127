package com.pridenor.weather.main.holder.item

import android.view.View
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean
import com.pridenor.weather.databinding.QjLayoutItemWeatherVideoBinding
import com.pridenor.weather.main.bean.item.QjWeatherVideoItemBean
import unnamed.AppConfig3
import unnamed.CenterCropTransform
import unnamed.ClickGuard
import unnamed.DensityUtil
import unnamed.ImageOptions
import unnamed.RoundedCornersTransform

class QjWeatherVideoItemHolder(private val mBinding: QjLayoutItemWeatherVideoBinding) :
    CommItemHolder<Any?>(mBinding.root) {
    private val requestOptions: ImageOptions

    init {
        requestOptions = ImageOptions().transform(
            CenterCropTransform(),
            RoundedCornersTransform(DensityUtil.dpToPx(itemView.context, 4f))
        )
            .placeholder(R.color.ddColor)
            .error(R.color.ddColor)
            .fallback(R.color.ddColor)
    }

    override fun bindData(
        o: Any?,
        list: List<*>?
    ) {
        bindData(o as QjWeatherVideoItemBean?, list)
    }

    fun bindData(
        data: QjWeatherVideoItemBean?,
        list: List<*>?
    ) {
        super.bindData(data, list)
        if (data == null) return
        mBinding.homeItemWeatherVideoRoot.visibility = View.VISIBLE
        if (list.isNullOrEmpty()) {
            showWeatherForecast(data.weatherForecastResponseEntity, data.isChina)
        }
    }

    private fun showWeatherForecast(entity: QjWeatherVideoBean?, isChina: Boolean) {
        if (AppConfig3.isOptHEnabled()) {
            setNormalBottomMargin(mBinding.homeItemWeatherVideoRoot)
        } else {
            setTabBottomMargin(mBinding.homeItemWeatherVideoRoot)
        }
        Glide.with(mBinding.homeItemWeatherVideoThumb.context).load(R.mipmap.qj_weather_forecast_bg)
            .apply(requestOptions)
            .into(mBinding.homeItemWeatherVideoThumb)

        mBinding.homeItemWeatherVideoThumb.setOnClickListener {
            Tracker.onClick(it)
            if (ClickGuard.isDoubleClick()) return@setOnClickListener
            QjStatisticHelper.weatherVideoClick()
        }
    }
}
