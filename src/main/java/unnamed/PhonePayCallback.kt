package unnamed

import android.app.Dialog
import com.service.user.bean.QjPayExtraBean
import com.service.user.bean.QjPriceBean
import com.service.user.event.QjPayEvent
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * The end of a phone-bill popup's payment: when paid, the popup closes and the user service hears the result
 * (handlePayEvent); the popup flow goes on with true when paid, false when not.
 */
class PhonePayCallback(
    private val continuation: CancellableContinuation<Boolean>,
    private val dialogRef: Ref.ObjectRef<out Dialog>,
    private val helper: PhoneBillCouponHelper,
    private val priceBean: QjPriceBean,
    private val extraBean: QjPayExtraBean
) : PayCallback {

    override fun onPayResult(event: QjPayEvent?) {
        val paid = event?.flag == true
        if (paid) {
            dialogRef.element?.dismiss()
            helper.userService?.handlePayEvent(helper.activity, event, priceBean, extraBean)
        }
        if (continuation.isActive) {
            continuation.resume(paid)
        }
    }
}
