package unnamed

import android.content.Context
import androidx.annotation.ColorRes

/**
 * 颜色资源的颜色值，取 (context, id) 两参的调用形式；做事的是 Context.getColorById
 */
fun getColorById(context: Context, @ColorRes id: Int): Int {
    return context.getColorById(id)
}
