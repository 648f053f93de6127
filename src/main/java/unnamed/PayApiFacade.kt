/*
 * Wraps the payment backend calls: fetching a commodity, placing a payment order and checking an
 * order's status. Each call runs as a coroutine in GlobalScope and reports back through a callback
 * on the main thread. Every request builds a map of parameters under keys produced by
 * StringDecoder, serializes it with the shared Gson into a JSON body, creates a PayApiService from
 * RetrofitClient and calls it. A response must pass isSuccess, and a non-empty data field goes
 * through CodecUtils.unwrap and CodecUtils.decode before JSON parsing. The payment entry points
 * all lead to payWithExtra, and checkOrderWithRetry wraps checkOrder.
 */
package unnamed

import android.text.TextUtils
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPayExtraBean
import com.service.user.bean.QjPayResultBean
import com.service.user.bean.QjUserCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Has no instance state: every member lives in the companion object, and those marked JvmStatic
 * can be called from Java as static methods.
 */
class PayApiFacade {
    companion object {

        /**
         * One Gson instance is reused to serialize the parameter map of every request.
         */
        private val gson = Gson()
        /**
         * Decoded once when the companion is initialized and reused as the content type of every
         * request body; toMediaTypeOrNull yields null if the string does not parse as a media
         * type.
         */
        private val mediaType = StringDecoder.decode(byteArrayOf(),
            
        byteArrayOf(0xc8.toByte(), 0xf9.toByte(), 0xaa.toByte(), 0xdd.toByte(), 0x9a.toByte(), 0xca.toByte(), 0x80.toByte(), 0xd9.toByte(), 0xc8.toByte(), 0xfb.toByte(), 0x81.toByte(), 0xdb.toByte(), 0xc9.toByte(), 0xfc.toByte(), 0x88.toByte(), 0xda.toByte(), 0xfe.toByte(), 0xa4.toByte(), 0xf5.toByte(), 0x89.toByte(), 0xe4.toByte(), 0xf5.toByte(), 0x80.toByte(), 0xdb.toByte(), 0xdd.toByte(), 0xe6.toByte(), 0x81.toByte(), 0xde.toByte(), 0xf9.toByte(), 0xa3.toByte(), 0xfb.toByte(), 0x8a.toByte(), 0xe6.toByte(), 0xaf.toByte(), 0x81.toByte(), 0xe8.toByte(), 0xf9.toByte(), 0xa9.toByte(), 0xed.toByte(), 0x8a.toByte(), 0xda.toByte(), 0xb1.toByte(), 0x82.toByte(), 0xdc.toByte(), 0xb8.toByte(), 0xe6.toByte(), 0xae.toByte(), 0xfd.toByte(), 0x9b.toByte(), 0xc6.toByte(), 0xbd.toByte(), 0xf2.toByte(), 0xa4.toByte(), 0xe2.toByte(), 0xa1.toByte(), 0xa3.toByte(), 0x83.toByte(), 0xdd.toByte(), 0xb3.toByte(), 0xa2.toByte(), 0x80.toByte(), 0xc1.toByte(), 0xbb.toByte(), 0xf2.toByte(), 0xa7.toByte(), 0xed.toByte(), 0xe2.toByte(), 0xfa.toByte(), 0xd1.toByte(), 0xe7.toByte(), 0x9b.toByte(), 0x80.toByte(), 0xaa.toByte(), 0x95.toByte(), 0xae.toByte())
        )

        /**
         * Starts a status check whose callback is a CheckOrderRetryCallback built from the
         * interval list, the caller's callback and both order numbers, so later checks can reuse
         * the same order identifiers.
         */
        @JvmStatic
        fun checkOrderWithRetry(
            outTradeNo: String,
            tradeNo: String,
            callback: OrderCallback
        ) {
            // A new mutable list is built on each call, so two checkOrderWithRetry runs never
            // share one interval list.
            val intervals = mutableListOf(1, 2, 2, 3, 5)
            checkOrder(
                outTradeNo,
                tradeNo,
                CheckOrderRetryCallback(
                    intervals,
                    callback,
                    outTradeNo,
                    tradeNo
                )
            )
        }

        /**
         * 获取商品
         */
        @JvmStatic
        fun fetchCommodity(
            commodityType: String,
            callback: CommodityCallback
        ) {
            // GlobalScope ties the request to no lifecycle, so it keeps running and still calls
            // back after the caller has gone away. With no dispatcher argument, the body runs on
            // Dispatchers.Default.
            GlobalScope.launch {
                try {
                    // coroutineScope rethrows failures from its block to this point, so the catch
                    // below sees network errors, the thrown RuntimeException and parse errors
                    // alike.
                    coroutineScope {
                        val params = mutableMapOf<String, Any>()

                        // The commodity type goes in under the first decoded key, and the fixed
                        // values 0 and 1 under the next two.
                        params[StringDecoder.decode(
                            byteArrayOf(),
                            
        byteArrayOf(0xfb.toByte(), 0xf2.toByte(), 0xfb.toByte(), 0xee.toByte(), 0xa0.toByte(), 0xf7.toByte(), 0xed.toByte(), 0xf6.toByte(), 0xf6.toByte(), 0xe6.toByte(), 0xf4.toByte(), 0xf9.toByte(), 0xf9.toByte(), 0xb2.toByte(), 0xf2.toByte(), 0xef.toByte(), 0xb3.toByte())
        )] = commodityType
                        params[StringDecoder.decode(
                            byteArrayOf(),
                            
        byteArrayOf(0xfb.toByte(), 0xf2.toByte(), 0xfb.toByte(), 0xee.toByte(), 0xa0.toByte(), 0xfb.toByte(), 0xe7.toByte(), 0xf2.toByte(), 0xf7.toByte(), 0xee.toByte())
        )] = 0
                        params[StringDecoder.decode(
                            byteArrayOf(),
                            
        byteArrayOf(0xfb.toByte(), 0xf2.toByte(), 0xfb.toByte(), 0xee.toByte(), 0xa0.toByte(), 0xed.toByte(), 0xf6.toByte(), 0xf5.toByte(), 0xea.toByte(), 0xf6.toByte())
        )] = 1

                        // Gson turns the map into a JSON string, which is wrapped with the shared
                        // media type; checkOrder and payWithExtra repeat the same steps.
                        val requestBody = RequestBody.create(
                            mediaType.toMediaTypeOrNull(), gson.toJson(params)
                        )
                        // If getRetrofit returns null, the non-null assertion throws inside the
                        // try, and the caller receives onResult(null).
                        val api = RetrofitClient.instance.getRetrofit()!!.create(PayApiService::class.java)

                        api.fetchCommodityList(requestBody)
                            ?.run {
                                // A response not marked successful is turned into an exception, so
                                // it takes the same catch path as a network failure.
                                if (!isSuccess()) {
                                    throw RuntimeException(StringDecoder.decode(
                                        byteArrayOf(),
                                        
        byteArrayOf(0xfb.toByte(), 0xf5.toByte(), 0xf1.toByte(), 0xee.toByte(), 0xb9.toByte(), 0xe4.toByte(), 0xe2.toByte(), 0xe0.toByte(), 0x8c.toByte(), 0xd1.toByte(), 0xce.toByte(), 0x9f.toByte(), 0xda.toByte(), 0xcb.toByte(), 0xf2.toByte(), 0x81.toByte(), 0xdc.toByte(), 0xce.toByte())
        ))
                                }
                                if (!TextUtils.isEmpty(data)) {
                                    // data is first unwrapped and then decoded by CodecUtils, and
                                    // only the resulting text is parsed as a JSON list of
                                    // QjCommodityBean.
                                    val parseBody = CodecUtils.decode(CodecUtils.unwrap(data))
                                    val model = JsonHelper.VoiceConverter.fromJsonList(parseBody, QjCommodityBean::class.java)

                                    withContext(Dispatchers.Main) {
                                        // Only the first commodity is delivered. A null model
                                        // gives null, while an empty list makes get(0) throw,
                                        // which the catch below turns into onResult(null).
                                        callback.onResult(model?.get(0))
                                    }
                                } else {
                                    withContext(Dispatchers.Main) {
                                        callback.onResult(null)
                                    }
                                }
                            }
                    }
                } catch (e: Exception) {
                    // Errors are printed rather than propagated, and the caller receives
                    // onResult(null) on the main thread, the same value used for empty data.
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        callback.onResult(null)
                    }
                }
            }
        }

