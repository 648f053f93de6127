package unnamed

import android.content.Context

/** A dimension resource in px. */
object DimensionUtils {
    @JvmStatic
    fun getDimension(context: Context, dimenRes: Int): Int = context.resources.getDimensionPixelSize(dimenRes)
}
