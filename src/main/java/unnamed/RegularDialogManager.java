/*
 * Builds and shows the app's privacy-agreement, permission-request, retention and logout dialogs,
 * and records the results. Each dialog starts from an OsDialogBean that applyDialogStyle fills
 * with shared colours and backgrounds; the caller then overrides text and flags and passes it to
 * DialogBuilder with a PermissionCallback. Dialog outcomes go to the caller's listener, to
 * QjStatistic reporting, to the static LoginState.pending flag, and to per-scene flags stored
 * through MmkvPrefs under keys produced by transKey. Those stored flags feed back into later
 * calls: a scene marked by savePrivacyAgreed makes showPermissionDialogFragment open its dialog in
 * go-to-settings mode. The most recent permission dialog and privacy dialog are kept in the dialog
 * and protocolDialog fields.
 */
package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.jalriria.component.regular.bean.OsDialogBean;
import com.jalriria.component.regular.bean.OsRegularBean;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.pridenor.main.app.QjMainApp;
import com.service.weather.service.QjWeatherServerDelegate;

import java.util.List;

/*
  权限 自审 dialog 管理类，作为对外使用的唯一入口
 */
public class RegularDialogManager {


    /**
     * Scene keys that callers pass as the scene argument; the methods below compare them with
     * TextUtils.equals, which also treats two nulls as equal. EVENT_KEY is the preference key
     * under which reportAgreement stores the agreement date.
     */
    public static final String EVENT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String DIALOG_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LOCATION_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STORAGE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CAMERA_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String PHONE_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String LOGOUT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CONFIRM_LOGOUT_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static initialisers run in textual order, so every key above is set before this instance
     * exists.
     */
    public static final RegularDialogManager INSTANCE = new RegularDialogManager();

    /**
     * Each createPermissionDialog or showPermissionDialogFragment call overwrites dialog, so it
     * holds only the latest permission dialog. protocolDialog is set by showPrivacyProtocolDialog
     * and is what dismissProtocolDialog closes.
     */
    public Dialog dialog, protocolDialog;

    public static RegularDialogManager getInstance() {
        return INSTANCE;
    }

