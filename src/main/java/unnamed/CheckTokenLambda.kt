package unnamed

import android.util.Log
import com.service.user.bean.QjUserCenter
import com.service.user.event.QjLogoutEvent
import org.simple.eventbus.EventBus

class CheckTokenLambda(private val callback: DataCallback) {

    suspend fun sc.invoke() {
        try {
            tc.a {
                if (!QjUserCenter.getInstance().isLogin) {
                    o7.c(fg.c()) {
                        callback.onCheckToken(false)
                    }
                    return@a
                }
                val statusApi = RetrofitHolder.retrofitInstance.getInstance().getRetrofit()!!.create(StatusApi::class.java)
                val body = statusApi.getStatus() ?: run {
                    o7.c(fg.c()) {
                        callback.onCheckToken(false)
                    }
                    return@a
                }
                if (!body.isSuccess) {
                    // The token is no longer valid: drop the stored user and announce the logout
                    QjUserCenter.getInstance().setUserBean(null)
                    KvStore.putString2(KvStore.keyThree, "")
                    val store = PreferenceStore2.Instance
                    store.getInstance().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                    store.getInstance().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                    AdQueryHelper.getInstance().clearAds()
                    EventBus.getDefault().post(QjLogoutEvent())
                }
                o7.c(fg.c()) {
                    Log.w(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + body.isSuccess
                    )
                    callback.onCheckToken(body.isSuccess)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            o7.c(fg.c()) {
                callback.onCheckToken(false)
            }
        }
    }
}
