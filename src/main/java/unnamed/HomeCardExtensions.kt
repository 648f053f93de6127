package unnamed

import android.content.Context
import android.view.View

/**
 * The home cards' extension forms of helpers that exist under other names: margins (setMargins2),
 * dp to pixels (DensityUtil.dp2px) and a temperature label (FloatFormatter.format, rounded).
 */
fun View.setMargins(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) = setMargins2(left, top, right, bottom)

fun Context.dp2px(dp: Float): Int = DensityUtil.dp2px(this, dp)

fun Float.format(): String = FloatFormatter.format(this)
