/*
 * Gives presenters an injectable instance and callers static entry points, each passing straight
 * through to ImageLoader3.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

import javax.inject.Inject;

/**
 * 图片加载器：页面 Presenter 持有的实例，以及各处直接调用的静态加载方法，由 {@link ImageLoader3}（Glide）完成。
 */
public class ImageLoader {

    /**
     * Lets Dagger construct it for injection; it holds no state.
     */
    @Inject
    public ImageLoader() {
    }

    public static void loadImage(Context context, ImageView imageView, Object model) {
        ImageLoader3.loadImage(context, imageView, model);
    }

    public static void load(Context context, ImageView imageView, Object model) {
        ImageLoader3.load(context, imageView, model);
    }

    public static void load(Context context, ImageView imageView, Object model, BaseRequestOptions<?> options) {
        ImageLoader3.load(context, imageView, model, options);
    }

    /** 显示本地路径（或网址）的图片 */
    public static void display(Object path, ImageView imageView) {
        // A null view is ignored; otherwise the view's own context drives the load.
        if (imageView == null) {
            return;
        }
        ImageLoader3.load(imageView.getContext(), imageView, path);
    }
}
