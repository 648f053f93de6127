/*
 * Asks the server whether the current session is still valid and hands the boolean result to the
 * callback, always on the main dispatcher. No logged-in user or a null status body gives false. A
 * status that is not successful also logs the user out locally, then posts a logout event. Any
 * exception in these steps is caught and reported as false.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import android.util.Log
import com.service.user.bean.QjUserCenter
import com.service.user.event.QjLogoutEvent
import org.simple.eventbus.EventBus

class CheckTokenLambda(private val callback: DataCallback) {

    suspend fun CoroutineScope.invoke() {
        try {
            coroutineScope {
                // Without a logged-in user there is nothing to verify, so no request is made.
                if (!QjUserCenter.getInstance().isLogin) {
                    withContext(Dispatchers.Main) {
                        callback.onCheckToken(false)
                    }
                    return@coroutineScope
                }
                // If no Retrofit instance exists, the !! throws, and the outer catch turns that
                // into false.
                val statusApi = RetrofitHolder.retrofitInstance.getInstance().getRetrofit()!!.create(StatusApi::class.java)
                // A null body reports false but, unlike a failed status, leaves the stored login
                // untouched.
                val body = statusApi.getStatus() ?: run {
                    withContext(Dispatchers.Main) {
                        callback.onCheckToken(false)
                    }
                    return@coroutineScope
                }
                if (!body.isSuccess) {
                    // The token is no longer valid: drop the stored user and announce the logout
                    QjUserCenter.getInstance().setUserBean(null)
                    KvStore.putString2(KvStore.keyThree, "")
                    val store = PreferenceStore2.Instance
                    store.getInstance().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                    store.getInstance().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                    // Local state is reset before the logout event is posted.
                    AdQueryHelper.getInstance().clearAds()
                    EventBus.getDefault().post(QjLogoutEvent())
                }
                withContext(Dispatchers.Main) {
                    Log.w(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + body.isSuccess
                    )
                    callback.onCheckToken(body.isSuccess)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                callback.onCheckToken(false)
            }
        }
    }
}
