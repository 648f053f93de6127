/*
 * Gives Java callers a plain static call whose result is exactly what the Context extension
 * returns.
 */
package unnamed

import android.content.Context
import androidx.annotation.DimenRes

/**
 * 尺寸资源的像素偏移值，取 (context, id) 两参的调用形式；做事的是 Context.getDimenPixelOffsetById
 */
fun getDimenPixelOffsetById(context: Context, @DimenRes id: Int): Int {
    return context.getDimenPixelOffsetById(id)
}
