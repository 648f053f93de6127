/*
 * Decides whether to show permission-explanation and protocol dialogs, fills an OsDialogBean for
 * each, hands it to DialogBuilder, and routes the dialog callbacks back to the caller while
 * reporting clicks and results. The check and request entry points first ask PermissionChecker or
 * ContextCompat whether the permission is held; if it is, they finish the caller's callback at
 * once, otherwise they open the first-stage showPermissionTipDialog. The tip dialog's own callback
 * opens the second-stage showPermissionDialog after a denial or an acceptance, in settings mode
 * after an acceptance. State shared across calls is the static loginState flag, currentDialog, the
 * accepted or rejected marks in MmkvStringCache keyed through mapPermissionKey, and the daily
 * marks in PreferenceStore2.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.jalriria.component.regular.bean.OsDialogBean;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.pridenor.weather.app.QjMainApp;

import java.util.List;

/**
 * 权限弹窗管理类
 */
public class PermissionDialogManager {

    /**
     * Permission identifiers that every dialog path compares with TextUtils.equals; they pick the
     * branch in mapPermissionKey, showPermissionDialog and showPermissionTipDialog, and the first
     * equal branch wins.
     */
    public static final String versionPrefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String secondaryKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String locationPermission = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String storagePermission = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String cameraPermission = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String phonePermission = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String logoutPermission = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String confirmLogoutPermission = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Eagerly created shared instance; getInstance returns it, so currentDialog is shared by every
     * caller that goes through it.
     */
    public static final PermissionDialogManager INSTANCE = new PermissionDialogManager();

    /**
     * Only checkVoicePermission writes this, and only on the path that shows a dialog; nothing in
     * this class sets it back to false.
     */
    public static boolean voicePermissionRequested = false;
    /** Whether the phone's own permission prompt, asked for from one of these dialogs, is open. */
    public static final RequestState loginState = new RequestState();

    /**
     * The volatile field lets a write on one thread be seen by reads on others, while the final
     * holder keeps a fixed reference that callbacks can share.
     */
    public static final class RequestState {
        public volatile boolean active;
    }

    /**
     * Last dialog returned by showPermissionDialog or showPermissionTipDialog, replaced on every
     * show; the early return in showPermissionDialog for a finishing activity leaves the previous
     * value.
     */
    public Dialog currentDialog;

    public static PermissionDialogManager getInstance() {
        return INSTANCE;
    }

