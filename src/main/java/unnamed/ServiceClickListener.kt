package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker

/** The phone-bill popup's "service terms" link: opens the terms page. */
class ServiceClickListener(private val helper: PhoneBillCouponHelper) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        helper.userService?.openPage(helper.activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
