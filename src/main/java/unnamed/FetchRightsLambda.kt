/*
 * Fetches the user's rights through Retrofit, parses the payload into a QjRightsBean, writes VIP
 * flags, expiry times and the rights list into QjUserCenter, and hands that list to the callback.
 * The network call runs on the caller's dispatcher, while every store update and callback runs
 * inside withContext(Dispatchers.Main). A null response, a failed response or empty data each end
 * in RightsRefresher.clearRights. RetrofitHolder must already hold a Retrofit instance, or the !!
 * throws.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import android.text.TextUtils
import android.util.Log
import com.comm.common_sdk.base.response.BaseResponse
import com.service.user.bean.QjRightsBean
import com.service.user.bean.QjRightsBean.RightDTO
import com.service.user.bean.QjUserCenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

suspend fun CoroutineScope.FetchRightsLambda(callback: RightsListCallback) {
    val retrofit: Retrofit = RetrofitHolder.instance.retrofit!!
    val statusApi: StatusApi = retrofit.create(StatusApi::class.java)
    var baseResult: BaseResponse<String>? = statusApi.getRights()
    if (baseResult == null) {
        withContext(Dispatchers.Main) {
            RightsRefresher.clearRights(callback)
        }
        return
    } else if (baseResult.isSuccess) {
        var encryptedData: String? = baseResult.data
        // TextUtils.isEmpty treats both null and zero-length data as empty, so neither reaches
        // parsing.
        if (TextUtils.isEmpty(encryptedData)) {
            withContext(Dispatchers.Main) {
                RightsRefresher.clearRights(callback)
            }
            return
        } else {
            var decoded: String? = CodecUtils.decrypt(CodecUtils.encrypt(encryptedData))
            val url1: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val service1: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            Log.w(url1, service1 + decoded)
            // If parsing yields null, right is null and every branch below falls back to false
            // flags and fresh RightDTO objects.
            val right: QjRightsBean? = JsonHelper.converter.fromJson(decoded, QjRightsBean::class.java)
            withContext(Dispatchers.Main) {
                // A missing nonAd entry only clears the flag and leaves the stored ad expiry time
                // as it was.
                if (right?.nonAd != null) {
                    QjUserCenter.getInstance().isAdVips = right.nonAd.status
                    QjUserCenter.getInstance().setAdEffectiveTime(right.nonAd.expireDate)
                } else {
                    QjUserCenter.getInstance().isAdVips = false
                }
                if (right?.maps != null) {
                    QjUserCenter.getInstance().isVips = right.maps.status
                    QjUserCenter.getInstance().setEffectiveTime(right.maps.expireDate)
                } else {
                    QjUserCenter.getInstance().isVips = false
                }
                // A missing entry becomes an empty RightDTO and each entry gets its rightType
                // overwritten, so the list always holds five items in the order maps, nonAd,
                // vipGold, vipWhite, vipDiamond.
                val maps: RightDTO = right?.maps ?: RightDTO()
                maps.rightType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val nonAd: RightDTO = right?.nonAd ?: RightDTO()
                nonAd.rightType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val vipGold: RightDTO = right?.vipGold ?: RightDTO()
                vipGold.rightType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val vipWhite: RightDTO = right?.vipWhite ?: RightDTO()
                vipWhite.rightType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val vipDiamond: RightDTO = right?.vipDiamond ?: RightDTO()
                vipDiamond.rightType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                val result: ArrayList<RightDTO> = arrayListOf<RightDTO>(maps, nonAd, vipGold, vipWhite, vipDiamond)
                // Clearing before addAll replaces the stored list, so repeated fetches do not pile
                // up duplicates.
                QjUserCenter.getInstance().rights.clear()
                QjUserCenter.getInstance().rights.addAll(result)
                callback.onResult(result)
            }
            return
        }
    }
    // Reached only when the response is non-null but isSuccess is false.
    withContext(Dispatchers.Main) {
        RightsRefresher.clearRights(callback)
    }
}
