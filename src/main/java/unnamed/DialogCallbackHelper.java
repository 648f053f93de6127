package unnamed;

import java.util.List;

/**
 * What {@link DialogCallback}'s list and end events do when the caller does nothing else of its own (the
 * interface's default bodies, called by name from callers that override them only to hand them back): nothing.
 */
public final class DialogCallbackHelper {
    private DialogCallbackHelper() {
    }

    public static void onListResult(DialogCallback callback, List list) {
    }

    public static void onListFailure(DialogCallback callback, List list) {
    }

    public static void onDialogDismiss(DialogCallback callback) {
    }
}
