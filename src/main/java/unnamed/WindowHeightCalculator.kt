/*
 * Computes the height left for a content area. It takes the visible window frame height and
 * subtracts a 44 dp top bar, a 239 dp bottom padding and the main tab height, never going below
 * the dp_349 dimension.
 */
package unnamed

import android.app.Activity
import android.graphics.Rect

import com.changan.sky.R

class WindowHeightCalculator {
    companion object {
        fun calculateAvailableHeight(activity: Activity): Int {
            val windowFrame = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(windowFrame)
            val topHeight = DensityUtil.DensityConverter.dpToPx(activity, 44.0f)
            val bottomPadding = DensityUtil.DensityConverter.dpToPx(activity, 239.0f)
            val bottomTabHeight = activity.resources.getDimension(R.dimen.bg_main_tab_height).toInt()
            val availableHeight = windowFrame.height() - bottomPadding - bottomTabHeight - topHeight
            val minHeight = getDimenPixelOffsetById(activity, R.dimen.dp_349)
            // For example, a 2000 px frame minus 1100 px of deductions gives 900, but with a 1000
            // px minimum the method returns 1000.
            return if (availableHeight <= minHeight) minHeight else availableHeight
        }
    }
}
