/*
 * Requests commodity data for a user and publishes the first parsed entry through commodityData.
 * commodityList turns a three-field map into a JSON body and sends it through ApiService2 on the
 * shared Retrofit instance. It then decodes and decrypts the string payload and parses it into a
 * list of QjCommodityBean. Observers receive null when the payload is empty or any step throws,
 * while a null response leaves the LiveData unchanged.
 */
package com.module.core.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import unnamed.ApiService2
import unnamed.CodecUtils
import unnamed.JsonHelper
import unnamed.RetrofitHolder
import unnamed.StringDecoder

class QjPayViewModel(application: Application) : AndroidViewModel(application) {
    var commodityData: MutableLiveData<QjCommodityBean> = MutableLiveData()

    private val mGson: Gson = Gson()

    /**
     * Media type string for the request body; toMediaTypeOrNull gives null if it does not parse as
     * a media type.
     */
    private val ParseType = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * 商品列表
     */
    fun commodityList(userId: String) {
        // Runs in viewModelScope, so the request is cancelled when this ViewModel is cleared.
        viewModelScope.launch {
            try {
                // coroutineScope lets return@coroutineScope end early, and any exception thrown
                // inside reaches the catch below.
                coroutineScope {
                    // 创建请求参数map
                    val requestBodyMap: HashMap<String, Any?> = HashMap()
                    requestBodyMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = userId
                    requestBodyMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0
                    requestBodyMap[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 1
                    // 将map转换为json
                    val jsonBody = mGson.toJson(requestBodyMap)
                    // 创建requestBody
                    val requestBody = RequestBody.create(
                        ParseType.toMediaTypeOrNull(),
                        jsonBody
                    )
                    // The !! throws if no Retrofit exists yet; the catch then posts null.
                    val run = RetrofitHolder.RetrofitInstance.getInstance().getRetrofit()!!
                        .create(ApiService2::class.java)
                    var response = run.getCommodityList(requestBody)
                    if (response == null) {
                        // Returns without posting, so observers keep whatever value they already
                        // had.
                        return@coroutineScope
                    }
                    if (response.isSuccess()) {
                        // The cast throws if data is not a String, which also ends in a posted
                        // null.
                        var resp = response.data as String?
                        if (!TextUtils.isEmpty(resp)) {
                            val base64 = CodecUtils.decrypt(CodecUtils.decode(resp))
                            val resp = JsonHelper.VoiceConverter.parseList(
                                base64,
                                QjCommodityBean::class.java
                            )
                            // Only the first entry is kept; an empty list makes get(0) throw, so
                            // null is posted instead.
                            commodityData.postValue(resp?.get(0))
                        } else {
                            commodityData.postValue(null)
                        }
                    } else {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            } catch (ex: Exception) {
                //统一处理异常
                ex.printStackTrace()
                // Every failure path ends here, so observers see null rather than an error.
                commodityData.postValue(null)
            }
        }
    }
}
