/*
 * Handles the typhoon dialog's buttons. Dismiss closes the dialog at once, while confirm opens the
 * typhoon detail page and closes the dialog 300 ms later.
 */
package unnamed

import android.os.Handler

class TyphoonDialogCallback(private val task: TyphoonDialogTask) : DialogActionListener {
    companion object {
        private fun dismissDialog(task: TyphoonDialogTask) {
            task.dismissDialog()
        }
    }

    override fun onDismiss() {
        task.dismissDialog()
    }

    override fun onConfirm() {
        AppNavigator.launchTyphoonDetail(task.activity)
        val handler = Handler()
        val task = task
        handler.postDelayed({ dismissDialog(task) }, 300L)
    }
}
