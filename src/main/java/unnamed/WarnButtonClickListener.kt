/*
 * Handles the like button in the weather warning dialog. The first click selects the view, swaps
 * the static icon for a playing Lottie animation, changes the label and reports a popup-click
 * statistic.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.helper.QjStatisticHelper

class WarnButtonClickListener(
    private val ivDianZan: ImageView,
    private val lottieDianZan: LottieAnimationView,
    private val tvDianZan: TextView
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Every click is tracked, including repeats.
        Tracker.onClick(view)
        // The selected state is a one-shot guard, so later clicks change nothing visible.
        if (!view.isSelected) {
            view.isSelected = true
            ivDianZan.visibility = View.GONE
            lottieDianZan.visibility = View.VISIBLE
            lottieDianZan.playAnimation()
            tvDianZan.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            QjStatisticHelper.weatherWarnPopupClick(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }
    }
}
