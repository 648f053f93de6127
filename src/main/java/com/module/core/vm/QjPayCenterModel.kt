/*
 * Loads coupon and commodity lists from a remote data API, decodes and decrypts the returned
 * payload, and publishes the parsed beans through LiveData fields for the UI to observe. Each
 * public entry point launches a coroutine in viewModelScope and runs a private suspend request
 * through CoroutineRunner.runScoped. Any exception from the request, including the
 * RuntimeException thrown for an unsuccessful response, is caught there. The entry point then
 * posts null to its LiveData or reports false to the caller's callback. The only shared state is
 * the LiveData fields and one Gson instance reused to serialize request bodies.
 */
package com.module.core.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.module.core.pay.bean.QjPhoneCouponBean
import com.service.user.bean.QjCommodityBean
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import java.util.ArrayList
import java.util.HashMap
import unnamed.CodecUtils
import unnamed.CoroutineLauncher
import unnamed.CoroutineRunner
import unnamed.DataApi
import unnamed.JsonHelper
import unnamed.PreferenceStore2
import unnamed.RetrofitHolder
import unnamed.StringDecoder

class QjPayCenterModel(application: Application) : AndroidViewModel(application) {

    private val mGson: Gson = Gson()
    /**
     * Media type string handed to toMediaTypeOrNull when building the commodity request body.
     */
    private val ParseType: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Receives the first bean whose commodityType matches the first branch in commodityLoad, or
     * null when none matches or the load fails.
     */
    var commodityData =
        MutableLiveData<QjCommodityBean>()

    /** 观影券 **/
    var commodityTicketData =
        MutableLiveData<QjCommodityBean>()

    /**
     * Receives the first bean matched by the third type branch in commodityLoad, or null.
     */
    var commodityTicket19Data =
        MutableLiveData<QjCommodityBean>()

    /** 观影券集合 **/
    var ticketsData =
        MutableLiveData<List<QjCommodityBean>>()
    /** 检查手机号码 **/
    var checkPhoneData = MutableLiveData<String>()

    /** 优惠券集合 **/
    var couponData =
        MutableLiveData<List<QjPhoneCouponBean>>()

