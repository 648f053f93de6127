/*
 * Renders a view into a new ARGB_8888 bitmap at its measured size, painting its background
 * drawable first and then the view itself. It returns null for a null view or when the bitmap
 * cannot be created.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

/**
 * @Description: view 生成 Bitmap
 */
public class ViewCapture2 {
    public static Bitmap captureView(View view) {
        if (view == null) {
            return null;
        }
        Bitmap bitmap = null;
        try {
            // Uses the measured size, so the view must already be measured; a width or height of 0
            // makes createBitmap throw, which is caught and turns into a null result.
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        if (bitmap == null) {
            return null;
        }
        Canvas canvas = new Canvas(bitmap);
        Drawable backgroundDrawable = view.getBackground();
        if (backgroundDrawable != null) {
            // The background is drawn straight onto the canvas, so it appears even behind areas
            // the view leaves transparent.
            backgroundDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.TRANSPARENT);
        }

        view.draw(canvas);
        return bitmap;
    }
}
