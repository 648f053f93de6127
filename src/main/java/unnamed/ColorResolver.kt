@file:JvmName("ColorResolver")

package unnamed

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** A colour resource's value, read through the app's context. */
@ColorInt
fun resolveColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(AppContextHolder.getContext(), colorRes)
