/*
 * Applies a drawable from the current theme to an EditText. The attribute id given as type is
 * looked up in the view's theme. On Android Q and later, the drawable is written into a TextView
 * field found by reflection.
 */
package unnamed

import android.content.res.TypedArray
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.TextView

class EditTextDrawableStyler(
    val type: Int
) : TextViewStyler {

    /**
     * Only EditText views are touched; any other view is ignored.
     */
    override fun apply(view: View) {
        if (view is EditText) {
            var ta: TypedArray? = null
            try {
                val context = view.context
                // A single-attribute array, so the resulting TypedArray has at most one entry.
                ta = context.theme.obtainStyledAttributes(intArrayOf(type))
                val drawable = ta.getDrawable(ta.getIndex(0))
                // Below API 29 the drawable is loaded but never written to the view.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Writes the themed drawable into a private TextView field via reflection
                    val drawableField =
                        TextView::class.java.getDeclaredField(StringDecoder.decode(ByteArray(0), ByteArray(0)))
                    drawableField.isAccessible = true
                    drawableField[view] = drawable
                }
            } catch (_: Throwable) {
            } finally {
                // Runs on both success and failure, so the TypedArray is always recycled once it
                // has been obtained.
                ta?.recycle()
            }
        }
    }
}
