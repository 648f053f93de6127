package unnamed;

import android.app.Activity;
import android.view.View;

/** Lays a page out under the status bar (immersive) or back within it. */
public final class WindowModeHelper {
    private WindowModeHelper() {
    }

    public static void apply(Activity activity, boolean immersive) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        int layout = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decor.setSystemUiVisibility(immersive ? flags | layout : flags & ~layout);
    }
}
