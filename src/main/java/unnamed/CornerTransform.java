/*
 * A Glide transformation that draws the source bitmap through a rounded-rectangle path, rounding
 * only the corners switched on. All four corners start rounded. The cache identity (equals,
 * hashCode and the disk key) comes from one string built from the runtime class name, the radius
 * and the four flags. Instances that differ in any corner or in subclass are therefore cached
 * separately.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds the chosen corners of an image by a radius in pixels
 * (setCorners: left-top, left-bottom, right-top, right-bottom), as the three-picture news item rounds the first
 * picture on the left and the last on the right.
 */
public class CornerTransform extends BitmapTransformation {
    private final float radius;
    private boolean leftTop = true;
    private boolean leftBottom = true;
    private boolean rightTop = true;
    private boolean rightBottom = true;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /** Which corners are rounded: left-top, left-bottom, right-top, right-bottom. */
    public CornerTransform setCorners(boolean leftTop, boolean leftBottom, boolean rightTop, boolean rightBottom) {
        this.leftTop = leftTop;
        this.leftBottom = leftBottom;
        this.rightTop = rightTop;
        this.rightBottom = rightBottom;
        return this;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result has the source's own size; outWidth and outHeight play no part.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The clamping shader paints each source pixel at its own position, so the path alone
        // decides which pixels show.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = radius;
        // addRoundRect reads x,y radius pairs clockwise from top-left: top-left, top-right,
        // bottom-right, bottom-left, unlike setCorners' argument order. E.g. setCorners(true,
        // true, false, false) with radius 8 gives {8,8,0,0,0,0,8,8}: rounded left side, square
        // right side.
        float[] radii = {
                leftTop ? r : 0, leftTop ? r : 0,
                rightTop ? r : 0, rightTop ? r : 0,
                rightBottom ? r : 0, rightBottom ? r : 0,
                leftBottom ? r : 0, leftBottom ? r : 0};
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    private String key() {
        // For radius 8 with only the left corners on, this gives
        // "unnamed.CornerTransform8.0truetruefalsefalse". A subclass such as CornerRoundTransform
        // gets its own prefix, so it never equals the base class.
        return getClass().getName() + radius + leftTop + leftBottom + rightTop + rightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && key().equals(((CornerTransform) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
        // The radius bytes are added after the key string, which already contains the radius as
        // text.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
