/*
 * Adds a varargs way to set several bitmap transformations at once.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 图片请求参数：可一次叠加多个位图变换（如居中裁剪 + 圆角）
 */
public class ImageRequestOptions extends RequestOptions {

    @SafeVarargs
    @NonNull
    public final RequestOptions applyTransforms(@NonNull Transformation<Bitmap>... transformations) {
        // Glide applies the transformations in the given order; @SafeVarargs requires this method
        // to be final.
        return transform(transformations);
    }
}
