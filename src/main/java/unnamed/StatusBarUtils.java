/*
 * Makes an activity's status bar translucent and undoes earlier status-bar adjustments. The bar
 * height is read from a system dimension resource, a view tagged statusBarTag is removed from the
 * decor view, and a content view tagged paddingTag gets that height taken off its top margin. Dark
 * status-bar text is passed to StatusBarUtils6 on API 23 and above.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

@TargetApi(19)
public class StatusBarUtils {
    public static final String statusBarTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String paddingTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;

        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Gives 0 when the resource is not found, because getIdentifier then returns 0.
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelOffset(resourceId);
        }

        return statusBarHeight;
    }

    public static void removeStatusBarView(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();

        View fakeStatusBarView = decorView.findViewWithTag(statusBarTag);
        if (fakeStatusBarView != null) {
            decorView.removeView(fakeStatusBarView);

        }

    }

    public static void restoreTopMargin(View view, int statusBarHeight) {
        if (view == null) {
            return;
        }

        // The tag marks a margin added earlier. Clearing it stops a second call from subtracting
        // again. Example: topMargin 72 with height 24 becomes 48. The view's params must be
        // FrameLayout params.
        if (paddingTag.equals(view.getTag())) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
            params.topMargin -= statusBarHeight;
            view.setLayoutParams(params);

            view.setTag(null);
        }
    }


    /** The scenic page's name for setTranslucentStatusBar. */
    public static void setTransparentStatusBar(Activity activity) {
        setTranslucentStatusBar(activity);
    }

    public static void setTranslucentStatusBar(Activity activity) {

        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        // The first child of the content frame is the activity's own layout; it is null when no
        // layout has been set.
        View contentView = rootView.getChildAt(0);
        removeStatusBarView(activity);
        int statusBarHeight = getStatusBarHeight(activity);
        restoreTopMargin(contentView, statusBarHeight);
        if (contentView != null) {
            // Turns off fitting to system windows so the layout draws under the translucent bar.
            ViewCompat.setFitsSystemWindows(contentView, false);
        }
    }


    /** Dark (or light) status-bar text for the activity; see StatusBarUtils6.setStatusBarMode. */
    public static void applyStatusBarDarkMode(Activity activity, boolean dark, boolean light) {
        // With a null activity or below API 23, the call does nothing.
        if (activity == null || android.os.Build.VERSION.SDK_INT < 23) {
            return;
        }
        StatusBarUtils6.setStatusBarMode(activity, dark, light);
    }
}
