/*
 * Builds and sends a signed request for a video's address and returns the raw response as an
 * Observable. getVideoUrl signs the video id through VideoRequestUtils and puts it in a map with a
 * timestamp and a signature. It serialises that map with mGson into a request body and posts it
 * through the shared Retrofit VideoApi. mGson must be set before getVideoUrl runs. onDestroy
 * clears it and mApplication, so a later call throws at the !! dereference.
 */
package com.module.weathernews.mvp.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import kotlin.jvm.JvmField
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.ResponseBody
import unnamed.AppContext
import unnamed.RepositoryManager
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.VideoRequestUtils
import unnamed.VideoApi
import unnamed.VideosModel

class QjVideosModel(repositoryManager: RepositoryManager?) : BaseModel(repositoryManager), VideosModel {

    @JvmField
    var mApplication: Application? = null

    @JvmField
    var mGson: Gson? = null

    override fun getVideoUrl(videoId: String?): Observable<ResponseBody> {
        val params = HashMap<String, Any?>()
        // One timestamp is used in three places: the map, the signature, and the separate
        // fetchVideoUrl argument.
        val timestamp = System.currentTimeMillis()
        val videoUtils = VideoRequestUtils
        val ctx = AppContext.context
        // videoId must be non-null, because the !! throws before any request is built.
        val cipher = videoUtils.buildSignedBody(ctx, videoId!!)
        params[StringDecoder.decode(byteArrayOf(),
            byteArrayOf())] = ""
        params[StringDecoder.decode(byteArrayOf(),
            byteArrayOf())] = timestamp
        params[StringDecoder.decode(byteArrayOf(),
            byteArrayOf())] = cipher
        // The signature is computed from the signed body together with the same timestamp.
        params[StringDecoder.decode(byteArrayOf(),
            byteArrayOf())] = videoUtils.signParams(cipher, timestamp)
        // The whole map, including the empty-string entry and the numeric timestamp, becomes one
        // JSON body under a decoded media type.
        val body = RequestBody.create(
            StringDecoder.decode(byteArrayOf(),
                byteArrayOf()).toMediaTypeOrNull(), mGson!!.toJson(params))
        return RetrofitHolder.RetrofitInstance.getInstance().retrofit!!.create(
            VideoApi::class.java).fetchVideoUrl(body, timestamp)
    }


    fun requestVideoData(page: Int): Observable<BaseResponse<String>>? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        mGson = null
        mApplication = null
    }

}
