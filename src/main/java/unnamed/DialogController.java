package unnamed;

import android.app.Dialog;

/**
 * What a popup task ({@link BaseDialogAdHandler}) tells the popup queue ({@link DialogQueue}) that runs it:
 * its dialog was made, it ended (the queue goes on with the next task), it was dropped without ending the queue's turn,
 * and whether the queue is ready for the next one. The task calls the short forms (show, dismiss, showLoading,
 * setCancelable); the queue implements the four events.
 */
public interface DialogController {

    void onFinished();

    void onReadyChanged(boolean ready);

    void onRemoveFirst();

    void onDialogCreated(Dialog dialog);

    /** The task's dialog is up: the queue keeps it (to close it with the page). */
    default void show(Dialog dialog) {
        onDialogCreated(dialog);
    }

    /** The task is over: the queue removes it and goes on. */
    default void dismiss() {
        onFinished();
    }

    /** The task waits (e.g. the user left the tab): it leaves the head of the queue without starting the next. */
    default void showLoading() {
        onRemoveFirst();
    }

    /** A task that may be cancelled leaves the queue free for the next. */
    default void setCancelable(boolean cancelable) {
        onReadyChanged(cancelable);
    }
}
