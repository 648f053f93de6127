/*
 * Runs a permission prompt flow through a lazily created instance. Each request method checks the
 * permission via PermissionUtils; if it is missing, a stored flag compared with PrefKeys2.ENABLED
 * chooses between going to a dialog and starting a request through requestAndNavigate. navigateTo
 * and requestAndNavigate each pick decoded values by the first substring their input contains and
 * end in RegularDialogManager's permission dialog. LoginState.requestingPermission is set before
 * the PermissionChecker request and cleared in each of its callbacks.
 */
package unnamed;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class PermissionFlow {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    public static volatile PermissionFlow instance;

    public static PermissionFlow getInstance() {
        if (instance == null) {
            synchronized (PermissionFlow.class) {
                if (instance == null) {
                    instance = new PermissionFlow();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true when the permission was missing and a dialog or request was started, false when
     * it is already granted and nothing happens.
     */
    public boolean requestPrimary(FragmentActivity activity) {
        if (!hasPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String enabledFlag = MmkvPrefs.getString3(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Calling equals on the constant keeps a null stored flag from throwing; any value
            // other than ENABLED goes to requestAndNavigate.
            if (PrefKeys2.ENABLED.getValue().equals(enabledFlag)) {
                RegularDialogManager.getInstance().showPermissionDialog(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), true, null);
            } else {
                requestAndNavigate(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        return false;
    }

    /**
     * Same check as requestPrimary, except an enabled flag routes through navigateTo instead of
     * opening the dialog directly.
     */
    public boolean requestSecondary(FragmentActivity activity) {
        if (!hasPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String enabledFlag = MmkvPrefs.getString3(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (PrefKeys2.ENABLED.getValue().equals(enabledFlag)) {
                navigateTo(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                requestAndNavigate(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        return false;
    }

    public boolean requestTertiary(FragmentActivity activity) {
        if (!hasPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String enabledFlag = MmkvPrefs.getString3(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (PrefKeys2.ENABLED.getValue().equals(enabledFlag)) {
                navigateTo(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                requestAndNavigate(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        return false;
    }

    public boolean hasPermission(FragmentActivity activity, String permission) {
        return PermissionUtils.getInstance().isGranted(activity, permission);
    }

    public void navigateTo(FragmentActivity activity, String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        TextClassifier.mapSecondMatch(type);
        List<String> list = new ArrayList<>();
        String feature = "";
        String clientId = "";

        // Branches are tested in order and the first contained substring wins, so a type holding
        // several of them takes the earliest branch.
        if (type.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            clientId = StringDecoder.decode(new byte[]{}, new byte[]{});
            feature = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            clientId = StringDecoder.decode(new byte[]{}, new byte[]{});
            feature = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (type.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            clientId = StringDecoder.decode(new byte[]{}, new byte[]{});
            feature = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // A type matching none of the three leaves clientId empty, so no dialog is shown.
        if (TextUtils.isEmpty(clientId)) {
            return;
        } else {
            list.add(clientId);
        }
        RegularDialogManager.getInstance().showPermissionDialog(
                activity,
                feature,
                true,
                null);
    }

    public void requestAndNavigate(FragmentActivity activity, String actionType) {
        // A null activity or empty action type ends here with no request and no flag change.
        if (activity == null || TextUtils.isEmpty(actionType)) {
            return;
        }
        String secondGroup = "";
        String classifiedSecond = "";
        // If no substring matches, both values stay empty and the request below still goes out
        // with an empty group.
        if (actionType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            secondGroup = StringDecoder.decode(new byte[]{}, new byte[]{});
            classifiedSecond = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (actionType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            secondGroup = StringDecoder.decode(new byte[]{}, new byte[]{});
            classifiedSecond = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (actionType.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            secondGroup = StringDecoder.decode(new byte[]{}, new byte[]{});
            classifiedSecond = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // Raised before the request; all three callbacks lower it, so it is true only while the
        // request awaits an answer.
        LoginState.requestingPermission = true;
        // Copied into final locals because the anonymous callback can capture only effectively
        // final variables, and both originals are reassigned above.
        String finalSecondGroup = secondGroup;
        String finalClassifiedSecond = classifiedSecond;
        PermissionChecker.getInstance().requestPermissions(activity, new PermissionResultCallback() {
            @Override
            public void onGranted(List<String> permissions) {
                LoginState.requestingPermission = false;
                TextClassifier.mapFirstMatch(actionType);
                List<String> list = new ArrayList<>();
                list.add(finalSecondGroup);
                // A grant shows the dialog with false as third argument, while the navigateTo path
                // passes true.
                RegularDialogManager.getInstance().showPermissionDialog(
                        activity,
                        finalClassifiedSecond,
                        false,
                        null);
            }

            @Override
            public void onCancelled() {
                LoginState.requestingPermission = false;
            }

            @Override
            public void onDenied(List<String> permissions) {
                LoginState.requestingPermission = false;
                // The value is saved only for a non-empty denied list; navigateTo runs after every
                // denial, empty list included.
                if (permissions != null && !permissions.isEmpty()) {
                    RegularDialogManager.getInstance().savePrivacyAgreed(finalClassifiedSecond);
                }
                PermissionFlow.this.navigateTo(activity, actionType);
            }
        }, secondGroup);
    }

}
