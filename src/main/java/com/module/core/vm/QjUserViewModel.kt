/*
 * A ViewModel that runs the account and order requests of the app and publishes each result
 * through its own MutableLiveData field. Every public method follows the same path: launch a
 * coroutine in viewModelScope, check a local precondition, build a StatusApi from the shared
 * Retrofit instance, call it inside CoroutineRunner.runScoped, then turn the response data string
 * into JSON with CodecUtils and parse it into beans. Login, WeChat binding and profile refresh
 * also write the parsed user into QjUserCenter and KvStore, so later calls read the identity they
 * stored. On most failure paths the matching LiveData receives null or false.
 */
package com.module.core.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.module.core.pay.bean.QjOrderBean
import com.service.getui.GetuiSeverDelegate
import com.service.user.bean.QjBindWechatBean
import com.service.user.bean.QjCouponBean
import com.service.user.bean.QjUserBean
import com.service.user.bean.QjUserCenter
import com.service.user.event.QjLogoutEvent
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.simple.eventbus.EventBus
import retrofit2.Retrofit
import unnamed.AdQueryHelper
import unnamed.CodecUtils
import unnamed.CoroutineLauncher
import unnamed.CoroutineRunner
import unnamed.JsonHelper
import unnamed.KvStore
import unnamed.PreferenceStore2
import unnamed.RetrofitHolder
import unnamed.ServiceLocator
import unnamed.StatusApi
import unnamed.StringDecoder
import java.lang.reflect.Type

/**
 * Needs an Application because it extends AndroidViewModel; it holds no state besides the Gson
 * instance, the media type string and the LiveData fields below.
 */
class QjUserViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Shared Gson used only to serialize the small parameter maps into JSON request bodies.
     */
    val mGson = Gson()
    /**
     * Decoded once per ViewModel and passed to toMediaTypeOrNull for every request body built
     * here. If it is not a valid media type, the body is created without a content type.
     */
    val ParseType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    // 登录数据
    var responseData = MutableLiveData<QjUserBean>()

    // 微信授权
    var bindWechatData = MutableLiveData<QjBindWechatBean>()

    // 个人中心数据
    var accountData = MutableLiveData<QjUserBean>()

    // 退出登录数据
    var logoutData = MutableLiveData<Boolean>()

    // 订单列表
    var orderData = MutableLiveData<List<QjOrderBean>>()

    // 优惠券列表
    var couponData = MutableLiveData<List<QjCouponBean>>()

    /**
     * Refreshes the profile of the user already held by QjUserCenter and posts it to accountData.
     * It posts null when no user id is present, when the response or its data is missing, or when
     * any exception is caught.
     */
    fun personalInfo() {
        CoroutineLauncher.launch(viewModelScope) {
            // Without a stored user id there is nothing to query, so the coroutine ends before any
            // network work.
            if (TextUtils.isEmpty(QjUserCenter.getInstance().userId)) {
                accountData.value = null
                return@launch
            }

            try {
                // The Retrofit instance is forced with !!, so if it was never set this throws a
                // NullPointerException, which the catch below turns into a null accountData.
                CoroutineRunner.runScoped {
                    val retrofit: Retrofit =
                        RetrofitHolder.RetrofitInstance.getInstance().retrofit!!
                    val service: StatusApi = retrofit.create(StatusApi::class.java)
                    val userId = QjUserCenter.getInstance().userId
                    val openId = QjUserCenter.getInstance().openId
                    val phone = QjUserCenter.getInstance().phone
                    // The identity is sent as separate arguments read from QjUserCenter at call
                    // time, rather than as a JSON body as in the other requests.
                    val ingresponse = service.personalInfo(userId, openId, phone)

                    if (ingresponse != null) {
                        if (!ingresponse.isSuccess()) {
                            // An unsuccessful response leaves the scoped block by throwing; when
                            // runScoped propagates it, the outer catch prints it and posts null.
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        } else {
                            val base64Data = ingresponse.data as String?
                            if (!TextUtils.isEmpty(base64Data)) {
                                // The data field arrives as a string that must pass through
                                // CodecUtils.encode and then CodecUtils.decode before it is JSON
                                // that Gson-style parsing can read.
                                val byte: ByteArray = CodecUtils.encode(base64Data)
                                val json: String = CodecUtils.decode(byte)
                                // The decoded JSON is cached under keyTwo before parsing, the same
                                // key login and bindWechat write, so the cache always holds the
                                // most recent user payload of any of the three.
                                KvStore.putString2(KvStore.keyTwo, json)
                                val userBean =
                                    JsonHelper.VoiceConverter.fromJson(json, QjUserBean::class.java)
                                // Unlike login, a refresh only replaces the user bean; it does not
                                // clear ads or rewrite the token entries.
                                QjUserCenter.getInstance().setUserBean(userBean)
                                accountData.value = userBean
                            } else {
                                accountData.value = null
                            }
                        }
                    } else {
                        accountData.value = null
                    }
                }
            } catch (e: Exception) {
                // Any exception, including a parse failure in fromJson or a failed cast of data to
                // String, ends here with a null result.
                e.printStackTrace()
                accountData.value = null
            }
        }
    }

    /**
     * Sends the current user id to the logout endpoint and posts true only when the server reports
     * success; every other path posts false.
     */
    fun logout() {
        CoroutineLauncher.launch(viewModelScope) {
            val userId = QjUserCenter.getInstance().userId

            // A missing user id counts as a failed logout, so observers get false rather than no
            // update.
            if (TextUtils.isEmpty(userId)) {
                logoutData.value = false
                return@launch
            }

            try {
                CoroutineRunner.runScoped {
                    val params: HashMap<String, String> = HashMap()
                    // The parameter map has one entry, the decoded key mapped to the user id,
                    // serialized to a JSON object by Gson.
                    val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    params[key] = userId
                    val jsonStr: String = mGson.toJson(params)
                    val requestBody: RequestBody =
                        RequestBody.create(ParseType.toMediaTypeOrNull(), jsonStr)

                    val retrofit: Retrofit =
                        RetrofitHolder.RetrofitInstance.getInstance().retrofit!!

                    val service: StatusApi = retrofit.create(StatusApi::class.java)

                    val ingresponse = service.logout(requestBody)

                    if (ingresponse != null) {
                        if (!ingresponse.isSuccess()) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        } else {
                            // Local sign-out happens in this order: the logout event is posted
                            // while QjUserCenter still holds the user, then the user is cleared,
                            // cached ads are dropped, and two preference entries are set to empty
                            // strings.
                            if (ingresponse.isSuccess) {
                                EventBus.getDefault().post(QjLogoutEvent())
                                QjUserCenter.getInstance().setLogout()

                                AdQueryHelper.getInstance().clearAds()

                                PreferenceStore2.INSTANCE.getEditor()
                                    .put(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        ""
                                    )
                                PreferenceStore2.INSTANCE.getEditor().put(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    ""
                                )
                            }

                            // Reached only in the success branch, so the value posted here
                            // reflects the same success flag checked above.
                            logoutData.value = ingresponse.isSuccess
                        }
                    } else {
                        logoutData.value = false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                logoutData.value = false
            }
        }
    }

    /**
     * Logs in with the auth open id stored under keyOne plus the push client id, then stores the
     * returned user and token. responseData gets the user bean, or null on any missing input,
     * empty data or error.
     */
    fun login() {
        CoroutineLauncher.launch(viewModelScope) {
            // keyOne must have been filled beforehand; an empty value ends the call with a null
            // result and no request.
            val authOpenId = KvStore.getString2(KvStore.keyOne)

            if (TextUtils.isEmpty(authOpenId)) {
                responseData.value = null
                return@launch
            }
            try {
                CoroutineRunner.runScoped {
                    val params: HashMap<String, String> = HashMap()
                    val authOpenIdKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    params[authOpenIdKey] = authOpenId
                    val cidKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // If the push service is not registered, or it has no cid yet, the cid entry
                    // is sent as an empty string instead of being omitted.
                    val getuiSerProvider : GetuiSeverDelegate? = ServiceLocator.getInstance()
                        .getService(GetuiSeverDelegate::class.java)
                    params[cidKey] = getuiSerProvider?.cid ?: ""
                    val jsonStr: String = mGson.toJson(params)
                    val requestBody: RequestBody =
                        RequestBody.create(ParseType.toMediaTypeOrNull(), jsonStr)

                    val retrofit: Retrofit =
                        RetrofitHolder.RetrofitInstance.getInstance().retrofit!!

                    val service: StatusApi = retrofit.create(StatusApi::class.java)

                    val ingresponse = service.login(requestBody)
                    if (ingresponse != null) {
                        if (!ingresponse.isSuccess()) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        } else {
                            val base64Data = ingresponse.data as String?
                            if (!TextUtils.isEmpty(base64Data)) {
                                val byte: ByteArray = CodecUtils.encode(base64Data)
                                val json: String = CodecUtils.decode(byte)
                                KvStore.putString2(KvStore.keyTwo, json)
                                val userBean =
                                    JsonHelper.VoiceConverter.fromJson(json, QjUserBean::class.java)

                                // Cached ads are cleared before the new identity is stored so they
                                // are not kept across a change of user.
                                AdQueryHelper.getInstance().clearAds()

                                // The token and the user id are written to two preference entries;
                                // the safe calls mean a null parsed bean writes null values rather
                                // than failing.
                                PreferenceStore2.INSTANCE.getEditor()
                                    .put(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        userBean?.token
                                    )
                                PreferenceStore2.INSTANCE.getEditor().put(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    userBean?.id
                                )
                                // The token is also kept under keyThree in KvStore, separately
                                // from the full JSON under keyTwo.
                                KvStore.putString2(KvStore.keyThree, userBean?.token)

                                // QjUserCenter is updated before responseData, so an observer
                                // reacting to the new value already sees the logged-in user there.
                                QjUserCenter.getInstance().setUserBean(userBean)
                                responseData.value = userBean
                            } else {
                                responseData.value = null
                            }
                        }
                    } else {
                        responseData.value = null
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                responseData.value = null
            }
        }
    }

    /**
     * Binds the WeChat account identified by the stored auth open id and reports through
     * bindWechatData. The bean carries code 1001 with no user for that server code, code 0 with
     * the user on success, and the field is null otherwise.
     */
    fun bindWechat() {
        CoroutineLauncher.launch(viewModelScope) {
            val authOpenId = KvStore.getString2(KvStore.keyOne)

            if (TextUtils.isEmpty(authOpenId)) {
                bindWechatData.value = null
                return@launch
            }
            try {
                CoroutineRunner.runScoped {
                    val params: HashMap<String, String> = HashMap()
                    val authOpenIdKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    params[authOpenIdKey] = authOpenId
                    val jsonStr: String = mGson.toJson(params)
                    val requestBody: RequestBody =
                        RequestBody.create(ParseType.toMediaTypeOrNull(), jsonStr)

                    val retrofit: Retrofit =
                        RetrofitHolder.RetrofitInstance.getInstance().retrofit!!

                    val service: StatusApi = retrofit.create(StatusApi::class.java)

                    val ingresponse = service.bindWechat(requestBody)
                    // A null response returns from the scoped block only, leaving the catch
                    // untouched.
                    if (ingresponse == null) {
                        bindWechatData.value = null
                        return@runScoped
                    }

                    // Code 1001 is checked before the success flag, so this response is reported
                    // as a bean rather than thrown as an error, letting the screen tell it apart
                    // from a plain failure (null).
                    if (ingresponse.code == 1001) {
                        val bindWechatBean = QjBindWechatBean()
                        bindWechatBean.code = 1001
                        bindWechatBean.userBean = null
                        bindWechatData.value = bindWechatBean
                    } else {
                        if (!ingresponse.isSuccess()) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        } else {
                            // On success the same storage steps as login run: JSON under keyTwo,
                            // ads cleared, token and id in preferences, token under keyThree, user
                            // in QjUserCenter.
                            val base64Data = ingresponse.data as String?
                            if (!TextUtils.isEmpty(base64Data)) {
                                val byte: ByteArray = CodecUtils.encode(base64Data)
                                val json: String = CodecUtils.decode(byte)
                                KvStore.putString2(KvStore.keyTwo, json)
                                val userBean =
                                    JsonHelper.VoiceConverter.fromJson(json, QjUserBean::class.java)

                                AdQueryHelper.getInstance().clearAds()

                                PreferenceStore2.INSTANCE.getEditor()
                                    .put(
                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                        userBean?.token
                                    )
                                PreferenceStore2.INSTANCE.getEditor().put(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    userBean?.id
                                )
                                KvStore.putString2(KvStore.keyThree, userBean?.token)

                                QjUserCenter.getInstance().setUserBean(userBean)

                                // The returned bean wraps the stored user with code 0; for example
                                // a successful bind yields code 0 and the parsed user, while code
                                // 1001 yields code 1001 and null.
                                val bindWechatBean = QjBindWechatBean()
                                bindWechatBean.userBean = userBean
                                bindWechatBean.code = 0
                                bindWechatData.value = bindWechatBean
                            } else {
                                bindWechatData.value = null
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                bindWechatData.value = null
            }

        }
    }

    /**
     * Fetches one page of orders; pageNum, pageSize and orderType are passed straight to the API.
     * No login check is done here, so the server decides what an anonymous call returns.
     */
    fun getOrderList(pageNum: Int, pageSize: Int, orderType: String) {
        CoroutineLauncher.launch(viewModelScope) {

            try {
                CoroutineRunner.runScoped {
                    val retrofit: Retrofit =
                        RetrofitHolder.RetrofitInstance.getInstance().retrofit!!

                    val service: StatusApi = retrofit.create(StatusApi::class.java)

                    // A null response posts null and stops; an unsuccessful one throws into the
                    // catch below.
                    val ingresponse = service.orderList(pageNum, pageSize, orderType)
                    if (ingresponse == null) {
                        orderData.value = null
                        return@runScoped
                    }

                    if (!ingresponse.isSuccess()) {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    } else {
                        val base64Data = ingresponse.data as String?
                        if (!TextUtils.isEmpty(base64Data)) {
                            val byte: ByteArray = CodecUtils.encode(base64Data)
                            val json: String = CodecUtils.decode(byte)
                            val dataList: List<QjOrderBean>
                            // The anonymous TypeToken subclass keeps the List element type at
                            // runtime so the JSON array is parsed into QjOrderBean items and not
                            // into generic maps.
                            val type: Type = object : TypeToken<List<QjOrderBean>>() {}.type
                            dataList = JsonHelper.VoiceConverter.fromJson(json, type)

                            orderData.value = dataList
                        } else {
                            orderData.value = null
                        }
                    }

                }
            } catch (e: Exception) {
                // Here an exception is only printed; orderData is not set, so observers keep the
                // previous value and receive no update for this request.
                e.printStackTrace()
            }

        }
    }

    /**
     * Loads the coupon list with no parameters and posts it to couponData, using the same decode
     * and parse steps as getOrderList.
     */
    fun getCouponList() {
        CoroutineLauncher.launch(viewModelScope) {

            try {
                CoroutineRunner.runScoped {
                    val retrofit: Retrofit =
                        RetrofitHolder.RetrofitInstance.getInstance().retrofit!!

                    val service: StatusApi = retrofit.create(StatusApi::class.java)

                    // A null response posts null; an empty data string also posts null, while a
                    // successful non-empty one posts the parsed list.
                    val ingresponse = service.couponList()
                    if (ingresponse == null) {
                        couponData.value = null
                        return@runScoped
                    }

                    if (!ingresponse.isSuccess()) {
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    } else {
                        val base64Data = ingresponse.data as String?
                        if (!TextUtils.isEmpty(base64Data)) {
                            val byte: ByteArray = CodecUtils.encode(base64Data)
                            val json: String = CodecUtils.decode(byte)
                            val couponList: List<QjCouponBean>
                            // As with orders, the TypeToken preserves the element type so each
                            // entry becomes a QjCouponBean.
                            val type: Type = object : TypeToken<List<QjCouponBean>>() {}.type
                            couponList = JsonHelper.VoiceConverter.fromJson(json, type)

                            couponData.value = couponList
                        } else {
                            couponData.value = null
                        }
                    }

                }
            } catch (e: Exception) {
                // As in getOrderList, a caught exception is only printed and couponData keeps its
                // previous value.
                e.printStackTrace()
            }

        }
    }

}
