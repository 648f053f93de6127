/*
 * Gives Glide's BaseRequestOptions a concrete self type, so chained calls return ImageOptions.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * 图片加载选项（Glide 的请求选项）：transform/placeholder/error/override 等链式方法都返回 ImageOptions，
 * 可直接交给 {@link ImageLoader3} 或 Glide 的 RequestBuilder.apply(...)。
 */
public class ImageOptions extends BaseRequestOptions<ImageOptions> {

    public ImageOptions() {
    }

    @Override
    public boolean equals(Object o) {
        // Equal only to another ImageOptions with the same base settings; hashCode defers to the
        // base to match.
        return o instanceof ImageOptions && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @NonNull
    public static ImageOptions of(@NonNull BaseRequestOptions<?> options) {
        // Copies the given options onto a new instance.
        return new ImageOptions().apply(options);
    }
}
