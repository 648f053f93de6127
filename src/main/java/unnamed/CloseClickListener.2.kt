package unnamed

import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.helper.QjStatisticHelper

class CloseClickListener(private val onClose: () -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        Tracker.onClick(view)
        QjStatisticHelper.weatherWarnPopupClick(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        )
        onClose()
    }
}
