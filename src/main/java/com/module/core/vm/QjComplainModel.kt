/*
 * Builds a complaint from device details and user text, and posts it as JSON through Retrofit
 * inside viewModelScope. The outcome is reported in two ways: complainData gets a decoded string
 * on success or null on failure, and a toast is shown. submitComplain stores the context first,
 * because setFeedBack and saveError read it for screen size and the network check.
 */
package com.module.core.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.changan.sky.R
import com.zalrilor.libary.utils.TsNetworkUtils
import com.google.gson.Gson
import com.module.core.pay.bean.QjComplainBean
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import unnamed.CoroutineLauncher
import unnamed.BlockRunner
import unnamed.ComplainApi
import unnamed.DensityUtil
import unnamed.DeviceUtils
import unnamed.AppInfo
import unnamed.CityPrefs
import unnamed.PreferenceStore2
import unnamed.RetrofitHolder
import unnamed.StringDecoder
import unnamed.ToastUtil

class QjComplainModel(application: Application) : AndroidViewModel(application) {
    var mContext: Context? = null
    /**
     * Observers get null on any thrown failure; a null API response posts nothing.
     */
    var complainData: MutableLiveData<String> = MutableLiveData()

    val mGson = Gson()
    /**
     * Media type text for the request body; toMediaTypeOrNull gives null if it cannot be parsed.
     */
    val ParseType = StringDecoder.decrypt(byteArrayOf(), byteArrayOf())
    /**
     * A single instance reused per submission; setFeedBack overwrites every field it sets each
     * time.
     */
    private val feedBean = QjComplainBean()


    private fun saveError(activity: Context) {
        try {
            // Chooses the network-error tip when offline, otherwise the generic submit-failure
            // hint.
            if (!TsNetworkUtils.d(mContext)) ToastUtil.showShort(activity.resources.getString(R.string.comm_network_error_tips))
            else ToastUtil.showShort(activity.resources.getString(R.string.feedback_submit_fail_hint))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    internal fun setFeedBack(content: String) {
        val w = DensityUtil.getScreenWidth(mContext)
        val h = DensityUtil.getScreenHeight(mContext)
        feedBean.machineVersion = AppInfo.getVersion()
        feedBean.machineType = DeviceUtils.getModel()
        // There is no separator, so a 1080 by 2340 screen gives "10802340".
        feedBean.resolvingPower = w.toString() + "" + h
        feedBean.manufacture = DeviceUtils.getBrand()
        feedBean.positionInfo = CityPrefs.getProvinceKey()
        // Defaults to an empty string when the preference key is absent.
        val netType = PreferenceStore2.Instance.getInstance().getString(StringDecoder.decrypt(byteArrayOf(), byteArrayOf()), "")
        feedBean.networkType = netType
        feedBean.content = content
    }

    fun submitComplain(activity: Context, content: String) {
        mContext = activity
        CoroutineLauncher.launch(viewModelScope) {
            try {
                BlockRunner.runBlock {
                    setFeedBack(content)
                    val requestBody = RequestBody.create(ParseType.toMediaTypeOrNull(), mGson.toJson(feedBean))
                    // A missing Retrofit instance throws here and is handled by the outer catch
                    // like any failure.
                    val retrofit = RetrofitHolder.RetrofitInstance.getInstance().getRetrofit()!!
                    val request = retrofit.create(ComplainApi::class.java)
                    val data = request.submitComplain(requestBody)
                    // A null response ends silently, with no LiveData update or toast.
                    data ?: return@runBlock
                    if (!data.isSuccess()) {
                        // Thrown so the outer catch posts null and shows the error toast.
                        throw RuntimeException(StringDecoder.decrypt(byteArrayOf(), byteArrayOf()))
                    } else {
                        try {
                            complainData.postValue(StringDecoder.decrypt(byteArrayOf(), byteArrayOf()))
                            ToastUtil.showShort(activity.resources.getString(R.string.complain_submit_success_hint))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                complainData.postValue(null)
                saveError(activity)
            }
        }
    }

}
