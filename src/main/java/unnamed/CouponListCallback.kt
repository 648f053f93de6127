package unnamed

import com.service.user.bean.QjCouponBean

/** The user's coupons as loaded (null when the load failed). */
interface CouponListCallback {
    fun onCouponList(list: List<QjCouponBean>?)
}
