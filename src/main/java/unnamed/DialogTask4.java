package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The home popup queue's task 4 (DialogQueue): the follow-up of the permission popup (task 3), which may be cancelled.
 * DialogQueue.updateTask4 fills it (title, sub-title, the asker's callback); task 3 drops it when its own dialog
 * closes. A turn with nobody asking ends at once; else the asker hears that no popup of its own shows and goes on.
 */
public class DialogTask4 extends BaseDialogAdHandler {

    public DialogTask4(FragmentActivity activity) {
        super(activity);
        adPosition = 4;
    }

    @Override
    public void onAdLoaded(PriorityPopupTask task) {
        setCancelable(task.cancelable);
        AdCallback4 callback = task.dialog;
        dismissDialog();
        if (callback != null) {
            callback.onNext();
        }
    }
}
