/*
 * Extension functions on Context that look up a color, drawable or dimension by resource id
 * through the AndroidX compat helpers.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

/**
 * 根据资源id获取颜色值
 * @param id 颜色资源id
 * @return 颜色值
 */
fun Context.getColorById(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this, id)
}
/**
 * 根据资源id获取drawable文件
 * @param id drawable资源id
 * @return drawable文件
 */
fun Context.getDrawableById(@DrawableRes id: Int): Drawable? {
    return AppCompatResources.getDrawable(this, id)
}

fun Context.getDimenPixelOffsetById(@DimenRes id: Int): Int {
    // The scaled value is truncated to whole pixels, so 10.7px becomes 10.
    return this.resources.getDimensionPixelOffset(id)
}