    /**
     * 检查视频权限
     */
    public void checkVideoPermission(FragmentActivity activity, PermissionCallbackAdapter permissionCallback) {
        try {
            // Granted goes straight to onComplete; otherwise the tip dialog uses storagePermission
            // for its labels and stored state. Exceptions are printed and swallowed, so the
            // caller's callback is then not called.
            boolean hasPermission = PermissionChecker.getInstance().checkPermission(activity, 
                StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (hasPermission) {
                permissionCallback.onComplete();
            } else {
                showSimpleDialog(activity, storagePermission, 
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 
                    R.mipmap.icon_regular_dialog_video, permissionCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查语音权限
     */
    public void checkVoicePermission(FragmentActivity activity, PermissionCallbackAdapter permissionCallback) {
        // Uses ContextCompat directly, where 0 is PackageManager.PERMISSION_GRANTED. There is no
        // try/catch here, and a grant is reported through onGranted, which the adapter forwards to
        // onComplete.
        if (ContextCompat.checkSelfPermission(activity, 
            StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
            permissionCallback.onGranted();
        } else {
            voicePermissionRequested = true;
            showSimpleDialog(activity, storagePermission, 
                StringDecoder.decode(new byte[]{}, new byte[]{}), 
                R.mipmap.icon_regular_dialog_voice, permissionCallback);
        }
    }

    /**
     * 记录值与当天日期不同时显示权限弹窗
     */
    public boolean showVersionDialogIfChanged(FragmentActivity activity, Fragment fragment) {
        // The stored value defaults to "", so the first call on a device always counts as changed.
        // Example: stored "" and today's value differ, so today is saved, the rain dialog is
        // opened and true is returned; a second call on the same day finds them equal and returns
        // false.
        String savedVersion = PreferenceStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String currentVersion = DateUtils2.getTodayDate();
        if (!currentVersion.equals(savedVersion)) {
            // Today's value is saved before the dialog is opened, so the dialog is attempted at
            // most once per day even if opening it fails.
            PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), currentVersion);
            PermissionDialogManager.getInstance().showRainPermissionDialog(activity, fragment, null);
            return true;
        }
        return false;
    }

    /**
     * 记录值与当天日期不同时显示新闻弹窗，返回是否显示
     */
    public boolean showVersionDialogIfChangedForResult(FragmentActivity activity, Fragment fragment) {
        // Same daily gate as showVersionDialogIfChanged, but the result is showNewsDialog's, so a
        // changed day still returns false when the permission is already held.
        String savedVersion = PreferenceStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String currentVersion = DateUtils2.getTodayDate();
        if (!currentVersion.equals(savedVersion)) {
            PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), currentVersion);
            return PermissionDialogManager.getInstance().showNewsDialog(activity, fragment, null);
        }
        return false;
    }

    /**
     * Static bridges let the anonymous callbacks below reach the manager through
     * PermissionDialogManager.this.
     */
    public static void reportDialogClickStatic(PermissionDialogManager manager, String text, String title) {
        manager.reportDialogClick(text, title);
    }

    public final void reportDialogClick(String text, String title) {
        QjStatisticHelper.dialogClick(text, title);
    }

    public static void reportGrandStatic(PermissionDialogManager manager, String permission, String result) {
        manager.reportGrand(permission, result);
    }

    /**
     * Maps a permission identifier to its MmkvStringCache key. Camera uses the identifier itself
     * as its key, and any other value, including both logout identifiers, maps to "".
     */
    public final String mapPermissionKey(String permission) {
        String key = "";
        if (TextUtils.equals(permission, locationPermission)) {
            key = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(permission, storagePermission)) {
            key = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(permission, cameraPermission)) {
            key = permission;
        } else if (TextUtils.equals(permission, phonePermission)) {
            key = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            key = "";
        }
        return key;
    }

    /**
     * 查询权限在本地是否记录为已允许
     */
    public boolean isPermissionStored(String permission) {
        // True only when the cached value equals ACCEPTED's value; a missing, rejected or other
        // value gives false. showPermissionTipDialog uses this to switch to settings mode.
        String key = mapPermissionKey(permission);
        String value = MmkvStringCache.getString(key);
        return PermissionState.ACCEPTED.getValue().equals(value);
    }

    /**
     * Only locationPermission is reported to QjStatistic; results for every other identifier are
     * dropped.
     */
    public final void reportGrand(String permission, String action) {
        if (TextUtils.equals(permission, locationPermission)) {
            QjStatistic.grand(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
        }
    }

    /**
     * Sets only colours, backgrounds and blur. Callers run it before filling in text, so text set
     * afterwards is not overwritten.
     */
    public void applyDefaultStyle(OsDialogBean dialogBean) {
        dialogBean.bigBackground = R.color.black_60;
        dialogBean.smallBackground = R.drawable.common_bg_white_corner_10;
        dialogBean.titleColor = R.color.color_first_level;
        dialogBean.contentColor = R.color.color_second_level;
        dialogBean.cancelColor = R.color.color_third_level;
        dialogBean.isBlur = false;
        dialogBean.cancelNormalColor = R.color.color_f0f0f0;
    }

    /**
     * 记录权限为已拒绝状态
     */
    public void saveRejectedState(String permission) {
        // Overwrites any earlier mark for the same key, so a later rejection replaces an
        // acceptance.
        String key = mapPermissionKey(permission);
        MmkvStringCache.putString(key, PermissionState.REJECTED.getValue());
    }

    /**
     * 记录权限为已允许状态
     */
    public void saveAcceptedState(String permission) {
        String key = mapPermissionKey(permission);
        MmkvStringCache.putString(key, PermissionState.ACCEPTED.getValue());
    }

    /**
     * 降雨图标的权限弹窗（带Fragment）
     */
    public void showRainPermissionDialog(FragmentActivity activity, Fragment fragment, PermissionCallbackAdapter permissionCallback) {
        try {
            // The check uses the fragment, and the tip dialog is opened in direct mode
            // (isDirectlyPermission true), so DialogBuilder gets a null activity and the fragment.
            // Labels and stored state come from phonePermission.
            boolean hasPermission = PermissionChecker.getInstance().checkFragmentPermission(
                fragment,
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            if (hasPermission) {
                permissionCallback.onComplete();
            } else {
                showPermissionTipDialog(activity, fragment, true, phonePermission, 
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 
                    R.mipmap.icon_regular_dialog_rain, permissionCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 降雨图标的权限弹窗（带Fragment）
     */
    public void showRainPermissionDialogRetry(FragmentActivity activity, Fragment fragment, PermissionCallbackAdapter permissionCallback) {
        // Runs the same check and opens the same tip dialog as showRainPermissionDialog.
        try {
            boolean hasPermission = PermissionChecker.getInstance().checkFragmentPermission(
                fragment,
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            if (hasPermission) {
                permissionCallback.onComplete();
            } else {
                showPermissionTipDialog(activity, fragment, true, phonePermission, 
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 
                    R.mipmap.icon_regular_dialog_rain, permissionCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 默认通用样式的权限弹窗，可传图标
     */
    public Dialog showPermissionDialog(FragmentActivity activity, final String permission, boolean isSettingPermission, final int iconResId, final PermissionCallback permissionCallback) {
        // Second-stage dialog. The ok label reads as a settings action when isSettingPermission is
        // true, and as a plain confirm otherwise.
        OsDialogBean dialogBean = new OsDialogBean();
        applyDefaultStyle(dialogBean);

        dialogBean.cancel = activity.getResources().getString(R.string.regular_permission_cancel);
        if(isSettingPermission) {
            dialogBean.ok = activity.getResources().getString(R.string.regular_permission_setting);
        } else {
            dialogBean.ok = activity.getResources().getString(R.string.regular_permission_ok);
        }
        String permissionText = "";
        String[] permissions = null;
        String permissionTip = "";
        String content = "";

        // The four permission branches set the name, content, settings tip and request list. The
        // two logout branches instead set title, highlight, cancel and ok text and leave
        // permissionText "" and permissions null. Any other value leaves content "".
        if (TextUtils.equals(permission, locationPermission)) {
            permissionText = StringDecoder.decode(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(R.string.dialog_permission_keep_location_content);
            permissions = new String[]{};
            permissionTip = activity.getResources().getString(R.string.dialog_permission_location_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(permission, storagePermission)) {
            permissionText = StringDecoder.decode(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(R.string.dialog_permission_keep_storage_content);
            permissions = new String[]{};
            permissionTip = activity.getResources().getString(R.string.dialog_permission_storage_setting_tips, activity.getString(R.string.app_name));
        } else if(TextUtils.equals(permission, cameraPermission)) {
            permissionText = StringDecoder.decode(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(R.string.dialog_permission_keep_camera_content);
            permissions = new String[]{};
            permissionTip = activity.getResources().getString(R.string.dialog_permission_camera_setting_tips, activity.getString(R.string.app_name));
        } else if(TextUtils.equals(permission, phonePermission)) {
            permissionText = StringDecoder.decode(new byte[]{}, new byte[]{});
            content = activity.getResources().getString(R.string.dialog_permission_keep_phone_content);
            permissions = new String[]{};
            permissionTip = activity.getResources().getString(R.string.dialog_permission_phone_setting_tips, activity.getString(R.string.app_name));
        } else if(TextUtils.equals(permission, logoutPermission)) {
            content = activity.getResources().getString(R.string.dialog_permission_logout_content);
            dialogBean.title = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.highLightText = new String[]{};
            dialogBean.cancel = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.ok = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if(TextUtils.equals(permission, confirmLogoutPermission)) {
            content = activity.getResources().getString(R.string.dialog_permission_confirm_logout_content);
            dialogBean.title = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.highLightText = new String[]{};
            dialogBean.cancel = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.ok = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        dialogBean.content = content;
        dialogBean.permissions = permissions;

        // The settings tip and isSetting are applied only in settings mode; otherwise
        // permissionTip is computed but unused.
        if (isSettingPermission) {
            dialogBean.permissionTips = permissionTip;
            dialogBean.isSetting = true;
        }

        // A nonzero icon keeps any branch-set title and shows the icon. With 0, as from
        // showPermissionDialogDefault, the title is rebuilt from dialog_permission_keep_title and
        // permissionText, replacing a logout title, and that text is highlighted.
        if (iconResId != 0) {
            dialogBean.isShowTitleIcon = true;
            dialogBean.icon = iconResId;
        } else {
            dialogBean.title = activity.getResources().getString(R.string.dialog_permission_keep_title, permissionText);
            dialogBean.highLightText = new String[]{permissionText};
        }

        // Checked after the bean is built but before anything is shown; returns null without
        // touching currentDialog.
        if (activity.isFinishing()) {
            return null;
        }

        // retryCount belongs to this one anonymous callback, so each shown dialog counts its own
        // retries from zero.
        Dialog dialog = DialogBuilder.showDialog(activity, dialogBean, new PermissionCallback() {
            private int retryCount = 0;
            @Override
            public void onPositiveClick(View v) {
                // loginState changes only outside settings mode: the positive click sets it, and
                // denied, granted and accepted clear it. In settings mode every callback leaves it
                // as it was.
                if (!isSettingPermission) {
                    loginState.active = true;
                }
                if (permissionCallback != null) {
                    permissionCallback.onPositiveClick(v);
                }
                reportDialogClickStatic(PermissionDialogManager.this, dialogBean.ok, dialogBean.title);
            }

            @Override
            public void onDenied(List<String> deniedList) {
                if (!isSettingPermission) {
                    loginState.active = false;
                }
                if (permissionCallback != null) {
                    permissionCallback.onDenied(deniedList);
                }
                reportGrandStatic(PermissionDialogManager.this, permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onGranted() {
                if (!isSettingPermission) {
                    loginState.active = false;
                }
                if (permissionCallback != null) {
                    permissionCallback.onGranted();
                }
                reportGrandStatic(PermissionDialogManager.this, permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAccepted(List<String> acceptedList) {
                if (!isSettingPermission) {
                    loginState.active = false;
                }
                // The acceptance is stored before the caller is told, so a caller that checks
                // isPermissionStored inside onAccepted already sees true.
                saveAcceptedState(permission);
                if (permissionCallback != null) {
                    permissionCallback.onAccepted(acceptedList);
                }
                reportGrandStatic(PermissionDialogManager.this, permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNegativeClick(View v) {
                if (permissionCallback != null) {
                    permissionCallback.onNegativeClick(v);
                }
                reportDialogClickStatic(PermissionDialogManager.this, dialogBean.cancel, dialogBean.title);
            }

            @Override
            public void onRetry(List<String> deniedList) {
                // 前两次回调只计数，之后才处理
                if (retryCount < 2) {
                    retryCount++;
                } else {
                    // Example: the first two retries only raise retryCount to 2. On the third, a
                    // null or empty list forwards onDenied(null). A one-entry list only stores
                    // rejections, and a list of two or more also forwards onDenied with that list.
                    if (deniedList == null || deniedList.isEmpty()) {
                        if (permissionCallback != null) {
                            permissionCallback.onDenied(null);
                        }
                        reportGrandStatic(PermissionDialogManager.this, permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        // Marks every entry of dialogBean.permissions through saveRejectedState,
                        // not the entries of deniedList.
                        for (String perm : dialogBean.permissions) {
                            saveRejectedState(perm);
                        }
                        if (deniedList.size() > 1) {
                            if (permissionCallback != null) {
                                permissionCallback.onDenied(deniedList);
                            }
                            reportGrandStatic(PermissionDialogManager.this, permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }
        });
        
        // Recorded only after DialogBuilder returns, so it holds whatever DialogBuilder gave back.
        currentDialog = dialog;
        return dialog;
    }

    /**
     * 不带图标的权限弹窗
     */
    public Dialog showPermissionDialogDefault(FragmentActivity activity, String permission, boolean isSettingPermission, PermissionCallback permissionCallback) {
        // Icon 0 makes showPermissionDialog build the title and highlight from the permission
        // name.
        return showPermissionDialog(activity, permission, isSettingPermission, 0, permissionCallback);
    }

    /**
     * 请求定位权限
     */
    public void requestLocationPermission(FragmentActivity activity, PermissionCallback callback) {
        try {
            // Takes a plain PermissionCallback, so a held permission is reported through onGranted
            // rather than onComplete. Otherwise the tip dialog uses the location title resource
            // and icon.
            boolean hasPermission = PermissionChecker.getInstance().checkPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (hasPermission) {
                callback.onGranted();
            } else {
                PermissionDialogManager.getInstance().showSimpleDialog(activity, locationPermission, activity.getResources().getString(R.string.dialog_permission_location_title), R.mipmap.icon_regular_dialog_location, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示降雨图标的权限弹窗
     */
    public Dialog showRainDialog(FragmentActivity activity, PermissionCallbackAdapter callback) {
        // Does no permission check and always opens the tip dialog. On an exception it still
        // completes the callback and returns null, so the caller's flow goes on.
        try {
            return showSimpleDialog(activity, phonePermission, 
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 
                    R.mipmap.icon_regular_dialog_rain, callback);
        } catch (Exception e) {
            e.printStackTrace();
            callback.onComplete();
            return null;
        }
    }

    /**
     * 降雨图标的权限弹窗（带Fragment），返回弹窗
     */
    public Dialog showRainPermissionDialogWithFragment(final FragmentActivity activity, Fragment fragment, final PermissionCallbackAdapter permissionCallback) {
        // Unlike showRainPermissionDialog, returns the dialog and calls onComplete after an
        // exception; both the held-permission and exception paths return null.
        try {
            final boolean hasPermission = PermissionChecker.getInstance().checkFragmentPermission(
                fragment,
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            if (hasPermission) {
                permissionCallback.onComplete();
                return null;
            } else {
                return showPermissionTipDialog(activity, fragment, true, phonePermission, 
                    StringDecoder.decode(new byte[]{}, new byte[]{}), 
                    R.mipmap.icon_regular_dialog_rain, permissionCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
            permissionCallback.onComplete();
            return null;
        }
    }

    /**
     * 请求新闻权限（返回是否显示了弹窗）
     */
    public boolean showNewsDialog(FragmentActivity activity, Fragment fragment, PermissionCallbackAdapter permissionCallback) {
        // Checks at activity level. With a fragment the tip dialog uses direct mode; without one
        // it passes the activity. Returns true only when the tip dialog path runs; a held
        // permission completes a non-null callback and returns false, and an exception returns
        // false without calling it.
        try {
            boolean hasPermission = PermissionChecker.getInstance().checkPermission(
                activity,
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            if (!hasPermission) {
                if (fragment != null) {
                    showPermissionTipDialog(activity, fragment, true, phonePermission, 
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 
                        R.mipmap.icon_regular_dialog_news, permissionCallback);
                } else {
                    showPermissionTipDialog(activity, fragment, false, phonePermission, 
                        StringDecoder.decode(new byte[]{}, new byte[]{}), 
                        R.mipmap.icon_regular_dialog_news, permissionCallback);
                }
                return true;
            } else {
                if (permissionCallback != null) {
                    permissionCallback.onComplete();
                }
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 带Fragment的权限提示弹窗
     */
    public Dialog showPermissionTipDialog(FragmentActivity activity, Fragment fragment, boolean isDirectlyPermission, final String permission, final String title, final int iconResId, final PermissionCallback permissionCallback) {
        // First-stage dialog. A stored acceptance switches it to settings mode, with the settings
        // tip and settings ok label. Its texts come from QjMainApp's context, not the passed
        // activity.
        boolean flag = isPermissionStored(permission);
        OsDialogBean dialogBean = new OsDialogBean();
        applyDefaultStyle(dialogBean);

        dialogBean.cancel = QjMainApp.getContext().getResources().getString(R.string.str_regular_negative_use);
        dialogBean.ok = QjMainApp.getContext().getResources().getString(R.string.str_regular_positive_use);

        String permissionName = "";
        String permissionTip = "";
        String[] permissions = null;

        // Camera is handled here, the logout identifiers are not; an unmatched value leaves
        // permissionName "" and permissions null.
        if (TextUtils.equals(permission, locationPermission)) {
            permissionName = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissionTip = QjMainApp.getContext().getResources().getString(R.string.dialog_permission_location_setting_tips, QjMainApp.getContext().getString(R.string.app_name));
            permissions = new String[]{};
        } else if (TextUtils.equals(permission, storagePermission)) {
            permissionName = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissionTip = QjMainApp.getContext().getResources().getString(R.string.dialog_permission_storage_setting_tips, QjMainApp.getContext().getString(R.string.app_name));
            permissions = new String[]{};
        } else if (TextUtils.equals(permission, phonePermission)) {
            permissionName = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissionTip = QjMainApp.getContext().getResources().getString(R.string.dialog_permission_phone_setting_tips, QjMainApp.getContext().getString(R.string.app_name));
            permissions = new String[]{};
        } else if (TextUtils.equals(permission, cameraPermission)) {
            permissionName = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissionTip = QjMainApp.getContext().getResources().getString(R.string.dialog_permission_camera_setting_tips, QjMainApp.getContext().getString(R.string.app_name));
            permissions = new String[]{};
        }

        // Every permission uses the location content format, with only permissionName filled in.
        dialogBean.content = QjMainApp.getContext().getResources().getString(R.string.dialog_permission_location_content, permissionName);
        dialogBean.title = title;
        dialogBean.icon = iconResId;
        dialogBean.highLightText = new String[]{permissionName};
        dialogBean.permissions = permissions;

        if (flag) {
            dialogBean.permissionTips = permissionTip;
            dialogBean.isSetting = true;
            dialogBean.ok = QjMainApp.getContext().getResources().getString(R.string.regular_permission_setting);
        }

        // Denied does not tell the caller directly: it opens the second-stage dialog outside
        // settings mode, and the caller hears the result from that dialog. Accepted stores the
        // acceptance and opens the second stage in settings mode. Granted is forwarded at once.
        PermissionCallback internalCallback = new PermissionCallback() {
            @Override
            public void onPositiveClick(View v) {
                loginState.active = true;
                if (permissionCallback != null) {
                    permissionCallback.onPositiveClick(v);
                }
                reportDialogClickStatic(PermissionDialogManager.this, dialogBean.ok, title);
            }

            @Override
            public void onDenied(List<String> deniedList) {
                loginState.active = false;
                // permissionCallback may be null here; showPermissionDialog checks it before each
                // use.
                PermissionDialogManager.this.showPermissionDialogDefault(activity, permission, false, permissionCallback);
                reportGrandStatic(PermissionDialogManager.this, permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onGranted() {
                loginState.active = false;
                if (permissionCallback != null) {
                    permissionCallback.onGranted();
                }
                reportGrandStatic(PermissionDialogManager.this, permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAccepted(List<String> acceptedList) {
                loginState.active = false;
                PermissionDialogManager.this.saveAcceptedState(permission);
                PermissionDialogManager.this.showPermissionDialogDefault(activity, permission, true, permissionCallback);
                reportGrandStatic(PermissionDialogManager.this, permission, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNegativeClick(View v) {
                if (permissionCallback != null) {
                    permissionCallback.onNegativeClick(v);
                }
                reportDialogClickStatic(PermissionDialogManager.this, dialogBean.cancel, title);
            }
        };

        Dialog dialog = null;
        // Direct mode passes a null activity so DialogBuilder works from the fragment alone.
        // Otherwise both are passed, and showSimpleDialog passes a null fragment.
        if (isDirectlyPermission) {
            dialog = DialogBuilder.showFragmentDialog(null, fragment, dialogBean, internalCallback);
        } else {
            dialog = DialogBuilder.showFragmentDialog(activity, fragment, dialogBean, internalCallback);
        }
        currentDialog = dialog;
        return dialog;
    }

    /**
     * 不带Fragment的权限提示弹窗
     */
    public Dialog showSimpleDialog(FragmentActivity activity, String permission, String title, int iconResId, PermissionCallback permissionCallback) {
        // Fragment-less shortcut: non-direct mode with a null fragment, so DialogBuilder gets only
        // the activity.
        return showPermissionTipDialog(activity, null, false, permission, title, iconResId, permissionCallback);
    }

    /**
     * 协议挽留弹窗
     */
    public final void showProtocolDialog(final FragmentActivity activity, final boolean agree, final ProtocolListener listener) {
        // Retention dialog shown when the protocol is declined. Positive opens the update dialog
        // again only when agree is true; negative calls onReject. It is not stored in
        // currentDialog.
        OsDialogBean dialogBean = new OsDialogBean();
        applyDefaultStyle(dialogBean);
        dialogBean.isBlur = false;
        dialogBean.isThemeHighLight = true;
        dialogBean.cancel = activity.getResources().getString(R.string.regular_protocal_naver);
        dialogBean.ok = activity.getResources().getString(R.string.regular_protocal_detain_back);
        dialogBean.content = activity.getResources().getString(R.string.regular_protocal_detain_content);
        dialogBean.title = activity.getResources().getString(R.string.regular_protocal_detain_title);

        DialogBuilder.showDialog(activity, dialogBean, new PermissionCallback() {
            @Override
            public void onPositiveClick(View v) {
                if (agree) {
                    PermissionDialogManager.this.showProtocolUpdateDialog(activity, listener);
                }
            }

            @Override
            public void onNegativeClick(View v) {
                if (listener != null) {
                    listener.onReject();
                }
            }
        });
    }

    /**
     * 协议更新弹窗
     */
    public void showProtocolUpdateDialog(final FragmentActivity activity, final ProtocolListener listener) {
        // Not styled through applyDefaultStyle. Positive calls onAgree; negative reopens the
        // retention dialog with agree true, so declining moves back and forth until the user
        // agrees here or picks negative in the retention dialog.
        OsDialogBean dialogBean = new OsDialogBean();
        dialogBean.cancel = QjMainApp.getContext().getResources().getString(R.string.regular_protocal_disagree);
        dialogBean.ok = QjMainApp.getContext().getResources().getString(R.string.regular_protocal_agree);
        dialogBean.content = RegularThemeHelper.getInstance().getString4(R.string.regular_protocal_update_content);
        dialogBean.title = RegularThemeHelper.getInstance().getString4(R.string.regular_protocal_update);

        DialogBuilder.showDialogWithoutResult(activity, dialogBean, new PermissionCallback() {
            @Override
            public void onPositiveClick(View v) {
                if (listener != null) {
                    listener.onAgree();
                }
            }

            @Override
            public void onNegativeClick(View v) {
                invokeProtocol(PermissionDialogManager.this, activity, true, listener);
            }

            // DialogBuilder.showDialogWithoutResult decides when onDialogShow and onDialogDismiss
            // fire. Here they open the user protocol and the privacy policy, or show a centred
            // no-network toast when no network is available.
            @Override
            public void onDialogShow() {
                if (TsNetworkUtils.isNetworkAvailable(activity)) {
                    AppNavigator.openUserProtocol(activity);
                } else {
                    ToastUtil.showCentered(activity.getResources().getString(R.string.share_no_network_hint));
                }
            }

            @Override
            public void onDialogDismiss() {
                if (TsNetworkUtils.isNetworkAvailable(activity)) {
                    AppNavigator.openPrivacyPolicy(activity);
                } else {
                    ToastUtil.showCentered(activity.getResources().getString(R.string.share_no_network_hint));
                }
            }
        });
    }

    /**
     * 分享权限弹窗
     */
    public void requestSharePermission(FragmentActivity activity, PermissionCallbackAdapter callback) {
        // A held permission goes to onComplete; otherwise the tip dialog uses storagePermission
        // for its labels and stored state. Exceptions are swallowed without calling the callback.
        try {
            boolean hasPermission = PermissionChecker.getInstance().checkPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (hasPermission) {
                callback.onComplete();
            } else {
                showSimpleDialog(activity, storagePermission, StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.icon_regular_dialog_share, callback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The home page's share-permission callback: it hears only that the permission is there (asked or already
     * granted); a refusal or a cancel ends without it.
     */
    public static abstract class Callback extends PermissionCallbackAdapter {
        /**
         * onGranted and onAccepted still pass through the adapter to onComplete and so reach this;
         * onPositiveClick is already a no-op in the adapter.
         */
        public abstract void onPermissionGranted();

        @Override
        public void onDenied(List<String> deniedList) {
        }

        @Override
        public void onNegativeClick(View v) {
        }

        @Override
        public void onComplete() {
            onPermissionGranted();
        }
    }

    /**
     * 权限回调适配器，结束类回调统一转到 onComplete
     */
    public static abstract class PermissionCallbackAdapter implements PermissionCallback {
        /**
         * Every terminal event funnels into onComplete, while onPositiveClick does nothing because
         * the flow continues after it. A tip dialog that opens a second stage forwards none of
         * these itself.
         */
        @Override
        public void onDenied(List<String> deniedList) {
            onComplete();
        }

        @Override
        public void onGranted() {
            onComplete();
        }

        @Override
        public void onAccepted(List<String> acceptedList) {
            onComplete();
        }

        @Override
        public void onNegativeClick(View v) {
            onComplete();
        }

        @Override
        public void onPositiveClick(View v) {
        }

        public abstract void onComplete();
    }

    /**
     * Whether the popup of a placement (AdPresenter2's placements) has an ad ready to show: ads never fill here
     * (the ad library is a stand-in), so none is.
     */
    public boolean isLoaded(String pid) {
        // pid is not read.
        return false;
    }

    /** The popup before the voice broadcast plays (AdPresenter2.showLaunchAd): the voice permission popup. */
    public void showLaunchDialog(FragmentActivity activity, PermissionCallbackAdapter callback) {
        // Returns nothing, so the caller cannot tell whether a dialog was shown or the permission
        // was already held.
        checkVoicePermission(activity, callback);
    }

    /** The popup of a new day (AdPresenter2.showDateChangedAd): the news permission popup. */
    public boolean showDateChangedDialog(FragmentActivity activity, Fragment fragment, PermissionCallbackAdapter callback) {
        return showNewsDialog(activity, fragment, callback);
    }

    /** The popup of the followed cities (AdPresenter2.showAttentionAd): the rain permission popup. */
    public Dialog showAttentionDialog(FragmentActivity activity, PermissionCallbackAdapter callback) {
        return showRainDialog(activity, callback);
    }

    /**
     * The boolean is passed on as showProtocolDialog's agree flag, which decides whether its
     * positive button reopens the update dialog.
     */
    public static void invokeProtocol(PermissionDialogManager manager, FragmentActivity fragment, boolean z, ProtocolListener protocolListener) {
        manager.showProtocolDialog(fragment, z, protocolListener);
    }
}
