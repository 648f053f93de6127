/*
 * Builds permission-request popups: each show method fills a DialogBean with texts, an icon, a
 * record key, a permission list and a statistic name, then hands it to
 * requestPermissionsWithDialog. That method creates the dialog, raises
 * LoginState.permissionDialogShowing, reports the show, and asks PermissionChecker for the
 * permissions through a fragment or a FragmentActivity. PermissionResultHandler receives the
 * outcome, lowers the flag, forwards it to the caller's listener, dismisses the dialog and reports
 * the choice; only a denial also records the bean's record key. Wrapper methods adapt the outcome
 * to a PermissionCallbackAdapter or to AdCallback4.onNext.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;
import com.component.statistic.helper.QjPermissionStatisticHelper;

import java.util.List;

/**
 * 权限弹窗工具类
 */
public class PermissionDialogHelper2 {

    /**
     * Created once in the static initializer, so every getInstance call returns this same object.
     */
    public static final PermissionDialogHelper2 instance;

    static {
        instance = new PermissionDialogHelper2();
    }

    public static PermissionDialogHelper2 getInstance() {
        return instance;
    }

    /**
     * Forwards the key unchanged to PermissionDialogManager; onDenied calls it with the bean's
     * recordKey.
     */
    public void logEvent(String event) {
        // 记录权限弹窗的拒绝状态
        PermissionDialogManager.getInstance().saveAcceptedState(event);
    }

    /**
     * Unlike the other show methods, this one takes a plain Context; with a null fragment a
     * request is only made when that context is a FragmentActivity.
     */
    public Dialog showLocationPermissionDialog(Context context, @Nullable Fragment fragment, DialogCallback listener) {
        DialogBean config = new DialogBean();
        config.title = StringDecoder.decode(new byte[]{}, new byte[]{});
        config.subtitle = StringDecoder.decode(new byte[]{},
                new byte[]{});
        config.description = "";
        config.iconRes = R.mipmap.qj_regular_icon_location;
        config.recordKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        config.permissions = new String[]{};
        config.statisticName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        return requestPermissionsWithDialog(context, fragment, config, listener);
    }

    public Dialog showMinutePermissionDialog(FragmentActivity activity, Fragment fragment, DialogCallback listener) {
        DialogBean config = new DialogBean();
        config.title = StringDecoder.decode(new byte[]{},
                new byte[]{});
        config.subtitle = StringDecoder.decode(new byte[]{},
                new byte[]{});
        config.description = StringDecoder.decode(new byte[]{},
                new byte[]{});
        config.iconRes = R.mipmap.qj_regular_icon_minute;
        config.recordKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        config.permissions = new String[]{};
        config.statisticName = StringDecoder.decode(new byte[]{},
                new byte[]{});
        return requestPermissionsWithDialog(activity, fragment, config, listener);
    }

    public Dialog showNewsPermissionDialog(FragmentActivity activity, Fragment fragment, DialogCallback listener) {
        DialogBean config = new DialogBean();
        config.title = StringDecoder.decode(new byte[]{}, new byte[]{});
        config.subtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        config.description = StringDecoder.decode(new byte[]{},
                new byte[]{});
        config.iconRes = R.mipmap.qj_regular_icon_news;
        config.recordKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        config.permissions = new String[]{};
        config.statisticName = StringDecoder.decode(new byte[]{}, new byte[]{});
        return requestPermissionsWithDialog(activity, fragment, config, listener);
    }

    /**
     * An inner class rather than a static one, so onDenied can reach the outer instance's
     * logEvent.
     */
    public class PermissionResultHandler implements PermissionResultCallback {

        /**
         * The dialog from requestPermissionsWithDialog, dismissed on every outcome.
         */
        public Dialog dialog;
        /**
         * May be null; every callback checks it before forwarding.
         */
        public DialogCallback listener;

        /**
         * Supplies statisticName for the reports and recordKey for a denial.
         */
        public DialogBean config;

        public PermissionResultHandler(Dialog dialog, DialogBean config, DialogCallback listener) {
            this.dialog = dialog;
            this.listener = listener;
            this.config = config;
        }

