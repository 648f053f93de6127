/*
 * Builds a feedback payload from app, device and location details plus the user's text, turns it
 * into JSON with Gson and posts it through a Retrofit feedback API. submitFeedBack drives the
 * whole path: it stores the activity as context, fills the bean and builds the request body. It
 * runs the call on an IO thread and hands the result on the main thread to a FeedbackSubscriber.
 * The bean is one instance shared by all calls, so each submission overwrites the fields of the
 * last.
 */
package com.module.panorama.busness.feedback

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AppInfo
import unnamed.CityPrefs
import unnamed.DensityUtil
import unnamed.DeviceUtils
import unnamed.ErrorHandlerConfig
import unnamed.FeedbackApi
import unnamed.PreferenceStore2
import unnamed.RetrofitHolder
import unnamed.StringDecoder

class QjVideoFeedbackViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * setFeedBack refills its fields before each serialization.
     */
    private val feedBean = QjFeedBackBean()
    /**
     * FeedbackSubscriber reads this for its connectivity check, and the screen size is measured
     * from it, so it must be set before setFeedBack runs.
     */
    var mContext: Context? = null

    private fun setFeedBack(feedBackText: String) {
        feedBean.apply {
            appVersion = AppInfo.getVersionName()
            model = DeviceUtils.getModel()
            val widthPixels = DensityUtil.getWidth(mContext)
            val heightPixels = DensityUtil.getHeight(mContext)
            // Width and height are joined with no separator, so 1080 by 2400 becomes "10802400".
            screen = "$widthPixels$heightPixels"
            brand = DeviceUtils.getBrand()
            province = CityPrefs.getProvinceKey()
            // Falls back to an empty string when the preference is not stored.
            val cacheKey =
                PreferenceStore2.Instance.get()
                    .getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            uuid = cacheKey
            content = feedBackText
        }
    }

    fun submitFeedBack(activity: Context, content: String) {
        mContext = activity
        setFeedBack(content)
        val json = Gson().toJson(feedBean)
        val body = json.toRequestBody(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull())
        // The !! throws NullPointerException if the holder has no Retrofit instance yet; nothing
        // is sent until the subscribe below.
        val apiModel =
            RetrofitHolder.Instance.get().retrofit()!!.create(FeedbackApi::class.java)
                .submitFeedback(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val handleErrorConfig = ErrorHandlerConfig(activity)
        val errorHandle = handleErrorConfig.build()
        // Subscribing starts the request, and the subscriber handles both outcomes.
        apiModel.subscribe(FeedbackSubscriber(activity, this, errorHandle))
    }
}
