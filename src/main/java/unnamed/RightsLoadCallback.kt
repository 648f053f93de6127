package unnamed

import com.google.gson.reflect.TypeToken
import com.service.user.bean.QjCouponBean

/**
 * Hears the user's coupons that RightsRefresher.loadRightsOrError fetched (safeFetch): the list, or null when the
 * request failed or the answer was empty.
 */
fun interface RightsLoadCallback {
    fun onResult(list: List<QjCouponBean>?)
}

/** The coupons of the user's rights answer, as safeFetch parses them. */
typealias CouponInfo = List<QjCouponBean>

/** The Gson type of [CouponInfo]. */
class UserDataType : TypeToken<List<QjCouponBean>>()
