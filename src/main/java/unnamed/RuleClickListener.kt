package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker

/** The phone-bill popup's "rules" link: opens the rules page. */
class RuleClickListener(private val helper: PhoneBillCouponHelper) : View.OnClickListener {
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        helper.userService?.openPage(helper.activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
