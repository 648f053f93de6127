/*
 * Calls show on the caller's own thread, and skips a null toast without error.
 */
package unnamed;

import android.widget.Toast;

/** Shows a prepared toast. */
public final class ToastDisplayer {
    private ToastDisplayer() {
    }

    public static void show(Toast toast) {
        if (toast != null) {
            toast.show();
        }
    }
}
