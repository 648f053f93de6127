/*
 * Shows a feedback success dialog that ignores outside touches, closes from its cancel button, and
 * tells the optional listener whenever dismiss is called.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R

class FeedbackSuccessDialog(
    private val mContext: Context,
    private val dialogListener: DismissListener? = null
) : BaseDialog(mContext, R.layout.qj_dialog_panorama_feedback_success), View.OnClickListener {

    val cancelButton: TextView by lazy {
        getDialogView().findViewById<TextView>(R.id.cancel_button)!!
    }

    /**
     * Reading cancelButton forces its lazy lookup, so the dialog view from BaseDialog must already
     * be available by this point.
     */
    init {
        setTouchOutside(false)
        cancelButton.setOnClickListener(this)
    }

    override fun dismiss() {
        // The listener is notified before the superclass closes the dialog.
        dialogListener?.onDismiss()
        super.dismiss()
    }

    override fun onClick(view: View) {
        Tracker.onClick(view)
        if (view.id == R.id.cancel_button) {
            dismiss()
        }
    }
}
