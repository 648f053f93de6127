package unnamed

import android.content.Context
import android.view.View

/** The popups' entry animation under the name the retain/ad popups call; see [DialogAnimationHelper]. */
object ExposureHelper {
    @JvmStatic
    fun playDialogEnterAnimation(context: Context?, view: View?) {
        DialogAnimationHelper.playDialogEnterAnimation(context, view)
    }
}
