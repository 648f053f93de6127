/*
 * Runs an entry flow that checks rights, shows a coupon dialog, and then either opens the pay
 * center or goes through login first. start stores the activity in a shared companion field that
 * later steps read, then loads rights. A true result goes through payWithRights with the dialog
 * flag set; a false result shows the dialog in its other mode. Each step runs inside the callback
 * of the one before it, so the callbacks fix the order.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity

import com.component.statistic.helper.QjStatisticHelper
import com.module.core.pay.activity.QjPayCenterActivity
import com.module.core.user.activity.QjLoginActivity
import com.module.core.util.QjLoginEventObserver

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.jvm.JvmStatic

class PayEntry {

    interface EndCallback {

        fun end()
    }

    companion object {

        /**
         * The private steps use the activity stored here, so they depend on start running first;
         * each later call replaces the stored activity.
         */
        @JvmStatic
        fun start(activity: FragmentActivity, endCallback: EndCallback?) {
            PayEntry.activity = activity
            RightsRefresher.loadRightsWithResult {
                if (it) {
                    payWithRights(true, endCallback)
                } else {
                    showPaySuccess(false, endCallback)
                }
            }
        }

        /**
         * With rights, showDialog true shows the coupon dialog, while false skips the dialog and
         * opens the pay center with type 1. Without rights, only a toast is shown.
         */
        private fun payWithRights(showDialog: Boolean, endCallback: EndCallback?) {
            RightsRefresher.fetchRightsCallback { hasRight ->
                if (hasRight) {
                    if (showDialog) {
                        showPaySuccess(true, endCallback)
                    } else {
                        openPayCenter(1,  endCallback)
                    }
                } else {
                    ToastUtil.showShort(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                }
            }
        }

        /**
         * hasLogin chooses the statistic strings and the dialog mode. It also decides whether next
         * opens the pay center directly or sends the user to login first.
         */
        private fun showPaySuccess(hasLogin: Boolean, endCallback: EndCallback?) {
            if (hasLogin) {
                QjStatisticHelper.huaFeiEntryShow(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            } else {
                QjStatisticHelper.huaFeiEntryShow(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            }
            PaySuccessDialogs.showCouponsDialog(activity, hasLogin, object : PaySuccessDialogs.Companion.PaySuccessCallback {
                override fun close() {
                    LogUtil.log(tag, StringDecoder.a(byteArrayOf(), byteArrayOf()))
                    if (hasLogin) {
                        QjStatisticHelper.huaFeiEntryClick(StringDecoder.a(byteArrayOf(), byteArrayOf()), StringDecoder.a(byteArrayOf(), byteArrayOf()))
                    } else {
                        QjStatisticHelper.huaFeiEntryClick(StringDecoder.a(byteArrayOf(), byteArrayOf()), StringDecoder.a(byteArrayOf(), byteArrayOf()))
                    }
                }

                override fun next() {
                    if (hasLogin) {
                        QjStatisticHelper.huaFeiEntryClick(StringDecoder.a(byteArrayOf(), byteArrayOf()), StringDecoder.a(byteArrayOf(), byteArrayOf()))
                        openPayCenter(1, endCallback)
                    } else {
                        QjStatisticHelper.huaFeiEntryClick(StringDecoder.a(byteArrayOf(), byteArrayOf()), StringDecoder.a(byteArrayOf(), byteArrayOf()))
                        loginThenPay(endCallback)
                    }
                }
            })
        }

        private fun loginThenPay(endCallback: EndCallback?) {
            activity?.run {
                loginWithObserver(this, StringDecoder.a(byteArrayOf(), byteArrayOf())) {
                    // A null result or a false flag counts as a failed login and only shows a
                    // toast. A successful login rechecks rights without showing the dialog again.
                    if (it != null && it.flag) {
                        payWithRights(false, endCallback)
                    } else {
                        ToastUtil.showShort(StringDecoder.a(byteArrayOf(), byteArrayOf()))
                    }
                }
            }
        }

        // 唤起支付中心
        private fun openPayCenter(mRewardDialogType: Int, endCallback: EndCallback?) {
            // run returns the launched Job, which is never null. So when a callback is given, the
            // pay center is not opened, and end() runs on AppScope after a 1000 ms delay instead.
            // Only a null callback reaches the intent.
            if (endCallback?.run {
                        AppScope.launch {
                            delay(1000)
                            end()
                        }
                    } == null) {
                val intent = Intent(activity, QjPayCenterActivity::class.java)
                val bundle = Bundle()
                bundle.putInt(StringDecoder.a(byteArrayOf(), byteArrayOf()), mRewardDialogType)
                intent.putExtras(bundle)
                activity?.run {
                    startActivity(intent)
                }
            }
        }

        fun loginWithObserver(activity: ComponentActivity, loginSource: String, callback: LoginCallback) {
            // The observer is created before openLogin, so it is in place before the login screen
            // is started.
            QjLoginEventObserver(activity, callback, loginSource)
            openLogin(activity, loginSource)
        }

        fun openLogin(context: Context, fromSource: String?) {
            val intent = Intent(context, QjLoginActivity::class.java)
            val bundle = Bundle()
            bundle.putString(StringDecoder.a(byteArrayOf(), byteArrayOf()), fromSource)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        private val tag = StringDecoder.a(byteArrayOf(), byteArrayOf())
        /**
         * Shared across calls and set only by start; loginThenPay does nothing while it is still
         * null.
         */
        private var activity: FragmentActivity? = null
    }
}
