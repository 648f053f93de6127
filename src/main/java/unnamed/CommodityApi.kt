/*
 * Fetches commodity data and creates orders against a remote service, reporting results through
 * callbacks on the main thread. Each entry point launches a coroutine on AppCoroutineScope. It
 * builds a string-keyed map, serializes it with the shared Gson into a request body, and calls
 * CommodityService through RetrofitHolder's Retrofit instance. A successful response's data string
 * is decoded, decompressed and parsed from JSON into beans. Caught errors reach the callback as
 * null, just like empty data, while fetchCommodityList and placeOrder only forward to the two main
 * methods.
 */
package unnamed

import android.text.TextUtils
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjPayResultBean
import com.service.user.bean.QjUserCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class CommodityApi {

    companion object {
        /**
         * One Gson instance is reused by every request to turn the parameter map into the JSON
         * text of the body.
         */
        private val gson= Gson()
        /**
         * Decoded once when the companion initializes, then converted with toMediaTypeOrNull on
         * each request; if it does not parse as a media type, the body gets a null content type.
         */
        private val mediaType=StringDecoder.a(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun queryCommodityList(
            commodityType: String,
            subType: String,
            callback: IQjCommodityListCallback
        ) {
            // The call returns at once and the result arrives later through the callback.
            AppCoroutineScope.launch {
                try {
                    // coroutineScope lets exceptions from the request, decoding or parsing
                    // propagate to the surrounding catch.
                    coroutineScope {
                        val hashMap = HashMap<String, Any>()
                        hashMap[StringDecoder.a(byteArrayOf(), byteArrayOf())] = commodityType
                        hashMap[StringDecoder.a(byteArrayOf(), byteArrayOf())] = subType
                        // These three numeric entries are sent unchanged with every query,
                        // whatever the arguments.
                        hashMap[StringDecoder.a(byteArrayOf(), byteArrayOf())] = 0
                        hashMap[StringDecoder.a(byteArrayOf(), byteArrayOf())] = 1
                        hashMap[StringDecoder.a(byteArrayOf(), byteArrayOf())] = 1

                        val body =
                            RequestBody.create(mediaType.toMediaTypeOrNull(), gson.toJson(hashMap))

                        // The retrofit!! assertion throws if the holder has no instance; the catch
                        // below turns that into a null callback.
                        val result: BaseResponse<String?>? =
                            RetrofitHolder.instance.retrofit!!.create(CommodityService::class.java).queryCommodityList(body = body)
                        if (result == null) return@coroutineScope
                        if (result.isSuccess()) {
                            val data = result.data
                            // isEmpty is true for both null and "", so the decode chain only runs
                            // on a non-empty string.
                            if (!TextUtils.isEmpty(data)) {
                                // The data is decoded first, then decompressed, and only the
                                // resulting text is parsed as a JSON list of QjCommodityBean.
                                val decoded = data.let { CodecUtils.decode(it) }
                                val decompress = CodecUtils.decompress(decoded)
                                val commodityList = JsonHelper.VoiceConverter.fromJsonList(
                                    decompress,
                                    QjCommodityBean::class.java
                                )
                                // Every callback in this class is invoked inside
                                // withContext(Dispatchers.Main), so implementations may touch UI
                                // directly.
                                withContext(Dispatchers.Main) {
                                    // Only the first bean is passed on; a null list gives null,
                                    // and an empty list makes get(0) throw, which the catch
                                    // reports as null.
                                    callback.getCommodityEntite(commodityList?.get(0))
                                }
                            } else {
                                withContext(Dispatchers.Main) {
                                    callback.getCommodityEntite(null)
                                }
                            }
                        } else {
                            // Throwing routes a non-success response into the catch, so the caller
                            // again receives null.
                            throw RuntimeException(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        callback.getCommodityEntite(null)
                    }
                }
            }
        }

        //创建订单
        @JvmStatic
        fun createOrder(
            commodityBean: QjCommodityBean,
            callback: IQjCommodityCreateOrder?
        ) {
            AppCoroutineScope.launch {
                // The login check runs before the try block, so a missing user id yields null
                // without any network request.
                val userId = QjUserCenter.getInstance().userId
                if (TextUtils.isEmpty(userId)) { //判断 用户是否登录，未登录返回null
                    withContext(Dispatchers.Main) {
                        callback?.getCreateOrderResult(null)
                    }
                    return@launch
                }
                try {

                    coroutineScope {

                        val hashMap = HashMap<String, Any>()
                        hashMap[StringDecoder.a(byteArrayOf(), byteArrayOf())] = userId
                        // Only the first entry of commodityPriceList supplies the price id and
                        // sales type; an empty list throws here and the catch reports null.
                        hashMap[StringDecoder.a(byteArrayOf(), byteArrayOf())] = commodityBean.commodityPriceList[0].id
                        hashMap[StringDecoder.a(byteArrayOf(), byteArrayOf())] = commodityBean.commodityPriceList[0].salesType
                        hashMap[StringDecoder.a(byteArrayOf(), byteArrayOf())] = commodityBean.id

                        // 创建请求体，使用对象序列化
                        val body = RequestBody.create(mediaType.toMediaTypeOrNull(), gson.toJson(hashMap))

                        //创建请求结果

                        val result =
                            RetrofitHolder.instance.retrofit!!.create(CommodityService::class.java).createOrder(body = body)

                        if (result==null){
                            return@coroutineScope
                        }

                        if (result.isSuccess()) {

                            val data = result.data

                            if (!TextUtils.isEmpty(data)) {
                                // Same decode-then-decompress chain as the query, but parsed as a
                                // single QjPayResultBean.
                                val decoded = data.let { CodecUtils.decode(it) }
                                //解压缩
                                val decompress = CodecUtils.decompress(decoded)

                                // Json 反射
                                val payResult = JsonHelper.VoiceConverter.fromJson<QjPayResultBean>(
                                    decompress,
                                    QjPayResultBean::class.java
                                )
                                withContext(Dispatchers.Main) {
                                    // With a null callback the order request is still sent, but
                                    // nobody is told the outcome.
                                    callback?.getCreateOrderResult(payResult)
                                }


                            } else {
                                withContext(Dispatchers.Main) {
                                    callback?.getCreateOrderResult(null)
                                }

                            }



                        } else {
                            //失败

                            throw RuntimeException(StringDecoder.a(byteArrayOf(), byteArrayOf()))

                        }

                    }


                } catch (e: Exception) {
                    // The exception is only printed; no error detail reaches the callback.
                    e.printStackTrace()

                    withContext(Dispatchers.Main) {
                        callback?.getCreateOrderResult(null)
                    }


                }
            }
        }

        /** The red-packet page's name of [queryCommodityList]. */
        @JvmStatic
        fun fetchCommodityList(commodityType: String, subType: String, callback: IQjCommodityListCallback) =
            queryCommodityList(commodityType, subType, callback)

        /** The red-packet page's name of [createOrder]. */
        @JvmStatic
        fun placeOrder(commodityBean: QjCommodityBean, callback: IQjCommodityCreateOrder?) =
            createOrder(commodityBean, callback)

        /**
         * Receives createOrder's outcome: a parsed QjPayResultBean, or null when no user is logged
         * in, the data is empty, or a step fails.
         */
        interface IQjCommodityCreateOrder {
            fun getCreateOrderResult(bean: QjPayResultBean?)
        }

    }
}
