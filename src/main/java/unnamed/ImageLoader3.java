package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）：网址、资源 id、Drawable 等都可作为图片来源；页面已销毁时不再加载。
 */
public class ImageLoader3 {

    /* ---------------- 基本加载 ---------------- */

    public static void load(Context context, ImageView imageView, Object model) {
        into(context, imageView, model, null);
    }

    public static void load(Context context, ImageView imageView, Object model, BaseRequestOptions<?> options) {
        into(context, imageView, model, options);
    }

    /** 加载，加载中和失败时显示 placeholder */
    public static void load(Context context, ImageView imageView, Object model, @DrawableRes int placeholder) {
        into(context, imageView, model, new RequestOptions().placeholder(placeholder).error(placeholder));
    }

    public static void loadImage(Context context, ImageView imageView, Object model) {
        into(context, imageView, model, null);
    }

    public static void loadImage(Context context, ImageView imageView, Object model, BaseRequestOptions<?> options) {
        into(context, imageView, model, options);
    }

    public static void loadWithOptions(Context context, ImageView imageView, Object model, BaseRequestOptions<?> options) {
        into(context, imageView, model, options);
    }

    public static void loadUrl(Context context, ImageView imageView, String url) {
        into(context, imageView, url, null);
    }

    public static void display(Context context, ImageView imageView, Object model) {
        into(context, imageView, model, null);
    }

    public static void displayImage(Context context, ImageView imageView, Object model) {
        into(context, imageView, model, null);
    }

    public static void loadResource(Context context, ImageView imageView, @DrawableRes int resId) {
        into(context, imageView, resId, null);
    }

    public static void loadDrawable(Context context, ImageView imageView, Drawable drawable) {
        into(context, imageView, drawable, null);
    }

    /** 封面图：居中裁剪 */
    public static void loadCover(Context context, ImageView imageView, Object model) {
        into(context, imageView, model, new RequestOptions().transform(new CenterCrop()));
    }

    /* ---------------- 圆角 / 圆形 ---------------- */

    /** 圆角图，radiusDp 为圆角（dp），placeholder 为占位与失败图 */
    public static void loadRoundImage(Context context, ImageView imageView, Object model,
                                      @DrawableRes int placeholder, int radiusDp) {
        into(context, imageView, model, roundOptions(imageView, radiusDp).placeholder(placeholder).error(placeholder));
    }

    public static void loadRoundedImage(Context context, ImageView imageView, Object model,
                                        @DrawableRes int placeholder, int radiusDp) {
        loadRoundImage(context, imageView, model, placeholder, radiusDp);
    }

    /**
     * 圆形/圆角头像：radiusDp 圆角（dp），borderColor 与 borderWidthDp 为描边（颜色无法解析时不描边，
     * 描边以 ImageView 的内边距与背景色给出），placeholder 为占位与失败图。
     */
    public static void displayRoundImage(Context context, ImageView imageView, Object model, int radiusDp,
                                         String borderColor, int borderWidthDp, @DrawableRes int placeholder) {
        if (imageView != null && !TextUtils.isEmpty(borderColor) && borderWidthDp > 0) {
            try {
                int color = Color.parseColor(borderColor);
                int w = dp(imageView.getContext(), borderWidthDp);
                imageView.setPadding(w, w, w, w);
                android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
                bg.setColor(color);
                bg.setCornerRadius(dp(imageView.getContext(), radiusDp));
                imageView.setBackground(bg);
            } catch (IllegalArgumentException ignored) {
                // 颜色无法解析：不描边
            }
        }
        RequestOptions options = radiusDp <= 0
                ? new RequestOptions().transform(new CircleCrop())
                : roundOptions(imageView, radiusDp);
        into(context, imageView, model, options.placeholder(placeholder).error(placeholder));
    }

    private static RequestOptions roundOptions(ImageView imageView, int radiusDp) {
        int px = imageView == null ? radiusDp : dp(imageView.getContext(), radiusDp);
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(px, 1)));
    }

    /* ---------------- 工具 ---------------- */

    /** 页面（Activity）还在：未 finishing 且未 destroyed */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    private static void into(Context context, ImageView imageView, Object model, BaseRequestOptions<?> options) {
        if (imageView == null) {
            return;
        }
        Context ctx = context != null ? context : imageView.getContext();
        Activity activity = findActivity(ctx);
        if (activity != null && !isActivityAlive(activity)) {
            return;
        }
        RequestBuilder<Drawable> builder;
        if (model instanceof Integer) {
            builder = Glide.with(ctx).load((Integer) model);
        } else if (model instanceof Drawable) {
            builder = Glide.with(ctx).load((Drawable) model);
        } else {
            builder = Glide.with(ctx).load(model);
        }
        if (options != null) {
            builder = builder.apply(options);
        }
        builder.into(imageView);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
