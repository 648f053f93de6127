/*
 * Renders a view, sized to its own content, into a new BitmapDrawable for the given context's
 * resources.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.View

object ViewCapture {
    @JvmStatic
    fun captureViewAsDrawable(view: View, context: Context): BitmapDrawable {
        // UNSPECIFIED specs let the view pick its own size regardless of any parent; layout needs
        // this measured size, and a zero width or height makes createBitmap throw.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        view.run { layout(0, 0, measuredWidth, measuredHeight) }

        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply {
            translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
            view.draw(this)
        }
        view.setDrawingCacheEnabled(true)

        val sourceBitmap = view.drawingCache
        // The mutable copy outlives the cache bitmap, which is recycled after the drawable is
        // built.
        val mutableBitmap = sourceBitmap.copy(
            Bitmap.Config.ARGB_8888,
            true
        )
        view.destroyDrawingCache()
        return BitmapDrawable(context.resources, mutableBitmap).also {
            sourceBitmap.recycle()
        }
    }
}
