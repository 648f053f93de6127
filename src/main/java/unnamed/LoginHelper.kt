/*
 * Runs a login request in a background coroutine and reports the outcome to the callback on the
 * main thread. On success, the response data is decoded, re-encoded and saved. It is then parsed
 * as JSON into a user bean. The bean feeds the sign-in statistics event, two preference entries,
 * the token pref and the user center. The callback gets true once these are written, and false for
 * a null response, empty data or an exception, including the one thrown for an unsuccessful
 * response.
 */
package unnamed

import android.text.TextUtils
import com.component.statistic.helper.QjStatisticHelper
import com.service.user.bean.QjUserBean
import com.service.user.bean.QjUserCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginHelper {
    companion object {
        fun login(callback: LoginCallback) {
            GlobalScope.launch {
                try {
                    coroutineScope {

                        // retrofit!! throws if RetrofitInstance holds none, which lands in the
                        // catch below.
                        val response = RetrofitInstance.getInstance().retrofit!!
                            .create(ApiService::class.java)
                            .login()
                        if (response == null) {
                            withContext(Dispatchers.Main) {
                                callback?.onFinish(false)
                            }
                            // Ends only the coroutineScope block, so nothing after it runs and
                            // false is the only result.
                            return@coroutineScope
                        }
                        // An unsuccessful response becomes an exception so the catch block reports
                        // false.
                        if (!response.isSuccess) {
                            throw RuntimeException(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                        }

                        val data = response.data
                        if (!TextUtils.isEmpty(data)) {
                            val decode = StringCodec.decode(data)
                            // The re-encoded form, not the raw data, is what gets saved and parsed
                            // below.
                            val encode = StringCodec.encode(decode)
                            LoginPrefs.save(LoginPrefs.keyUser, encode)
                            val userBean = JsonHelper.converter.fromJson(encode, QjUserBean::class.java)
                            // A null bean skips only the statistics event; the stores below then
                            // receive a null token and id, and the callback still gets true.
                            if (userBean != null) {
                                QjStatisticHelper.signInSuccess(
                                    userBean.id, userBean.isNewUser, StringDecoder.a(byteArrayOf(), byteArrayOf())
                                )

                            }
                            // Ads are cleared before the new user's values are written.
                            AdQueryHelper.getInstance().clearAds()
                            PreferenceStore2.Instance.preferences.putString(StringDecoder.a(byteArrayOf(), byteArrayOf()), userBean?.token)
                            PreferenceStore2.Instance.preferences.putString(StringDecoder.a(byteArrayOf(), byteArrayOf()), userBean?.id)
                            LoginPrefs.save(LoginPrefs.keyToken, userBean?.token)
                            QjUserCenter.getInstance().setUserBean(userBean)
                            withContext(Dispatchers.Main) {
                                callback?.onFinish(true)
                            }

                        } else {
                            withContext(Dispatchers.Main) {
                                callback?.onFinish(false)
                            }

                        }
                    }

                } catch (e: Exception) {
                    // Any failure, including a parse or storage error, reports false on the main
                    // thread before the stack trace is printed.
                    withContext(Dispatchers.Main) {
                        callback?.onFinish(false)

                    }
                    e.printStackTrace()
                }
            }
        }
    }
}