    /**
     * Observers of couponData get either the parsed list or null, so null means an empty payload
     * or a failed request.
     */
    fun getCouponList() {
        CoroutineLauncher.launch(viewModelScope) {
            try {
                CoroutineRunner.runScoped {
                    couponRequest()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                couponData.postValue(null)
            }
        }
    }

    /**
     * A null response object posts nothing, so couponData keeps its previous value in that case.
     */
    private suspend fun couponRequest() {
        val data =
            RetrofitHolder.Companion.getInstance()
                .getRetrofit()!!.create(DataApi::class.java)
                .getCoupons(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (data != null) {
            if (data.isSuccess) {
                val data = data.data
                if (!TextUtils.isEmpty(data)) {
                    // The payload is decoded first and then decrypted, and only the resulting
                    // plain JSON is parsed into QjPhoneCouponBean items.
                    val encodeData = CodecUtils.decrypt(CodecUtils.decode(data))
                    couponData.postValue(
                        JsonHelper.Companion.parseList(encodeData,
                            QjPhoneCouponBean::class.java)
                    )
                } else {
                    couponData.postValue(null)
                }
            } else {
                // Thrown so that getCouponList's catch block posts null.
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    /**
     * Lets a caller learn whether the coupon initialization call succeeded, since initCoupon
     * itself returns nothing.
     */
    interface ResultCallback {
        fun onResult(result: Boolean)
    }

    fun initCoupon(callback: ResultCallback?) {
        CoroutineLauncher.launch(viewModelScope) {
            try {
                CoroutineRunner.runScoped {
                    initCouponCheck(callback)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Reached when the response was unsuccessful, because initCouponCheck throws in
                // that case, or when the call itself failed.
                callback?.onResult(false)
            }
        }
    }

    private suspend fun initCouponCheck(callback: ResultCallback?) {
        val data =
            RetrofitHolder.Companion.getInstance()
                .getRetrofit()!!.create(DataApi::class.java)
                .initCoupon()
        if (data != null) {
            if (data.isSuccess) {
                callback?.onResult(true)
            } else {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        } else {
            // A null response reports false directly without throwing, giving the same result the
            // caller sees on an exception.
            callback?.onResult(false)
        }
    }

    /**
     * 获取商品数据
     */
    fun payCenter(requestType: String) {
        CoroutineLauncher.launch(viewModelScope) {
            try {
                CoroutineRunner.runScoped {
                    commodityLoad(requestType)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // All four commodity fields are cleared together, so observers never mix results
                // from a failed load with an earlier one.
                commodityData.postValue(null)
                commodityTicketData.postValue(null)
                ticketsData.postValue(null)
                commodityTicket19Data.postValue(null)
            }
        }
    }

    private suspend fun commodityLoad(requestType: String) {
        // JSON request body: one decoded string value, two integer fields fixed at 0 and 1, and a
        // flag derived from preferences.
        val data = HashMap<String, Any>()
        data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 0
        data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = 1

        val isNewVip = PreferenceStore2.Companion
            .getInstance().getBoolean(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                false
            )
        // A stored true gives 2 and a missing or false preference gives 1, so the server sees a
        // distinct value for the two user states.
        data[StringDecoder.decode(byteArrayOf(), byteArrayOf())] =
            if (isNewVip) 2 else 1

        // The map is serialized with Gson and sent with the media type held in ParseType.
        val body = RequestBody.create(ParseType.toMediaTypeOrNull(),
            mGson.toJson(data)
        )
        val resp =
            RetrofitHolder.Companion.getInstance()
                .getRetrofit()!!.create(DataApi::class.java)
                .getCommodities(body)
        if (resp != null) {
            if (resp.isSuccess) {
                val respData = resp.data
                if (!TextUtils.isEmpty(respData)) {
                    // Same decode-then-decrypt step as the coupon payload, before the list is
                    // parsed into QjCommodityBean items.
                    val encodeData = CodecUtils.decrypt(CodecUtils.decode(respData))

                    val commodityBeans =
                        JsonHelper.Companion
                            .parseList(encodeData, QjCommodityBean::class.java)

                    var commodity: QjCommodityBean? = null
                    var commodityTicket: QjCommodityBean? = null
                    val commodityTickets = ArrayList<QjCommodityBean>()
                    var commodityTicket19: QjCommodityBean? = null
                    // Only the first bean of each commodity type is kept
                    commodityBeans?.forEachIndexed { _, qjCommodityBean ->
                        qjCommodityBean.requestType = requestType
                        // Each bean is tagged with the caller's requestType before sorting, so
                        // every posted bean carries it.
                        when (qjCommodityBean.commodityType) {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                if (commodity == null) {
                                    commodity = qjCommodityBean
                                }
                            }
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                if (commodityTicket == null) {
                                    commodityTicket = qjCommodityBean
                                }
                                // Unlike the single-bean fields, ticketsData collects every bean
                                // of this type whose subType equals any of three decoded values.
                                // For example, three matching beans yield commodityTicket equal to
                                // the first and a list of all three.
                                if (qjCommodityBean.subType ==
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()
                                    ) ||
                                    qjCommodityBean.subType ==
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()
                                    ) ||
                                    qjCommodityBean.subType ==
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()
                                    )
                                ) {
                                    commodityTickets.add(qjCommodityBean)
                                }
                            }
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                if (commodityTicket19 == null) {
                                    commodityTicket19 = qjCommodityBean
                                }
                            }
                        }
                    }

                    // A type that never appeared posts null here, while ticketsData posts an empty
                    // list rather than null when nothing matched.
                    commodityData.postValue(commodity)
                    commodityTicketData.postValue(commodityTicket)
                    ticketsData.postValue(commodityTickets)
                    commodityTicket19Data.postValue(commodityTicket19)
                } else {
                    // An empty payload on a successful response is treated like a failure: every
                    // field is set to null.
                    commodityData.postValue(null)
                    commodityTicketData.postValue(null)
                    ticketsData.postValue(null)
                    commodityTicket19Data.postValue(null)
                }
            } else {
                // Caught by payCenter, which then nulls all four fields.
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    fun checkPhone(phoneNum: String) {

    }

}
