/*
 * Fetches temperature and AQI rankings for an area and publishes them through LiveData. Each
 * request runs on viewModelScope, so it is cancelled when the ViewModel is cleared. It creates a
 * RankApi from the shared Retrofit instance, calls the endpoint, decodes and decrypts the payload
 * string, then parses it into QjRankEntity. A missing response, empty data, a failed status or any
 * exception all end with null posted to the matching LiveData, so observers must read null as no
 * data.
 */
package com.module.weatherlist.vm

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.module.weatherlist.bean.QjRankEntity

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import unnamed.CodecUtils
import unnamed.JsonHelper
import unnamed.RankApi
import unnamed.RetrofitHolder
import unnamed.StringDecoder

/**
 * Both requests follow identical steps and differ only in endpoint, arguments and target LiveData.
 */
class QjRankModel(application: Application): AndroidViewModel(application){

    //气温排行榜数据
    var tempRankData = MutableLiveData<QjRankEntity?>()

    //aqi排行榜数据
    var aqiRankData = MutableLiveData<QjRankEntity?>()

    //json 数据解析
    private val mGson = Gson()
    private val parseType: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    // 请求 AQI 排行榜数据
    fun requestAqiRank(areaCode: String,dateStr:String){
        viewModelScope.launch {
            try {
                // coroutineScope allows the early return@coroutineScope exit and keeps failures
                // inside the surrounding try.
                coroutineScope {
                    // The !! throws if the holder has no Retrofit yet, and the catch below turns
                    // that into a null result.
                    val qd = RetrofitHolder.RetrofitInstance.getInstance().getRetrofit()!!.create(RankApi::class.java)
                    val response = qd.getAqiRank(areaCode, dateStr)

                    // 判空返回
                    if (response == null) {
                        aqiRankData.value = null
                        return@coroutineScope
                    }

                    // 非成功状态抛异常
                    if (!response.isSuccess()) {
                        // The error is thrown instead of setting null here, so the catch block
                        // handles it the same way as network errors: null plus a printed trace.
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }

                    // 获取数据，判空处理
                    val data = response.data
                    if (!TextUtils.isEmpty(data)) {
                        // Decoding comes first, then decryption. Only the decrypted text is JSON.
                        val decrypt = CodecUtils.decrypt(CodecUtils.decode(data))
                        val entity = JsonHelper.VoiceConverter.fromJson(decrypt, QjRankEntity::class.java)
                        // Setting value directly is allowed because viewModelScope runs on the
                        // main dispatcher.
                        aqiRankData.value = entity
                    } else {
                        aqiRankData.value = null
                    }
                }
            } catch (e: Exception) {
                // This one handler covers the status error, a missing Retrofit, network failures
                // and parse failures. The cause is only printed.
                aqiRankData.value = null
                e.printStackTrace()
            }
        }
    }

    // 请求温度排行榜数据
    fun requestTempRank(areaCode: String,days:Int){
        viewModelScope.launch {
            try {
                coroutineScope {
                    val qd = RetrofitHolder.RetrofitInstance.getInstance().getRetrofit()!!.create(RankApi::class.java)
                    // days is passed to the endpoint unchanged, with no range check.
                    val response = qd.getTempRank(areaCode, days)

                    // 判空返回
                    if (response == null) {
                        tempRankData.value = null
                        return@coroutineScope
                    }

                    // 非成功状态抛异常
                    if (!response.isSuccess()) {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }

                    // 获取数据，判空处理
                    val data = response.data
                    if (!TextUtils.isEmpty(data)) {
                        val decrypt = CodecUtils.decrypt(CodecUtils.decode(data))
                        val entity = JsonHelper.VoiceConverter.fromJson(decrypt,QjRankEntity::class.java)
                        tempRankData.value = entity
                    } else {
                        tempRankData.value = null
                    }
                }
            } catch (e: Exception) {
                // Every failure leaves tempRankData null, which replaces any earlier ranking.
                tempRankData.value = null
                e.printStackTrace()
            }
        }
    }
}
