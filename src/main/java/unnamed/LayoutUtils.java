package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Sizes a view from code (pixels): width and height, a square size, a minimum height, and a banner image that spans
 * the screen less a margin.
 */
public final class LayoutUtils {
    private LayoutUtils() {
    }

    private static ViewGroup.LayoutParams params(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return lp;
    }

    public static void setViewSize(Context context, View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = params(view);
        lp.width = width;
        lp.height = height;
        view.setLayoutParams(lp);
    }

    public static void setViewHeight(Context context, View view, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = params(view);
        lp.height = height;
        view.setLayoutParams(lp);
    }

    public static void setHeight(Context context, View view, int height) {
        setViewHeight(context, view, height);
    }

    /** the same size both ways */
    public static void applySize(Context context, View view, int size) {
        setViewSize(context, view, size, size);
    }

    public static void setMinHeight(Context context, View view, int minHeight) {
        if (view != null) {
            view.setMinimumHeight(minHeight);
        }
    }

    /** A banner image as wide as the screen less marginPx, its height kept in the view's current proportion. */
    public static void maxItemBanneImageView(Context context, View view, int marginPx) {
        if (view == null || context == null) {
            return;
        }
        int width = context.getResources().getDisplayMetrics().widthPixels - marginPx;
        ViewGroup.LayoutParams lp = params(view);
        if (lp.width > 0 && lp.height > 0) {
            lp.height = lp.height * width / lp.width;
        }
        lp.width = width;
        view.setLayoutParams(lp);
    }
}
