/*
 * Null-tolerant helpers that change a view's layout params in place and write them back with
 * setLayoutParams so the change takes effect. The size helpers create params when the view has
 * none. The margin helpers do nothing unless the params already carry margins.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;

/**
 * Small view helpers: size and margins of a view's layout params, and a click listener that reports the click
 * to the statistics tracker first.
 */
public final class ViewExtensions {
    private ViewExtensions() {
    }

    public static void setSize(View view, int width, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view with no params gets plain LayoutParams holding just this width and height.
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    public static void setViewHeight(View view, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // With no params to keep, the width defaults to MATCH_PARENT, so only the height comes
            // from the caller.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Plain LayoutParams have no margin fields, so the call quietly does nothing instead of
        // failing on the cast.
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    public static void setMargins2(View view, int left, int top, int right, int bottom) {
        // Identical to setMargins; it is kept only as a second name.
        setMargins(view, left, top, right, bottom);
    }

    public static void setTopMargin(View view, int top) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = top;
        view.setLayoutParams(params);
    }

    public static void setOnClickListenerTracked(View view, View.OnClickListener listener) {
        if (view == null) {
            return;
        }
        if (listener == null) {
            // A null listener clears the old one without wrapping, so nothing is tracked for it.
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(v -> {
            // The tracker runs before the listener, so the click is recorded even if the listener
            // then throws.
            Tracker.onClick(v);
            listener.onClick(v);
        });
    }
}
