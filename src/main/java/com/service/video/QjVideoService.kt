package com.service.video

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.service.video.bean.QjVideoWeatherBean

/**
 * QjVideoService (implemented by QjVideoServiceImpl).
 */
interface QjVideoService : IProvider {
    fun startVideoActivity(context: Context, publishDate: String?, id: String?, autoPlay: Boolean)

    /** startVideoActivity, as the home video card (QjVideoView) calls it. */
    fun openVideoPage(context: Context, publishDate: String?, id: String?, autoPlay: Boolean) =
        startVideoActivity(context, publishDate, id, autoPlay)

    /** startVideoActivity, as the home page's every-day video card calls it. */
    fun openVideoDetail(context: Context, publishDate: String?, id: String?, autoPlay: Boolean) =
        startVideoActivity(context, publishDate, id, autoPlay)

    fun getVideoFragmentClass(context: Context): Class<Fragment>

    /** The weather video card's view for the home list (one per holder, told apart by hashCode). */
    fun getVideoView(context: Context, hashCode: String, videoWeatherBean: QjVideoWeatherBean): ViewGroup

    /** Same view, as the home's video holder asks for it. */
    fun createVideoView(context: Context, hashCode: String, videoWeatherBean: QjVideoWeatherBean): ViewGroup? =
        getVideoView(context, hashCode, videoWeatherBean)
}
