package unnamed

import com.google.gson.Gson
import com.service.user.bean.QjUserCenter
import com.service.user.event.QjLogoutEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.simple.eventbus.EventBus

/**
 * The account log-off (QjUserService.logoff): asks the backend to delete the signed-in user's account; when it
 * did, the stored user is dropped and QjLogoutEvent posted. The callback hears, on the main thread, whether it was
 * done; a user who is not signed in (no user id) is told no at once.
 */
object AccountLogoff {

    @JvmStatic
    fun logoff(callback: BoolCallback2?) {
        val userId = QjUserCenter.getInstance().userId
        if (userId.isNullOrEmpty()) {
            callback?.onResult(false)
            return
        }
        AppScope.launch(Dispatchers.Main) {
            val done = try {
                withContext(Dispatchers.IO) {
                    val body = RequestBody.create("application/json".toMediaTypeOrNull(),
                        Gson().toJson(mapOf("userId" to userId)))
                    val api = RetrofitHolder.RetrofitInstance.getInstance().retrofit!!.create(StatusApi::class.java)
                    api.logoff(body)?.isSuccess == true
                }
            } catch (e: Exception) {
                false
            }
            if (done) {
                QjUserCenter.getInstance().setLogout()
                EventBus.getDefault().post(QjLogoutEvent())
            }
            callback?.onResult(done)
        }
    }
}