    /**
     * 上报权限操作结果
     *
     */
    public final void reportGrant(String permission, String result) {
        // Only the location scene is reported; grant results for every other scene are dropped
        // here.
        if (TextUtils.equals(permission, LOCATION_KEY)) {
            QjStatistic.grand(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
        }
    }

    /**
     * 上报 dialog 按钮点击
     *
     * @param button 按钮文案
     * @param desc   弹窗标题
     */
    public final void reportDialogClick(String button, String desc) {
        QjStatisticHelper.dialogClick(button, desc);
    }

    /**
     * Maps a scene key to the storage key used for its stored flag. Camera keeps its own key. Any
     * other input, including the logout keys, falls through to the empty string, so all such
     * scenes share one stored entry.
     */
    public final String transKey(String key) {
        String transToKey = "";
        if (TextUtils.equals(key, LOCATION_KEY)) {
            transToKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(key, STORAGE_KEY)) {
            transToKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(key, CAMERA_KEY)) {
            // 相机场景沿用原 key
            transToKey = key;
        } else if (TextUtils.equals(key, PHONE_KEY)) {
            transToKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return transToKey;
    }


    /**
     * 初始化 regular 配置项
     *
     * @param application 上下文
     */
    public void initRegularConfig(Application application) {
        // Sets up the shared regular bean once, with the permission texts and four colour
        // resources, and hands it and the application to RegularThemeHelper. getString4 in the
        // dialog methods reads through that helper, so this has to run before them.
        OsRegularBean bean = new OsRegularBean();
        bean.permissionInfo = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.permissionShort = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.permissionName = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.highLightColor = R.color.color_F88319;
        bean.themeColor = R.color.app_theme_blue_color;
        bean.normalColor = R.color.app_theme_blue_color;
        bean.pressColor = R.color.app_theme_blue_color;

        // The setter chain returns the helper itself, so the application and the bean land on the
        // same singleton.
        RegularThemeHelper.getInstance().setApplication(application).setRegularBean(bean);
    }

    /**
     * 判断对应场景是否已保存同意标志
     *
     * @param scene 场景
     */
    public boolean isPrivacyAgreed(String scene) {
        // Reads the flag stored for the translated key. It returns true only when the stored value
        // equals the agreed flag, so a denied flag or a never-written entry both give false.
        String afterTransScene = transKey(scene);
        String flag = MmkvPrefs.getString3(afterTransScene);
        // Comparing from the flag side means a null stored value simply yields false instead of
        // throwing.
        if (PrefKeys2.agreedFlag.get().equals(flag)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 保存对应场景的同意标志
     *
     * @param scene 场景
     */
    public void savePrivacyAgreed(String scene) {
        // Writes to the same slot that savePermissionFlagDenied uses, so whichever of the two
        // wrote last decides what isPrivacyAgreed returns.
        String afterTransScene = transKey(scene);
        MmkvPrefs.putString3(afterTransScene, PrefKeys2.agreedFlag.get());
    }

    /**
     * 保存在对应场景下权限的拒绝标志
     *
     * @param scene 场景
     */
    public void savePermissionFlagDenied(String scene) {
        // Shares its storage slot with savePrivacyAgreed; the key goes through transKey, so only
        // values equal to one of the four permission scene keys get a slot of their own.
        String afterTransScene = transKey(scene);
        MmkvPrefs.putString3(afterTransScene, PrefKeys2.deniedFlag.get());
    }

    /**
     * 关闭隐私协议弹窗
     */
    public void dismissProtocolDialog() {
        // This is a no-op until showPrivacyProtocolDialog has run at least once.
        if (protocolDialog != null) {
            protocolDialog.dismiss();
        }
    }

    /**
     * 适配弹窗风格
     *
     * @param bean 弹窗配置
     */
    public void applyDialogStyle(OsDialogBean bean) {
        // Only sets resource ids and the blur flag. Every caller runs this first and then
        // overrides fields, so a later assignment such as the logout title colour wins over the
        // style.
        bean.bigBackground = R.color.black_60;
        bean.smallBackground = R.drawable.common_bg_white_corner_10;
        bean.titleColor = R.color.color_first_level;
        bean.contentColor = R.color.color_second_level;
        bean.cancelColor = R.color.color_third_level;
        bean.isBlur = false;
        bean.cancelNormalColor = R.color.color_f0f0f0;
    }

    /**
     * 弹出隐私协议提示框
     *
     * @param activity 上下文
     * @param listener 点击回调
     */
    public void showPrivacyProtocolDialog(FragmentActivity activity, DetainListener listener) {
        // The cancel text is decoded here, the agree text comes from the app context, and the
        // title and content come from RegularThemeHelper, so initRegularConfig must already have
        // run.
        OsDialogBean bean = new OsDialogBean();
        applyDialogStyle(bean);
        bean.isBlur = false;
        bean.cancel = StringDecoder.decode(new byte[]{}, new byte[]{});
        bean.ok = QjMainApp.getContext().getResources().getString(R.string.regular_protocal_agree_signin);
        bean.content = RegularThemeHelper.getInstance().getString4(R.string.regular_protocal_content);
        bean.title = RegularThemeHelper.getInstance().getString4(R.string.regular_protocal_title);

        // Stored so dismissProtocolDialog can close it later; a second call replaces the reference
        // without closing the earlier dialog.
        protocolDialog = DialogBuilder.showProtocolDialog(activity, bean, new PermissionCallback() {
            @Override
            public void onPositiveClick(View view) {
                // The agreement date is saved before the listener hears of the confirmation, so
                // the listener already sees the stored date.
                reportAgreement();
                if (listener != null) {
                    listener.onDetainConfirm();
                }
            }

            @Override
            public void onPermissionPermanentlyDenied(List<String> deniedList) {
                // A denied list with exactly two entries marks two scenes as agreed. Otherwise one
                // scene is chosen by whether a particular permission is in the list. The listener
                // hears about the denial only after the flags are written.
                if (deniedList.size() == 2) {
                    savePrivacyAgreed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    savePrivacyAgreed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (deniedList.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    savePrivacyAgreed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    savePrivacyAgreed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (listener != null) {
                    listener.onPermissionPermanentlyDenied(deniedList);
                }
            }

            @Override
            public void onNegativeClick(View view) {
                // Declining does not reach the listener directly; it opens the retention dialog,
                // which either reopens this dialog or reports onDetainCancel.
                showDetainDialog(activity, false, listener);
            }


            @Override
            public void onFirstLinkClick() {
                // Both link handlers open their target only when a network is available; otherwise
                // they show a centered no-network toast and stay on the dialog.
                if (TsNetworkUtils.isNetworkAvailable(activity)) {
                    AdRouter.openSmsApp(activity);
                } else {
                    ToastUtil.showCentered(activity.getResources().getString(R.string.xt_share_no_network_hint));
                }
            }

            @Override
            public void onSecondLinkClick() {
                if (TsNetworkUtils.isNetworkAvailable(activity)) {
                    AdRouter.openDialPad(activity);
                } else {
                    ToastUtil.showCentered(activity.getResources().getString(R.string.xt_share_no_network_hint));
                }
            }

            @Override
            public void onPermissionDenied(List<String> deniedList) {
                // Plain denial and grant are forwarded unchanged, and nothing is stored for them.
                if (listener != null) {
                    listener.onPermissionDenied(deniedList);
                }
            }

            @Override
            public void onPermissionGranted() {
                if (listener != null) {
                    listener.onPermissionGranted();
                }
            }
        });

    }

    /**
     * 弹出权限请求dialog
     *
     * @param activity        上下文
     * @param scene           场景
     * @param isShowGoSetting 是否展示去设置
     * @param listener        回调
     */
    public Dialog showPermissionDialog(FragmentActivity activity, String scene, boolean isShowGoSetting, PermissionCallback listener) {
        // Passing icon 0 makes createPermissionDialog build a formatted title instead of a title
        // icon.
        return createPermissionDialog(activity, scene, isShowGoSetting, 0, listener);
    }

    /**
     * Builds a permission or logout dialog for one scene. isShowGoSetting picks the ok label and
     * switches the dialog to settings mode. A non-zero icon replaces the generated title. The
     * wrapped callback updates LoginState.pending, stored flags and reports before or after
     * calling the listener.
     */
    public Dialog createPermissionDialog(FragmentActivity activity, String scene, boolean isShowGoSetting, int icon, PermissionCallback listener) {
        OsDialogBean dialogBean = new OsDialogBean();
        applyDialogStyle(dialogBean);
        dialogBean.cancel = activity.getResources().getString(R.string.regular_permission_cancel);
        // With go-to-settings set, the ok button leads to system settings rather than asking for
        // the permission directly.
        if (isShowGoSetting){
            dialogBean.ok = activity.getResources().getString(R.string.regular_permission_setting);
        }else {
            dialogBean.ok = activity.getResources().getString(R.string.regular_permission_ok);
        }

        // These defaults remain for the logout and unknown scenes, which leave permissions null
        // and the tips empty.
        String[] permissions = null;
        String highLightText = "", permissionTips = "";
        if (TextUtils.equals(scene, LOCATION_KEY)) {
            highLightText = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_keep_location_content);
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_location_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(scene, STORAGE_KEY)) {
            highLightText = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_keep_storage_content);
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_storage_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(scene, CAMERA_KEY)) {
            highLightText = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_keep_camera_content);
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_camera_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(scene, PHONE_KEY)) {
            highLightText = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_keep_phone_content);
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_phone_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(scene, LOGOUT_KEY)) {
            // The two logout scenes set their own title, title colour and button texts over the
            // ones set above. They keep that title only when a non-zero icon is passed, as
            // showLogoutConfirm does.
            dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_logout_content);
            dialogBean.title = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.titleColor = R.color.app_theme_blue_color;
            dialogBean.highLightText = new String[]{};
            dialogBean.cancel = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.ok = StringDecoder.decode(new byte[]{}, new byte[]{});
        }else if (TextUtils.equals(scene,CONFIRM_LOGOUT_KEY)){
            dialogBean.content = activity.getResources().getString(R.string.xt_dialog_permission_confirm_logout_content);
            dialogBean.title = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.titleColor = R.color.app_theme_blue_color;
            dialogBean.highLightText = new String[]{};
            dialogBean.cancel = StringDecoder.decode(new byte[]{}, new byte[]{});
            dialogBean.ok = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            // An unrecognised scene still produces a dialog, with empty content and null
            // permissions.
            dialogBean.content = "";
        }

        // The tips and settings flag are applied only in go-to-settings mode; otherwise
        // permissionTips is computed but not used.
        if (isShowGoSetting) {
            dialogBean.permissionTips = permissionTips;
            dialogBean.isSetting = true;
        }

        dialogBean.permissions = permissions;
        /**
         * 有图标则显示图标，否则显示 title
         */
        if (icon != 0){
            dialogBean.isShowTitleIcon = true;
            dialogBean.icon = icon;
        }else {
            // With icon 0, as from showPermissionDialog, the title is the keep-title string
            // formatted with the scene's highlight text, and that text is also the only highlight.
            // Any title or highlight from the logout branches is replaced here.
            dialogBean.title = activity.getResources().getString(R.string.xt_dialog_permission_keep_title, highLightText);
            dialogBean.highLightText = new String[]{highLightText};
        }

        // retryCount below lives in this callback object, so each dialog counts its own retries
        // from zero.
        dialog = DialogBuilder.showDialog(activity, dialogBean, new PermissionCallback() {
            /* 被拒绝的次数 */
            int retryCount = 0;

            @Override
            public void onPermissionGranted() {
               // The pending flag is touched only outside go-to-settings mode. It is set on the
               // positive click and cleared on grant, denial or permanent denial.
               if (isShowGoSetting == false){
                   LoginState.pending = false;
               }
                if (listener != null) {
                    listener.onPermissionGranted();
                }
                reportGrant(scene, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onPermissionRetry(List<String> deniedList) {
                // The first two retries only count up, to 1 and then 2. From the third on, an
                // empty or null list reports denial with a null list. A non-empty list marks the
                // dialog's permissions as denied, and only a list of two or more entries reaches
                // the listener and the report.
                if (retryCount < 2) {
                    retryCount++;
                } else {
                    if (deniedList == null || deniedList.isEmpty()) {
                        if (listener != null) {
                            listener.onPermissionDenied(null);
                        }
                        reportGrant(scene, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    // Each permission name is passed as a scene, so it is translated by transKey
                    // before being stored.
                    for (String permission : dialogBean.permissions) {
                        savePermissionFlagDenied(permission);
                    }
                    if (deniedList.size() > 1) {
                        if (listener != null) {
                            listener.onPermissionDenied(deniedList);
                        }
                        reportGrant(scene, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onNegativeClick(View v) {
                if (listener != null) {
                    listener.onNegativeClick(v);
                }
                // The click is reported with the button text and the dialog title as they were set
                // on the bean when it was built.
                reportDialogClick(dialogBean.cancel, dialogBean.title);
            }


            @Override
            public void onPositiveClick(View v) {
                if (isShowGoSetting == false){
                    // Set before the listener runs; the grant and denial handlers above clear it
                    // again.
                    LoginState.pending = true;
                }
                if (listener != null) {
                    listener.onPositiveClick(v);
                }
                reportDialogClick(dialogBean.ok, dialogBean.title);
            }

            @Override
            public void onPermissionDenied(List<String> deniedList) {
                if (isShowGoSetting == false){
                    LoginState.pending = false;
                }
                if (listener != null) {
                    listener.onPermissionDenied(deniedList);
                }
                reportGrant(scene, StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onPermissionPermanentlyDenied(List<String> deniedList) {
                if (isShowGoSetting == false){
                    LoginState.pending = false;
                }
                // Writing the agreed flag on permanent denial is what makes the next
                // showPermissionDialogFragment for this scene open in settings mode.
                savePrivacyAgreed(scene);
                if (listener != null) {
                    listener.onPermissionPermanentlyDenied(deniedList);
                }
                reportGrant(scene, StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        });

        return dialog;
    }

    /**
     * 保存同意隐私协议的日期
     */
    public void reportAgreement() {
        // Stores the current date string under EVENT_KEY, replacing any earlier value.
        PreferenceStore2.getInstance().putString(EVENT_KEY, DateUtils2.getCurrentDateString());
    }

    /**
     * 弹出权限请求dialog
     *
     * @param activity 上下文
     * @param scene    场景
     * @param title    显示的 title
     * @param resId    显示的 icon
     * @param listener 回调
     */
    public Dialog showPermissionDialogWithIcon(FragmentActivity activity, String scene, String title, int resId, PermissionCallback listener) {
        // A null fragment is passed, so DialogBuilder shows the dialog for the activity alone.
        return showPermissionDialogFragment(activity, null, scene, title, resId, listener);
    }


    /**
     * Reads the scene's stored flag before building the bean. A scene previously marked by
     * savePrivacyAgreed gets settings mode and the settings ok label. A denial result then opens a
     * follow-up dialog through showPermissionDialog.
     */
    public Dialog showPermissionDialogFragment(final FragmentActivity activity, Fragment fragment, final String scene, final String title, int resId, final PermissionCallback listener) {

        // Read once, up front; a flag written while this dialog is open does not change this
        // dialog.
        boolean isPrivacyAgreed = isPrivacyAgreed(scene);
        final OsDialogBean bean = new OsDialogBean();
        applyDialogStyle(bean);
        bean.cancel = activity.getResources().getString(R.string.str_regular_negative_use);
        bean.ok = activity.getResources().getString(R.string.str_regular_positive_use);
        String highLightText = "", permissionTips = "";
        String[] permissions = null;
        /**
         * 适配不同权限
         */
        if (TextUtils.equals(scene, LOCATION_KEY)) {
            highLightText = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_location_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(scene, STORAGE_KEY)) {
            highLightText = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_storage_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(scene, PHONE_KEY)) {
            highLightText = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_phone_setting_tips, activity.getString(R.string.app_name));
        } else if (TextUtils.equals(scene, CAMERA_KEY)) {
            highLightText = StringDecoder.decode(new byte[]{}, new byte[]{});
            permissions = new String[]{};
            permissionTips = activity.getResources().getString(R.string.xt_dialog_permission_camera_setting_tips, activity.getString(R.string.app_name));
        }

        // Every scene uses the location content string, formatted with the scene's highlight text;
        // an unmatched scene formats it with an empty string.
        bean.content = activity.getResources().getString(R.string.xt_dialog_permission_location_content, highLightText);
        bean.title = title;
        bean.icon = resId;
        bean.highLightText = new String[]{highLightText};

        bean.permissions = permissions;
        if (isPrivacyAgreed) {
            /*
             * 如果之前已经勾选了禁止弹窗，就显示【跳转到系统设置】界面
             */
            bean.permissionTips = permissionTips;
            bean.isSetting = true;
            bean.ok = activity.getResources().getString(R.string.regular_permission_setting);
        }
        /**
         * 适配 fragment
         */
        dialog = DialogBuilder.showFragmentDialog(activity, fragment, bean, new PermissionCallback() {

            @Override
            public void onPositiveClick(View v) {

                // Unlike createPermissionDialog, these handlers set and clear the pending flag
                // unconditionally, since this variant has no go-to-settings switch.
                LoginState.pending = true;
                if (listener != null) {
                    listener.onPositiveClick(v);
                }
                reportDialogClick(bean.ok, title);
            }

            @Override
            public void onPermissionGranted() {
                LoginState.pending = false;
                if (listener != null) {
                    listener.onPermissionGranted();
                }
                reportGrant(scene, StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onNegativeClick(View v) {
                if (listener != null) {
                    listener.onNegativeClick(v);
                }
                reportDialogClick(bean.cancel, title);
            }

            @Override
            public void onPermissionDenied(List<String> deniedList) {
                LoginState.pending = false;
                // A plain denial opens a second dialog that asks again, not in settings mode, and
                // hands it the same listener; the listener is not told of the denial here.
                showPermissionDialog(activity, scene, false, listener);
                reportGrant(scene, StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onPermissionPermanentlyDenied(List<String> deniedList) {
                LoginState.pending = false;
                // The flag is saved before the follow-up settings-mode dialog opens, so a later
                // call for this scene also starts in settings mode.
                savePrivacyAgreed(scene);
                showPermissionDialog(activity, scene, true, listener);
                reportGrant(scene, StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
        });

        return dialog;

    }

    /**
     * The dialog is not stored in any field, so dismissProtocolDialog cannot close it.
     */
    public final void showDetainDialog(final FragmentActivity activity, boolean isGoShowPrivacyProtocol, DetainListener listener) {
        OsDialogBean bean = new OsDialogBean();
        applyDialogStyle(bean);
        bean.isBlur = false;
        bean.isThemeHighLight = true;
        bean.cancel = activity.getResources().getString(R.string.regular_protocal_naver);
        bean.ok = activity.getResources().getString(R.string.regular_protocal_detain_back);
        bean.content = activity.getResources().getString(R.string.regular_protocal_detain_content);
        bean.title = activity.getResources().getString(R.string.regular_protocal_detain_title);
        DialogBuilder.showDialog(activity, bean, new PermissionCallback() {
            @Override
            public void onPositiveClick(View v) {
                // Going back reopens a fresh privacy dialog, so the privacy and retention dialogs
                // can alternate until the user agrees or cancels here.
                showPrivacyProtocolDialog(activity, listener);
            }

            @Override
            public void onNegativeClick(View v) {
                if (listener != null) {
                    listener.onDetainCancel();
                }
            }
        });
    }

    /**
     * When the permission is already granted, listener is called without a null check, so it must
     * not be null then; the other path checks it. Any exception is caught and printed, and the
     * listener is not told.
     */
    public void checkLocationPermission(FragmentActivity activity, final PermissionCallback listener) {
        try{
            if (PermissionChecker.getInstance().isGranted(activity, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                listener.onPermissionGranted();
            } else {
                // When no such service is registered, nothing is requested and the listener gets
                // no callback.
                QjWeatherServerDelegate serverDelegate = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
                if (serverDelegate != null) {
                    // Only a grant is forwarded. Errors, warnings and cancel are ignored, so the
                    // listener hears nothing in those cases.
                    serverDelegate.requestLocationPermission(activity, null, new AdCallback4() {
                        @Override
                        public void onError(String msg) {
                        }

                        @Override
                        public void onWarning(String msg) {

                        }

                        @Override
                        public void onPermissionGranted() {
                            if (listener != null) {
                                listener.onPermissionGranted();
                            }
                        }

                        @Override
                        public void clickCancel() {

                        }

                    });
                }
            }
        }catch (Exception e){
            // The exception is swallowed after printing, so callers cannot tell a failure from a
            // pending request.
            e.printStackTrace();
        }
    }

    /**
     * 弹出存储权限申请弹窗
     * @param listener 授权回调
     */
    public void showStoragePermissionDialog(FragmentActivity activity,final PermissionCallback listener) {
        // Goes through showPermissionDialogFragment, so a scene stored as agreed opens directly in
        // settings mode.
        showPermissionDialogWithIcon(activity,RegularDialogManager.STORAGE_KEY,StringDecoder.decode(new byte[]{}, new byte[]{}),R.mipmap.icon_regular_dialog_album,listener);
    }
    /**
     * 弹出相机权限申请弹窗
     * @param listener 授权回调
     */
    public void showCameraPermissionDialog(FragmentActivity activity,final PermissionCallback listener) {
        // Both checks run up front, and the branches below decide from these two results only.
        boolean isCameraOpen = PermissionChecker.getInstance().isGranted(activity,StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean isStorageOpen = PermissionChecker.getInstance().isGranted(activity,StringDecoder.decode(new byte[]{}, new byte[]{}));
        /**
         * 两项都未授权时，相机授权后再弹出下一个权限弹窗
         */
        if (!isCameraOpen && !isStorageOpen){
            // When neither permission is granted, the camera dialog opens first. Only after a
            // grant does the second dialog open, and it carries the caller's listener.
            showPermissionDialogWithIcon(activity,RegularDialogManager.CAMERA_KEY,StringDecoder.decode(new byte[]{}, new byte[]{}),R.mipmap.icon_regular_dialog_camera,new PermissionCallback() {
                @Override
                public void onPermissionGranted() {
                    showPermissionDialogWithIcon(activity,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}),R.mipmap.icon_regular_dialog_camera,listener);
                }

                // The positive click of the first dialog is swallowed here, so the caller's
                // listener hears nothing about it.
                @Override
                public void onPositiveClick(View v) {

                }

                @Override
                public void onPermissionDenied(List<String> deniedList) {
                    if (listener != null) {
                        listener.onPermissionDenied(deniedList);
                    }
                }

                @Override
                public void onPermissionPermanentlyDenied(List<String> deniedList) {
                    if (listener != null) {
                        listener.onPermissionPermanentlyDenied(deniedList);
                    }
                }
            });
        }else {
            // With one permission already granted, only the missing one is requested, and both
            // cases use the camera icon.
            if (!isCameraOpen){
                /**
                 * 如果相机没打开，则只请求相机权限
                 */
                showPermissionDialogWithIcon(activity,RegularDialogManager.CAMERA_KEY,StringDecoder.decode(new byte[]{}, new byte[]{}),R.mipmap.icon_regular_dialog_camera,listener);
            }else if (!isStorageOpen){
                /**
                 * 如果手机存储没打开，就只请求存储权限
                 */
                showPermissionDialogWithIcon(activity,RegularDialogManager.STORAGE_KEY,StringDecoder.decode(new byte[]{}, new byte[]{}),R.mipmap.icon_regular_dialog_camera,listener);
            }else {
                // Both permissions are granted, so the listener gets an immediate grant without
                // any dialog.
                if (listener != null){
                    listener.onPermissionGranted();
                }
            }
        }
    }

    /**
     * 弹出登出确认提示框
     * @param activity 上下文
     * @param listener 点击回调
     */
    public void showLogoutConfirm(FragmentActivity activity,PermissionCallback listener) {
        // The first logout dialog does nothing on its positive button. Its negative button opens a
        // second dialog, and only that second dialog's outcome reaches the caller's listener.
        createPermissionDialog(activity, LOGOUT_KEY, false, R.drawable.os_ic_regular_title_warn, new PermissionCallback() {

            @Override
            public void onPositiveClick(View v) {

            }

            @Override
            public void onNegativeClick(View v) {
                // The non-zero icon keeps the title set in the logout branch instead of the
                // generated permission title.
                createPermissionDialog(activity, StringDecoder.decode(new byte[]{}, new byte[]{}),false, R.drawable.os_ic_regular_title_warn,listener);
            }
        });
    }

    /**
     * 权限未授予时弹出升级权限弹窗
     */
    public void showUpgradePermissionDialog(FragmentActivity activity,PermissionCallback listener){
        // When the check passes, listener is called without a null check, so it must not be null
        // then.
        boolean isAgree = PermissionChecker.getInstance().isGranted(activity,StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isAgree){
            listener.onPermissionGranted();
            return ;
        }
        // Reuses the storage scene, so its stored flag decides whether this dialog opens in
        // settings mode.
        showPermissionDialogWithIcon(activity, STORAGE_KEY, StringDecoder.decode(new byte[]{}, new byte[]{}), R.mipmap.icon_regular_dialog_upgrade,listener);
    }

    /**
     * The feedback view's camera request: the camera permission dialog, whose results reach the view under its own
     * names (granted: onPermissionSuccess; refused: onPermissionFailure; refused for good:
     * onPermissionFailureWithAskNeverAgain; the dialog's buttons: onOkClick / onCancelClick).
     */
    public void requestCameraPermission(FragmentActivity activity, final PermissionCallback listener) {
        showCameraPermissionDialog(activity, asResultCallback(listener));
    }

    /** The feedback view's album request: the storage permission dialog; see requestCameraPermission. */
    public void requestStoragePermission(FragmentActivity activity, final PermissionCallback listener) {
        showStoragePermissionDialog(activity, asResultCallback(listener));
    }

    /**
     * Routes each dialog outcome to the listener method of a different name. The listener is
     * called without null checks, so it must be non-null. Callbacks not overridden here fall back
     * to whatever PermissionCallback itself does.
     */
    private static PermissionCallback asResultCallback(final PermissionCallback listener) {
        return new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                listener.onPermissionSuccess();
            }

            @Override
            public void onPermissionDenied(List<String> deniedList) {
                listener.onPermissionFailure(deniedList);
            }

            @Override
            public void onPermissionPermanentlyDenied(List<String> deniedList) {
                listener.onPermissionFailureWithAskNeverAgain(deniedList);
            }

            @Override
            public void onPositiveClick(View v) {
                listener.onOkClick(v);
            }

            @Override
            public void onNegativeClick(View v) {
                listener.onCancelClick(v);
            }
        };
    }
}
