/*
 * Static Glide loads bound to the target view's context, with an optional resource shown both
 * while loading and on failure.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 用 Glide 把图片地址（网络地址或本地路径）加载进 ImageView；可带占位/出错图
 */
public final class ImageLoader2 {

    private ImageLoader2() {
    }

    public static void loadImage(String url, ImageView imageView) {
        // A null view returns without starting a load.
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadImage(String url, ImageView imageView, int placeholderRes) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(url)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .into(imageView);
    }
}
