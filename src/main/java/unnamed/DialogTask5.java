package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * The home popup queue's task 5 (DialogQueue): the location permission asked again (QjLocationModel's
 * showPermission3days hands its callback through DialogQueue.updateTask5). Granted: the asker hears
 * onPermissionGranted and locates; refused or closed: clickCancel. Either way the turn ends and the queue goes on.
 */
public class DialogTask5 extends BaseDialogAdHandler {

    public DialogTask5(FragmentActivity activity) {
        super(activity);
        adPosition = 5;
    }

    @Override
    public void onAdLoaded(PriorityPopupTask task) {
        final AdCallback4 callback = task.dialog;
        if (callback == null) {
            dismissDialog();
            return;
        }
        PermissionDialogManager.getInstance().requestLocationPermission(activity, new PermissionCallback() {
            private boolean answered;

            private void end(boolean granted) {
                if (answered) {
                    return;
                }
                answered = true;
                dismissDialog();
                if (granted) {
                    callback.onPermissionGranted("");
                } else {
                    callback.clickCancel();
                }
            }

            @Override
            public void onGranted() {
                end(true);
            }

            @Override
            public void onPermissionGranted() {
                end(true);
            }

            @Override
            public void onPermissionSuccess() {
                end(true);
            }

            @Override
            public void onDenied(List<String> permissions) {
                end(false);
            }

            @Override
            public void onPermissionFailure(List<String> permissions) {
                end(false);
            }

            @Override
            public void onNegativeClick(android.view.View view) {
                end(false);
            }

            @Override
            public void onDismiss() {
                end(false);
            }
        });
    }
}
