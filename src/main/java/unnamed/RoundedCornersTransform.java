/*
 * Glide bitmap transformation that draws the source through a shader onto a pooled bitmap of the
 * same size, rounds every corner by the radius, then repaints the chosen corners square. Equality,
 * hash and disk cache key all come from the radius and the four corner flags, so instances with
 * equal settings share Glide's cache entries.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds a bitmap's corners by a radius in pixels; setCorners(...) picks which
 * corners are rounded (all by default).
 */
public class RoundedCornersTransform extends BitmapTransformation {
    private static final String ID = "unnamed.RoundedCornersTransform";

    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    public RoundedCornersTransform(float radius) {
        this.radius = radius;
    }

    public RoundedCornersTransform(Context context, float radius) {
        this(radius);
    }

    /** the radius in whole pixels (DensityUtil's int results) */
    public RoundedCornersTransform(Context context, int radius) {
        // A radius of 12 px becomes 12.0f, so it gives the same cache key as the float constructor
        // with 12f.
        this((float) radius);
    }

    /** Which corners are rounded: left-top, right-top, left-bottom, right-bottom. */
    public void setCorners(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // A source without a known config falls back to ARGB_8888, which can hold the transparent
        // corners.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        // The result keeps the source's size; outWidth and outHeight are not used.
        Bitmap result = pool.get(width, height, config);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // With CLAMP, any shape drawn with this paint is filled with the source pixels at the same
        // coordinates.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // square off the corners that stay sharp
        float r = radius;
        // Each square is radius by radius over one corner and paints the source back there; for
        // example, radius 10 on a 100x60 image with rightBottom false fills (90,50) to (100,60).
        if (!leftTop) {
            canvas.drawRect(0, 0, r, r, paint);
        }
        if (!rightTop) {
            canvas.drawRect(width - r, 0, width, r, paint);
        }
        if (!leftBottom) {
            canvas.drawRect(0, height - r, r, height, paint);
        }
        if (!rightBottom) {
            canvas.drawRect(width - r, height - r, width, height, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform t = (RoundedCornersTransform) o;
        return t.radius == radius && t.leftTop == leftTop && t.rightTop == rightTop
                && t.leftBottom == leftBottom && t.rightBottom == rightBottom;
    }

    @Override
    public int hashCode() {
        return (ID + key()).hashCode();
    }

    private String key() {
        // For example, radius 8 with all corners rounded gives "8.0:truetruetruetrue", with the
        // four flags always in this fixed order.
        return radius + ":" + leftTop + rightTop + leftBottom + rightBottom;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + key()).getBytes(StandardCharsets.UTF_8));
    }
}
