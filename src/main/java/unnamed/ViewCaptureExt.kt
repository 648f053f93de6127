package unnamed

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View

/** Draws this view (measured at its wrap size) into a BitmapDrawable; see [ViewCapture.captureViewAsDrawable]. */
fun View.captureViewAsDrawable(context: Context): BitmapDrawable = ViewCapture.captureViewAsDrawable(this, context)
