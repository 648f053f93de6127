package unnamed;

/**
 * The home page's location popup (DialogQueue.checkLocationDialog): a button of it was tapped or it was cancelled.
 * The popup's turn in the queue ends by itself (the queue goes on when the task ends), so the home page has
 * nothing more to do here.
 */
public final class HomeDialogHelper {
    private HomeDialogHelper() {
    }

    public static void onDialogClosed() {
    }
}
