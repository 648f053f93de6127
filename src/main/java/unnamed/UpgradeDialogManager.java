/*
 * Singleton that shows an app upgrade dialog and a download progress dialog, driven by the dialog
 * type number in an OsUpgradeShowInfoEntity. showUpgrade stores the entity, maps types 1 to 6, 11
 * and 12 to a confirm-button key, a cancel-button key and a cancelable flag, and hands them to
 * UpgradeRouter together with a lambda. That lambda calls the static showUpgradeDialog, which
 * binds the activity that AppState reports as current and calls createUpgradeDialog.
 * createUpgradeDialog replaces any dialog that is still showing and wires both buttons to
 * ExperimentManager actions and the shared callback according to the type. The listeners read the
 * callback and dialog fields when clicked, not when they are built.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import com.comm.common_res.entity.event.TsExitEvent;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

import org.simple.eventbus.EventBus;

public class UpgradeDialogManager {
    public static final String tagLog = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyOptionalUpgrade = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyForceUpgrade = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyExtra = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyDefault = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyFallback = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String keyPersistent = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * volatile makes the fully built instance visible to other threads under the double-checked
     * locking in getInstance.
     */
    public static volatile UpgradeDialogManager instance;
    public UpgradeDialog upgradeDialog;
    public UpgradeCallback callback;
    public Activity activity;
    public ProgressDialog progressDialog;
    public OsUpgradeShowInfoEntity upgradeInfo;

    public static UpgradeDialogManager getInstance() {
        if (instance == null) {
            synchronized (UpgradeDialogManager.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new UpgradeDialogManager();
                }
            }
        }
        return instance;
    }

    public ProgressDialog getProgressDialog() {
        return this.progressDialog;
    }

    public void setActivity(Activity act) {
        this.activity = act;
    }

    public void setCallback(UpgradeCallback cb) {
        this.callback = cb;
    }

    public void showUpgrade(OsUpgradeShowInfoEntity info) {
        // The entity is stored before the null check, so passing null clears upgradeInfo and makes
        // a later updateDialogType do nothing.
        this.upgradeInfo = info;
        if (info == null) return;
        LogUtil.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        int type = info.getDialogType();

        // Example: type 5 uses the optional-upgrade confirm key, the persistent cancel key and is
        // not cancelable. Types 1 and 11 map the same way, as do 2 and 12, and any other type,
        // such as 0 or 7, shows nothing.
        switch (type) {
            case 1:
                showDialogVariant(keyOptionalUpgrade, keyDefault, info, true);
                break;
            case 2:
                showDialogVariant(keyForceUpgrade, keyDefault, info, true);
                break;
            case 3:
                showDialogVariant(keyOptionalUpgrade, keyDefault, info, false);
                break;
            case 4:
                showDialogVariant(keyForceUpgrade, keyDefault, info, false);
                break;
            case 5:
                showDialogVariant(keyOptionalUpgrade, keyPersistent, info, false);
                break;
            case 6:
                showDialogVariant(keyForceUpgrade, keyPersistent, info, false);
                break;
            case 11:
                showDialogVariant(keyOptionalUpgrade, keyDefault, info, true);
                break;
            case 12:
                showDialogVariant(keyForceUpgrade, keyDefault, info, true);
                break;
        }
    }

    public void updateDialogType(int newType) {
        // Null info or a type of zero or less is ignored; otherwise the stored entity is changed
        // in place and shown again.
        if (this.upgradeInfo == null || newType <= 0) return;
        this.upgradeInfo.setDialogType(newType);
        showUpgrade(this.upgradeInfo);
    }

    public void updateProgress(long percent) {
        // The progress dialog is created on the first call and again after it stops showing; with
        // no activity the call returns without updating.
        if (this.progressDialog == null || !this.progressDialog.isShowing()) {
            if (this.activity == null) return;
            this.progressDialog = new ProgressDialog(this.activity);
            this.progressDialog.setWindow(this.activity.getWindow());
            this.progressDialog.show();
        }
        // The long is cast to int, so 42L becomes progress 42.
        this.progressDialog.setProgress((int) percent);
    }

    public void showDialogVariant(String mainKey, String cancelKey, OsUpgradeShowInfoEntity info, boolean isCancelable) {
        // The lambda rebuilds the dialog with the same four arguments through the static
        // showUpgradeDialog, and the current callback is passed along too.
        UpgradeRouter.Router.showUpgradeDialog(mainKey, cancelKey, info, isCancelable, this.callback,
                () -> showUpgradeDialog(mainKey, cancelKey, info, isCancelable));
    }

    public final void exitApp() {
        try {
            // Finishing the activity and posting TsExitEvent are the normal path; the process is
            // killed only if either of them throws.
            if (activity != null) activity.finish();
            EventBus.getDefault().post(new TsExitEvent());
        } catch (Exception e) {
            e.getMessage();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        }
    }

    // Builds and shows the upgrade dialog; both buttons act according to the dialog type
    public BaseDialog createUpgradeDialog(String mainKey, String cancelKey, OsUpgradeShowInfoEntity info, boolean isCancelable) {
        LogUtil.log(tagLog, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // With no activity bound, onFailed is reported, when a callback is set, and null is
        // returned without building a dialog.
        if (this.activity == null) {
            if (callback != null) callback.onFailed();
            return null;
        }
        // A dialog still on screen is dismissed before the field is replaced, so only one upgrade
        // dialog is shown at a time.
        if (this.upgradeDialog != null && this.upgradeDialog.isShowing()) {
            this.upgradeDialog.dismiss();
        }
        this.upgradeDialog = new UpgradeDialog(this.activity);
        this.upgradeDialog.setWindow(this.activity.getWindow());
        this.upgradeDialog.setChangeDesc(info.getChangeDesc());
        this.upgradeDialog.setCancelable(isCancelable);
        String title = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Types 5 and 6 get a different title from all other types.
        if (5 == info.getDialogType() || 6 == info.getDialogType()) {
            title = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        this.upgradeDialog.setTitle(title);
        this.upgradeDialog.setVersionName(info.getNewVersionName());

        // Confirm outcomes: types 1, 5 and 11 release, dismiss and report onFailed. Types 2, 6 and
        // 12 start a download, dismiss and report onFailed. Type 3 only releases and leaves the
        // dialog open, and type 4 starts a download and dismisses without calling the callback.
        UpgradeDialog.ConfirmListener main = new UpgradeDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + info.getDialogType());
                int type = info.getDialogType();
                switch (type) {
                    case 1:
                    case 5:
                        ExperimentManager.Manager.getInstance().release();
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        if (getCallback(UpgradeDialogManager.this) != null) getCallback(UpgradeDialogManager.this).onFailed();
                        break;
                    case 2:
                    case 6:
                    case 12:
                        ExperimentManager.Manager.getInstance().startDownload(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        if (getCallback(UpgradeDialogManager.this) != null) getCallback(UpgradeDialogManager.this).onFailed();
                        break;
                    case 3:
                        ExperimentManager.Manager.getInstance().release();
                        break;
                    case 4:
                        ExperimentManager.Manager.getInstance().startDownload(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        break;
                    case 11:
                        ExperimentManager.Manager.getInstance().release();
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        if (getCallback(UpgradeDialogManager.this) != null) getCallback(UpgradeDialogManager.this).onFailed();
                        break;
                }
            }
        };

        this.upgradeDialog.setConfirmButton(mainKey, main);

        // Cancel outcomes: types 3 and 4 dismiss and exit the app. Types 5 and 6 cancel the
        // upgrade, and types 11 and 12 start it, each then reporting onFailed.
        UpgradeDialog.CancelListener cancel = new UpgradeDialog.CancelListener() {
            @Override
            public void onCancel() {
                switch (info.getDialogType()) {
                    case 1:
                    case 2:
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        // For types 1 and 2, onFailed is reported only when ExperimentManager says
                        // the bound activity is not supported.
                        if (!ExperimentManager.Manager.getInstance().isSupported(getActivity(UpgradeDialogManager.this)) && getCallback(UpgradeDialogManager.this) != null) {
                            getCallback(UpgradeDialogManager.this).onFailed();
                        }
                        break;
                    case 3:
                    case 4:
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        exitApp(UpgradeDialogManager.this);
                        break;
                    case 5:
                    case 6:
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        ExperimentManager.Manager.getInstance().cancelUpgrade();
                        if (getCallback(UpgradeDialogManager.this) != null) getCallback(UpgradeDialogManager.this).onFailed();
                        break;
                    case 12:
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        ExperimentManager.Manager.getInstance().startUpgrade();
                        if (getCallback(UpgradeDialogManager.this) != null) getCallback(UpgradeDialogManager.this).onFailed();
                        break;
                    case 11:
                        getUpgradeDialog(UpgradeDialogManager.this).dismiss();
                        ExperimentManager.Manager.getInstance().startUpgrade();
                        if (getCallback(UpgradeDialogManager.this) != null) getCallback(UpgradeDialogManager.this).onFailed();
                        break;
                }
            }
        };

        this.upgradeDialog.setCancelButton(cancelKey, cancel);
        // The anonymous dismiss listener overrides nothing.
        UpgradeDialog.DismissListener dismissListener = new UpgradeDialog.DismissListener() {
        };
        this.upgradeDialog.setDismissListener(dismissListener);
        this.upgradeDialog.show();
        return this.upgradeDialog;
    }

    public static Dialog showUpgradeDialog(String mainKey, String cancelKey, OsUpgradeShowInfoEntity info, boolean isCancelable) {
        // The activity is rebound on every call, so the dialog attaches to whatever AppState
        // reports as current at that moment.
        getInstance().setActivity(AppState.getInstance().getCurrentActivity());
        return getInstance().createUpgradeDialog(mainKey, cancelKey, info, isCancelable);
    }

    // Accessors used by the dialog listeners
    public static UpgradeDialog getUpgradeDialog(UpgradeDialogManager manager) {
        return manager.upgradeDialog;
    }

    public static UpgradeCallback getCallback(UpgradeDialogManager manager) {
        return manager.callback;
    }

    public static Activity getActivity(UpgradeDialogManager manager) {
        return manager.activity;
    }

    public static void exitApp(UpgradeDialogManager manager) {
        manager.exitApp();
    }
}
