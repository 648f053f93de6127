/*
 * Handles the two choices in the exit dialog: both report a click and dismiss the shared dialog,
 * but only onExit also finishes the activity.
 */
package unnamed

import android.app.Activity
import com.module.video.widget.QjVideoAdTipExitView

class ExitTipCallback(private val activity: Activity?) : QjVideoAdTipExitView.ExitCallback {

    override fun onExit() {
        ExitDialogHolder.reportClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (activity != null) {
            activity.finish()
        }
        ExitDialogHolder.dismissDialog()
    }

    override fun onKeepOn() {
        ExitDialogHolder.reportClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ExitDialogHolder.dismissDialog()
    }
}
