/*
 * Draws into new ARGB_8888 bitmaps and leaves the source bitmap untouched. A null source gives
 * null.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Bitmap work of the widgets and the share pages: a picture at an alpha, a cheap blur, rounded corners. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** The picture [resId] drawn at [alpha] (0-255). */
    public static Bitmap loadWithAlpha(Context context, int resId, int alpha) {
        // decodeResource returns null for non-bitmap resources such as vector drawables, so those
        // are rendered through their Drawable instead.
        Bitmap src = BitmapFactory.decodeResource(context.getResources(), resId);
        if (src == null) {
            Drawable d = ContextCompat.getDrawable(context, resId);
            if (d == null) {
                return null;
            }
            // Intrinsic size is -1 for drawables without one. Clamping to 1 keeps createBitmap
            // from throwing.
            int w = Math.max(1, d.getIntrinsicWidth());
            int h = Math.max(1, d.getIntrinsicHeight());
            src = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(src);
            d.setBounds(0, 0, w, h);
            d.draw(c);
        }
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Out-of-range alpha is clamped. For example, 300 becomes 255 and -5 becomes 0.
        paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        canvas.drawBitmap(src, 0, 0, paint);
        return out;
    }

    /** A soft blur: the picture scaled down by [radius] and back up with filtering. */
    public static Bitmap blur(Bitmap src, int radius) {
        if (src == null) {
            return null;
        }
        // The shrink factor is radius/4, at least 1. With radius 20 the factor is 5, so 1000x600
        // shrinks to 200x120 and is scaled back up. Any radius below 8 gives factor 1, which means
        // no blur.
        int factor = Math.max(1, radius / 4);
        // The shrunk size is kept at least 1 px, so very small pictures do not produce a zero
        // size.
        int w = Math.max(1, src.getWidth() / factor);
        int h = Math.max(1, src.getHeight() / factor);
        Bitmap small = Bitmap.createScaledBitmap(src, w, h, true);
        return Bitmap.createScaledBitmap(small, src.getWidth(), src.getHeight(), true);
    }

    /** The picture with corners rounded to [radius] px. */
    public static Bitmap roundCorners(Bitmap src, float radius) {
        if (src == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, src.getWidth(), src.getHeight());
        // Paints an opaque rounded-rectangle mask first; its colour does not matter.
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        // SRC_IN keeps source pixels only where the mask was painted, which leaves the corners
        // transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(src, rect, rect, paint);
        return out;
    }
}