        @Override
        public void onGranted(@NonNull List<String> permissions) {
            // The flag is lowered before the caller's listener runs, so the listener already sees
            // no permission popup showing.
            LoginState.permissionDialogShowing = false;
            if (listener != null) {
                listener.onGranted(permissions);
            }
            dialog.dismiss();

            // 权限弹窗，选择动作上报
            QjPermissionStatisticHelper.jurisdictionPopupClick(config.statisticName,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onDenied(@NonNull List<String> permissions) {
            // Same order as onGranted, with the extra step of saving the record key after the
            // dismiss.
            LoginState.permissionDialogShowing = false;
            if (listener != null) {
                listener.onDenied(permissions);
            }
            dialog.dismiss();

            // 用户拒绝了，则记录下
            logEvent(config.recordKey);

            // 权限弹窗，选择动作上报
            QjPermissionStatisticHelper.jurisdictionPopupClick(config.statisticName,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onCancel() {
            // A cancel is forwarded and reported but, unlike a denial, saves no record key.
            LoginState.permissionDialogShowing = false;
            if (listener != null) {
                listener.onCancel();
            }
            dialog.dismiss();

            // 权限弹窗，选择动作上报
            QjPermissionStatisticHelper.jurisdictionPopupClick(config.statisticName,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the created dialog when a request was started through a fragment or a
     * FragmentActivity, otherwise null.
     */
    public Dialog requestPermissionsWithDialog(Context context, Fragment fragment, DialogBean config, DialogCallback listener) {
        // With a null or empty permission list there is nothing to ask: no dialog is made, the
        // flag is left as is, and null is returned.
        if (config.permissions == null || config.permissions.length == 0) {
            return null;
        }

        // When a fragment is given, its host activity, not the passed context, is the dialog's
        // context.
        Dialog dialog = DialogHelper2.createDialog(fragment != null ? fragment.getActivity() : context, config);
        // Set before the request starts; the flag goes back to false only through one of
        // PermissionResultHandler's callbacks.
        LoginState.permissionDialogShowing = true;

        // 权限弹窗展示上报
        QjPermissionStatisticHelper.jurisdictionPopupShow(config.statisticName);

        // A fragment takes precedence even when the context is also a FragmentActivity.
        if (fragment != null) {
            // 优先使用fragment请求
            PermissionChecker.getInstance().requestPermissions(fragment, new PermissionResultHandler(dialog, config, listener), config.permissions);
            return dialog;
        } else if (context instanceof FragmentActivity) {
            // 否则使用Activity请求
            PermissionChecker.getInstance().requestPermissions((FragmentActivity) context, new PermissionResultHandler(dialog, config, listener), config.permissions);
            return dialog;
        }
        // Reached when no fragment is given and the context is not a FragmentActivity; no
        // permission request is made.
        return null;
    }

    /**
     * Same flow as the news popup, with the days icon and its own texts, keys and statistic name.
     */
    public Dialog showDaysPermissionDialog(FragmentActivity activity, Fragment fragment, DialogCallback listener) {
        DialogBean config = new DialogBean();
        config.title = StringDecoder.decode(new byte[]{},
                new byte[]{});
        config.subtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        config.description = StringDecoder.decode(new byte[]{},
                new byte[]{});
        config.iconRes = R.mipmap.qj_regular_icon_days;
        config.recordKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        config.permissions = new String[]{};
        config.statisticName = StringDecoder.decode(new byte[]{}, new byte[]{});
        return requestPermissionsWithDialog(activity, fragment, config, listener);
    }

    /**
     * Passes a null fragment, so the request always goes through the activity.
     */
    public Dialog showVoicePermissionDialog(FragmentActivity activity, DialogCallback listener) {
        DialogBean config = new DialogBean();
        config.title = StringDecoder.decode(new byte[]{}, new byte[]{});
        config.subtitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        config.description = StringDecoder.decode(new byte[]{},
                new byte[]{});
        config.iconRes = R.mipmap.qj_regular_icon_voice;
        config.recordKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        config.permissions = new String[]{};
        config.statisticName = StringDecoder.decode(new byte[]{}, new byte[]{});
        return requestPermissionsWithDialog(activity, null, config, listener);
    }


    /**
     * Narrows the full DialogCallback to the adapter's three outcomes; onStatus, onMessage and
     * clickCancel do nothing, and a null adapter makes every outcome a no-op.
     */
    public void showVoicePermissionWithListener(FragmentActivity activity, PermissionDialogManager.PermissionCallbackAdapter permissionCallbackAdapter) {
        showVoicePermissionDialog(activity, new DialogCallback() {
            @Override
            public void onCancel() {

                if (permissionCallbackAdapter != null) {
                    permissionCallbackAdapter.onCancel();
                }
            }

            @Override
            public void onStatus(String status) {
            }

            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onGranted(List<String> permissions) {
                if (permissionCallbackAdapter != null) {
                    permissionCallbackAdapter.onGranted();
                }
            }

            @Override
            public void clickCancel() {
            }

            @Override
            public void onDenied(List<String> permissions) {
                // Only the denial passes the permission list on; the adapter's onGranted takes no
                // arguments.
                if (permissionCallbackAdapter != null) {
                    permissionCallbackAdapter.onDenied(permissions);
                }
            }
        });
    }


    /** The popup before the voice broadcast plays, when PermissionDialogManager's is not used: the voice popup. */
    public void showLaunchDialog(FragmentActivity activity, PermissionDialogManager.PermissionCallbackAdapter callback) {
        showVoicePermissionWithListener(activity, callback);
    }

    /** The popup of a new day: the news permission popup. */
    public Dialog showDateChangedDialog(FragmentActivity activity, Fragment fragment, DialogCallback listener) {
        // Takes both a fragment and an activity, so the request follows the fragment-first rule of
        // requestPermissionsWithDialog.
        return showNewsPermissionDialog(activity, fragment, listener);
    }

    /** The popup of the followed cities: the minute-rain permission popup; the caller goes on once it ends. */
    public Dialog showAttentionDialog(FragmentActivity activity, Fragment fragment, AdCallback4 callback) {
        // Granted, denied and cancelled all call the same onNext, so the caller cannot tell which
        // one occurred.
        return showMinutePermissionDialog(activity, fragment, nextOnEnd(callback));
    }

    /** The city popup: the location permission popup; the caller goes on once it ends. */
    public Dialog showCityDialog(Context context, Fragment fragment, AdCallback4 callback) {
        // The context may be any Context, as in showLocationPermissionDialog.
        return showLocationPermissionDialog(context, fragment, nextOnEnd(callback));
    }

    /** A popup listener that hands every end of the popup (granted, denied, cancelled) on as callback.onNext(). */
    private static DialogCallback nextOnEnd(AdCallback4 callback) {
        // Only the three end outcomes are overridden here; each one ends in next().
        return new DialogCallback() {
            @Override
            public void onGranted(List<String> permissions) {
                next();
            }

            @Override
            public void onDenied(List<String> permissions) {
                next();
            }

            @Override
            public void onCancel() {
                next();
            }

            // A null callback is allowed; all three outcomes then do nothing.
            private void next() {
                if (callback != null) {
                    callback.onNext();
                }
            }
        };
    }
}