        /**
         * Unlike the methods around it, this one has no JvmStatic, so Java callers reach it
         * through the Companion object. It reports true only when the server returns data equal to
         * a fixed decoded string; every other outcome reports false.
         */
        fun checkOrder(
            outTradeNo: String,
            tradeNo: String,
            callback: OrderCallback
        ) {
            GlobalScope.launch {
                // Without a logged-in user id, no request is sent and the callback receives false
                // at once.
                if (TextUtils.isEmpty(QjUserCenter.getInstance().userId)) {
                    withContext(Dispatchers.Main) {
                        callback.onResult(false)
                    }
                    return@launch
                }
                try {
                    coroutineScope {
                        val params = mutableMapOf<String, Any>()

                        // The two order numbers go in under their own decoded keys without any
                        // checks, so empty strings are sent as they are.
                        params[StringDecoder.decode(
                            byteArrayOf(),
                            
        byteArrayOf(0xea.toByte(), 0xf4.toByte(), 0xf6.toByte(), 0xed.toByte(), 0xad.toByte(), 0xe8.toByte(), 0xf9.toByte(), 0xef.toByte())
        )] = tradeNo
                        params[StringDecoder.decode(
                            byteArrayOf(),
                            
        byteArrayOf(0xfb.toByte(), 0xf2.toByte(), 0xfb.toByte(), 0xee.toByte(), 0xa0.toByte(), 0xea.toByte(), 0xf4.toByte(), 0xef.toByte())
        )] = outTradeNo

                        val requestBody = RequestBody.create(
                            mediaType.toMediaTypeOrNull(), gson.toJson(params)
                        )
                        val api = RetrofitClient.instance.getRetrofit()!!.create(PayApiService::class.java)

                        api.checkOrderStatus(requestBody)
                            ?.run {
                                // A failed response throws, so the catch reports false just as it
                                // does for a network error.
                                if (!isSuccess()) {
                                    throw RuntimeException(StringDecoder.decode(
                                        byteArrayOf(),
                                        
        byteArrayOf(0xfb.toByte(), 0xf5.toByte(), 0xf1.toByte(), 0xee.toByte(), 0xb9.toByte(), 0xe4.toByte(), 0xe2.toByte(), 0xe0.toByte(), 0x8c.toByte(), 0xde.toByte(), 0xd6.toByte(), 0xe2.toByte(), 0xcb.toByte(), 0xc0.toByte())
        ))
                                }
                                if (!TextUtils.isEmpty(data)) {
                                    // The comparison is plain string equality. Data that matches
                                    // this decoded string exactly gives onResult(true); data that
                                    // differs in any character, including case, gives false.
                                    val check = StringDecoder.decode(
                                        byteArrayOf(),
                                        
        byteArrayOf(0xf4.toByte(), 0xfa.toByte(), 0xab.toByte(), 0x96.toByte())
        )
                                    withContext(Dispatchers.Main) {
                                        callback.onResult(check == data)
                                    }
                                } else {
                                    withContext(Dispatchers.Main) {
                                        callback.onResult(false)
                                    }
                                }
                            }
                    }
                } catch (e: Exception) {
                    // Every failure, including a missing Retrofit instance, is printed and
                    // reported as false on the main thread.
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        callback.onResult(false)
                    }
                }
            }
        }

        /**
         * Pays for the given quantity with no phone number, by passing an empty string as
         * phoneNumber to payWithPhone.
         */
        @JvmStatic
        fun payCommodity(
            payType: String,
            commodityPriceId: String,
            commodityInfoId: String,
            purchaseAmount: Int,
            callback: PayOrderCallback
        ) {
            payWithPhone(payType, commodityPriceId, commodityInfoId, "", purchaseAmount, callback)
        }

        /**
         * Works like payCommodity with the quantity fixed at 1.
         */
        @JvmStatic
        fun payOnce(
            payType: String,
            commodityPriceId: String,
            commodityInfoId: String,
            callback: PayOrderCallback
        ) {
            payWithPhone(payType, commodityPriceId, commodityInfoId, "", 1, callback)
        }

        /**
         * Every payment path ends here. The callback receives a parsed QjPayResultBean, or a bean
         * holding only the response code when isCouponInvalid is true. It receives null for a
         * missing user, empty data or any failure.
         */
        @JvmStatic
        fun payWithExtra(
            payType: String,
            commodityPriceId: String,
            commodityInfoId: String,
            payExtraBean: QjPayExtraBean?,
            callback: PayOrderCallback,
            giftName: String?
        ) {
            // Because && binds tighter than ||, the order is refused in two cases: payType equals
            // the first decoded string while AdConfig2.isOptWEnabled() is false, or it equals the
            // second while AdConfig2.isOptAEnabled() is false. Any other payType goes ahead.
            if (payType == StringDecoder.decode(byteArrayOf(), 
        byteArrayOf(0xc6.toByte(), 0xf6.toByte(), 0xac.toByte(), 0xe1.toByte(), 0x8f.toByte(), 0xde.toByte(), 0xd6.toByte(), 0x9a.toByte())
        ) && !AdConfig2.isOptWEnabled()
                || payType == StringDecoder.decode(byteArrayOf(), 
        byteArrayOf(0xfb.toByte(), 0xf6.toByte(), 0xf9.toByte(), 0xb7.toByte(), 0x9e.toByte(), 0x91.toByte(), 0xcb.toByte(), 0x98.toByte())
        ) && !AdConfig2.isOptAEnabled()
            ) {
                ToastUtils.showLong(
                    StringDecoder.decode(
                        byteArrayOf(),
                        
        byteArrayOf(0xee.toByte(), 0xec.toByte(), 0xbf.toByte(), 0xe0.toByte(), 0x9b.toByte(), 0xdc.toByte(), 0xf9.toByte(), 0xde.toByte(), 0xdc.toByte(), 0xdd.toByte(), 0xc0.toByte(), 0xa4.toByte(), 0x95.toByte(), 0xf4.toByte(), 0xe9.toByte(), 0xb4.toByte(), 0xd8.toByte(), 0xf1.toByte(), 0x89.toByte(), 0xd1.toByte(), 0xe4.toByte(), 0xae.toByte(), 0xc1.toByte())
                    )
                )
                // This early return shows a toast but never invokes the callback, so a caller
                // waiting on onResult gets no answer for a refused pay type.
                return
            }
            GlobalScope.launch {
                // The user id is read inside the coroutine and sent as the first parameter; if it
                // is empty, the callback receives null and no request is made.
                val userId = QjUserCenter.getInstance().userId
                if (TextUtils.isEmpty(userId)) {
                    withContext(Dispatchers.Main) {
                        callback.onResult(null)
                    }
                    return@launch
                }
                try {
                    coroutineScope {
                        val params = mutableMapOf<String, Any>()
                        params[StringDecoder.decode(byteArrayOf(), 
        byteArrayOf(0xfb.toByte(), 0xf7.toByte(), 0xfd.toByte(), 0xb5.toByte(), 0x89.toByte(), 0xfb.toByte(), 0xfb.toByte())
        )] = userId
                        params[StringDecoder.decode(byteArrayOf(), 
        byteArrayOf(0xed.toByte(), 0xf3.toByte(), 0xf5.toByte(), 0xfb.toByte(), 0xad.toByte(), 0xd4.toByte(), 0x9a.toByte(), 0xd3.toByte(), 0xc6.toByte(), 0xcc.toByte(), 0xb9.toByte(), 0xf4.toByte(), 0xde.toByte(), 0xc3.toByte())
        )] = commodityPriceId
                        params[StringDecoder.decode(byteArrayOf(), 
        byteArrayOf(0xe9.toByte(), 0xf1.toByte(), 0xfc.toByte(), 0xe9.toByte(), 0xb7.toByte(), 0xce.toByte(), 0xfe.toByte(), 0x8c.toByte())
        )] = payType
                        params[StringDecoder.decode(byteArrayOf(), 
        byteArrayOf(0xea.toByte(), 0xf7.toByte(), 0xf5.toByte(), 0xf9.toByte(), 0xb2.toByte(), 0xfa.toByte(), 0xe9.toByte(), 0xe0.toByte(), 0xf8.toByte(), 0xe8.toByte(), 0xa6.toByte(), 0x9f.toByte())
        )] = commodityInfoId
                        // Missing extra fields fall back to defaults: the phone number, coupon
                        // number, red packet and business type become empty strings, and the
                        // purchase amount becomes 1. For example, payOnce passes an empty phone
                        // number and a purchase amount of 1 into the bean.
                        params[StringDecoder.decode(byteArrayOf(), 
        byteArrayOf(0xfd.toByte(), 0xf8.toByte(), 0xf3.toByte(), 0xee.toByte(), 0xad.toByte(), 0xe4.toByte(), 0xe6.toByte(), 0xf7.toByte(), 0xfc.toByte(), 0xeb.toByte(), 0xb5.toByte(), 0xc6.toByte(), 0xb0.toByte(), 0xa7.toByte(), 0xa9.toByte(), 0xb8.toByte(), 0xbf.toByte(), 0xb1.toByte())
        )] = payExtraBean?.phoneNumber ?: ""
                        params[StringDecoder.decode(byteArrayOf(), 
        byteArrayOf(0xfd.toByte(), 0xeb.toByte(), 0xf1.toByte(), 0xfd.toByte(), 0xac.toByte(), 0xda.toByte(), 0x9a.toByte(), 0xde.toByte(), 0xc7.toByte(), 0xd5.toByte(), 0xbb.toByte(), 0xdf.toByte())
        )] = payExtraBean?.purchaseAmount ?: 1
                        params[StringDecoder.decode(byteArrayOf(), 
        byteArrayOf(0xf8.toByte(), 0xec.toByte(), 0xef.toByte(), 0x9b.toByte(), 0xd2.toByte(), 0xf4.toByte(), 0x8e.toByte(), 0xe0.toByte(), 0x85.toByte())
        )] = payExtraBean?.couponNo ?: ""
                        params[StringDecoder.decode(byteArrayOf(), 
        byteArrayOf(0xf8.toByte(), 0xf9.toByte(), 0xf9.toByte(), 0xd5.toByte(), 0x82.toByte(), 0xf7.toByte(), 0xea.toByte(), 0xf6.toByte(), 0xf5.toByte(), 0xed.toByte())
        )] = payExtraBean?.redPacket ?: ""
                        // The gift name key is added only for a non-empty giftName, so a null or
                        // empty name leaves the key out of the JSON entirely.
                        if (!TextUtils.isEmpty(giftName)) {
                            params[StringDecoder.decode(byteArrayOf(), 
        byteArrayOf(0xfd.toByte(), 0xe6.toByte(), 0xf4.toByte(), 0xdf.toByte(), 0x9f.toByte(), 0xc1.toByte())
        )] = giftName ?: ""
                        }

                        params[StringDecoder.decode(byteArrayOf(), 
        byteArrayOf(0xf8.toByte(), 0xf9.toByte(), 0xed.toByte(), 0xe3.toByte(), 0xa2.toByte(), 0xda.toByte(), 0x8d.toByte(), 0xdc.toByte(), 0x8d.toByte())
        )] = payExtraBean?.bussType ?: ""

                        val requestBody = RequestBody.create(
                            mediaType.toMediaTypeOrNull(), gson.toJson(params)
                        )
                        val api = RetrofitClient.instance.getRetrofit()!!.create(PayApiService::class.java)

                        api.payOrder(requestBody)
                            ?.run {
                                // The coupon check runs before isSuccess, so an invalid coupon is
                                // reported as a result carrying the response code instead of being
                                // thrown as a failure.
                                if (isCouponInvalid()) {
                                    // 优惠券无效
                                    withContext(Dispatchers.Main) {
                                        val payResult = QjPayResultBean()
                                        payResult.code = code
                                        callback.onResult(payResult)
                                    }
                                    // Returning from run skips the success check and the data
                                    // parsing for this response.
                                    return@run
                                }
                                if (!isSuccess()) {
                                    throw RuntimeException(
                                        StringDecoder.decode(byteArrayOf(), 
        byteArrayOf(0xfb.toByte(), 0xf5.toByte(), 0xf1.toByte(), 0xee.toByte(), 0xb9.toByte(), 0xe4.toByte(), 0xe2.toByte(), 0xe0.toByte(), 0x8c.toByte(), 0xd1.toByte(), 0xce.toByte(), 0x9f.toByte(), 0xda.toByte(), 0xcb.toByte(), 0xf2.toByte(), 0x81.toByte(), 0xdc.toByte(), 0xce.toByte())
        )
                                    )
                                }
                                if (!TextUtils.isEmpty(data)) {

                                    // As in fetchCommodity, data is unwrapped and decoded before
                                    // parsing, here into a single QjPayResultBean.
                                    val parseBody = CodecUtils.decode(CodecUtils.unwrap(data))

                                    val result = JsonHelper.VoiceConverter.fromJson(parseBody, QjPayResultBean::class.java)
                                    withContext(Dispatchers.Main) {
                                        callback.onResult(result)
                                    }
                                } else {
                                    withContext(Dispatchers.Main) {
                                        callback.onResult(null)
                                    }
                                }
                            }
                    }
                } catch (e: Exception) {
                    // Network errors, a missing Retrofit instance, a non-success response and
                    // parse failures all end here and reach the caller as null.
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        callback.onResult(null)
                    }
                }
            }
        }

        /**
         * couponNo and giftName default to null; a null giftName means payWithExtra leaves the
         * gift name out of the request.
         */
        @JvmStatic
        fun payWithPhone(
            payType: String,
            commodityPriceId: String,
            commodityInfoId: String,
            phoneNumber: String,
            purchaseAmount: Int,
            callback: PayOrderCallback,
            couponNo: String? = null,
            giftName: String? = null
        ) {
            // Only the phone number, purchase amount and coupon number are set on the bean; its
            // red packet and business type are not set here.
            payWithExtra(
                payType,
                commodityPriceId,
                commodityInfoId,
                QjPayExtraBean(
                    phoneNumber = phoneNumber,
                    purchaseAmount = purchaseAmount,
                    couponNo = couponNo
                ),
                callback,
                giftName = giftName
            )
        }
    }
}
