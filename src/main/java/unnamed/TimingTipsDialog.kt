/*
 * Shows a dialog from a fixed layout; the confirm button reports the click to Tracker and then
 * closes the dialog.
 */
package unnamed

import android.content.Context
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R

class TimingTipsDialog(context: Context) : BaseDialog(context, R.layout.qj_voice_dialog_timing_tips) {

    init {
        getView<View>(R.id.textConfirm)
            .setOnClickListener { it ->
                Tracker.onClick(it)
                this.dismiss()
            }
    }

}
