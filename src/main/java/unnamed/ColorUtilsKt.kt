/*
 * Resolves color resource ids to packed color ints, either from a Context directly or from a View
 * through its context.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

@ColorInt
fun Context.colorOf(@ColorRes colorId: Int): Int {
    return ContextCompat.getColor(this, colorId)
}

@ColorInt
fun View.viewColorOf(@ColorRes colorId: Int): Int {
    return context.colorOf(colorId)
}
