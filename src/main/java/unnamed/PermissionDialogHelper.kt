/*
 * Builds and shows permission explanation dialogs, filling content only for the location
 * permission type, and passes each dialog's results on to a caller's PermissionCallback.
 * checkLocationPermission is the entry point. When the permission is already held, it calls
 * onGranted directly. Otherwise it goes through showPermissionDialogWithTitle to
 * showPermissionDialogWithFragment, which reads the stored denial state from MmkvStorage to decide
 * whether the dialog leads to settings. A result from that first dialog can open a follow-up
 * dialog through showPermissionDialog and showPermissionDialogWithIcon. The singleton keeps the
 * most recently shown dialog, and its callbacks write LoginState.isLogin, record permission state
 * in storage and send statistics events.
 */
package unnamed

import android.app.Dialog
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.changan.sky.R
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.jalriria.component.regular.bean.OsDialogBean
import android.view.View

/**
 * The private constructor and the eagerly created companion instance make getInstance return the
 * same object on every call, so all callers share the dialog field.
 */
class PermissionDialogHelper private constructor() {
    /**
     * Holds only the dialog returned by the latest show call, because each show method overwrites
     * it.
     */
    private var dialog: Dialog? = null

    companion object {
        private val instance = PermissionDialogHelper()

        fun getInstance(): PermissionDialogHelper {
            return instance
        }

        /**
         * Permission type compared against permissionType throughout this class; only a match gets
         * a storage key, dialog content and statistics.
         */
        private val locationPermission =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 上报弹窗点击
     */
    private fun reportDialogClick(name: String, title: String) {
        QjStatisticHelper.dialogClick(name, title)
    }

    /**
     * 获取保存的权限值key
     */
    fun getPermissionKey(permissionType: String?): String {
        // Only the location type has its own key; any other type, including null, gets an empty
        // string, so all of those types read and write one shared storage entry.
        return if (TextUtils.equals(permissionType, locationPermission)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            ""
        }
    }

    /**
     * 保存的权限值是否为拒绝状态
     */
    fun isPermissionDenied(permissionType: String?): Boolean {
        val key = getPermissionKey(permissionType)
        var value = MmkvStorage.getValue(key)
        // True only when the stored value equals DENIED's name; any other stored value, such as
        // REQUESTED, yields false.
        return PermissionState.DENIED.name == value
    }

    /**
     * 上报结果
     */
    private fun reportGrant(permissionType: String?, grant: String) {
        // Statistics are sent only for the location type; for any other type this method does
        // nothing.
        if (TextUtils.equals(permissionType, locationPermission)) {
            // 定位权限
            QjStatistic.grand(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                grant
            )
        }
    }

    /**
     * 应用对话框样式
     */
    fun applyDialogStyle(dialogBean: OsDialogBean) {
        // Sets only resource ids and flags; the callers set texts, title, icon and permissions on
        // the bean afterwards.
        dialogBean.bigBackground = R.color.color_black_a60
        dialogBean.smallBackground = R.drawable.common_bg_white_corner_10
        dialogBean.titleColor = R.color.color_first_level
        dialogBean.contentColor = R.color.color_second_level
        dialogBean.cancelColor = R.color.color_third_level
        dialogBean.isBlur = false
        dialogBean.cancelNormalColor = R.color.color_f0f0f0
    }

    /**
     * 记录权限请求状态
     */
    fun recordPermissionRequest(permissionType: String?) {
        val key = getPermissionKey(permissionType)
        // Overwrites any earlier state under the same key, so a stored DENIED becomes REQUESTED
        // and isPermissionDenied returns false again.
        MmkvStorage.putValue(key, PermissionState.REQUESTED.name)
    }

    /**
     * 记录权限拒绝状态
     */
    fun recordPermissionDenied(permissionType: String?) {
        val key = getPermissionKey(permissionType)
        // Read back by isPermissionDenied, which makes the next showPermissionDialogWithFragment
        // call open in settings mode.
        MmkvStorage.putValue(key, PermissionState.DENIED.name)
    }

    /**
     * 显示权限对话框 - 带图标的重载方法
     */
    fun showPermissionDialogWithIcon(
        activity: FragmentActivity,
        permissionType: String?,
        isNever: Boolean,
        titleIcon: Int,
        permissionCallback: PermissionCallback?
    ): Dialog? {
        val bean = OsDialogBean()
        applyDialogStyle(bean)

        // 设置对话框基本属性
        bean.cancel = activity.resources.getString(R.string.regular_permission_cancel)
        // isNever marks the never-ask case, in which the positive button shows the settings text
        // instead of the ok text.
        if (isNever) {
            bean.ok = activity.resources.getString(R.string.regular_permission_setting)
        } else {
            bean.ok = activity.resources.getString(R.string.regular_permission_ok)
        }

        // 根据权限类型设置不同的内容
        val content: String
        val highlightText: String
        val permissions: Array<String>?
        val permissionTips: String

        // For a type other than location, every text stays empty and permissions is null, so the
        // dialog gets no content.
        when {
            TextUtils.equals(permissionType, locationPermission) -> {
                val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                highlightText = key
                content = activity.resources.getString(R.string.xt_dialog_permission_keep_location_content)
                permissions = arrayOf()
                permissionTips = activity.resources.getString(
                    R.string.xt_dialog_permission_location_setting_tips,
                    activity.getString(R.string.app_name)
                )
            }

            else -> {
                highlightText = ""
                content = ""
                permissions = null
                permissionTips = ""
            }
        }

        bean.content = content
        bean.permissions = permissions

        // Tips and the isSetting flag are set only when isNever is true; otherwise they keep
        // whatever OsDialogBean starts with.
        if (isNever) {
            bean.permissionTips = permissionTips
            bean.isSetting = true
        }

        // 设置标题和图标
        if (titleIcon != 0) {
            bean.isShowTitleIcon = true
            bean.icon = titleIcon
        } else {
            val title = activity.resources.getString(R.string.xt_dialog_permission_keep_title, highlightText)
            bean.title = title
            bean.highLightText = arrayOf(highlightText)
        }

        // 显示对话框并处理回调
        dialog = DialogBuilder.builder.showDialog(
            activity,
            bean,
            object : PermissionCallback {
                // The counter belongs to this callback object, so it starts again from zero for
                // every dialog shown.
                private var skipCount = 0
                override fun onRequestResult(deniedList: List<String>?) {
                    // 忽略前两次回调
                    if (skipCount < 2) {
                        skipCount++
                        return
                    }
                    if (deniedList.isNullOrEmpty()) {
                        permissionCallback?.onDenied(null)
                        reportGrant(
                            permissionType,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    } else {
                        bean.permissions.forEach { permission ->
                            recordPermissionRequest(permission)
                        }
                        if (deniedList.size > 1) {
                            permissionCallback?.onGranted()
                            reportGrant(
                                permissionType,
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }
                    }
                }

                override fun onGranted() {
                    // LoginState.isLogin is reset to false only in first-request mode; when
                    // isNever is true, none of these callbacks touch LoginState.
                    if (!isNever) {
                        LoginState.isLogin = false
                    }
                    permissionCallback?.onGranted()
                    reportGrant(
                        permissionType,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onDenied(deniedList: List<String>?) {
                    if (!isNever) {
                        LoginState.isLogin = false
                    }
                    permissionCallback?.onDenied(deniedList)
                    reportGrant(
                        permissionType,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onNeverAsk(neverAskList: List<String>?) {
                    if (!isNever) {
                        LoginState.isLogin = false
                    }
                    // DENIED is stored before the caller is notified, so a caller that checks
                    // isPermissionDenied inside onNeverAsk already sees the new state.
                    recordPermissionDenied(permissionType)
                    permissionCallback?.onNeverAsk(neverAskList)
                    reportGrant(
                        permissionType,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onPositive(v: View?) {
                    if (!isNever) {
                        LoginState.isLogin = true
                    }
                    permissionCallback?.onPositive(v)
                    reportDialogClick(bean.ok, bean.title)
                }

                override fun onNegative(v: View?) {
                    permissionCallback?.onNegative(v)
                    reportDialogClick(bean.cancel, bean.title)
                }
            }
        )
        // Returns the dialog just stored in the shared field, so the caller and the helper refer
        // to the same instance.
        return dialog
    }

    /**
     * 显示权限对话框，不带标题图标
     */
    fun showPermissionDialog(
        activity: FragmentActivity,
        permissionType: String?,
        isNever: Boolean,
        permissionCallback: PermissionCallback?
    ): Dialog? {
        // Passing 0 as titleIcon selects the formatted-title branch in
        // showPermissionDialogWithIcon.
        return showPermissionDialogWithIcon(activity, permissionType, isNever, 0, permissionCallback)
    }

    /**
     * 检查定位权限
     */
    fun checkLocationPermission(activity: FragmentActivity, dialogCallback: PermissionCallback) {
        // Any exception from the check or from showing the dialog is printed and swallowed, and
        // dialogCallback then receives no call.
        try {
            if (PermissionChecker.getInstance()
                    .hasPermission(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ) {
                dialogCallback.onGranted()
            } else {
                val title =
                    activity.resources.getString(R.string.xt_dialog_permission_location_title)
                // getInstance() returns this same singleton; the location type and the location
                // icon are passed, and the call goes through the path with no fragment.
                getInstance().showPermissionDialogWithTitle(
                    activity,
                    locationPermission,
                    title,
                    R.mipmap.icon_regular_dialog_location,
                    dialogCallback
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showPermissionDialogWithFragment(
        activity: FragmentActivity,
        fragment: Fragment?,
        permissionType: String?,
        title: String,
        topIconResource: Int,
        dialogCallback: PermissionCallback?
    ): Dialog? {

        // The stored state decides the mode. For example, after an earlier never-ask result
        // recorded DENIED, isNever is true and this dialog opens with the settings text and tips.
        var isNever = isPermissionDenied(permissionType)
        val bean = OsDialogBean()
        applyDialogStyle(bean)
        bean.cancel = activity.resources.getString(R.string.str_regular_negative_use)
        bean.ok = activity.resources.getString(R.string.str_regular_positive_use)

        val highlightText: String
        val permissions: Array<String>?
        val permissionTips: String
        when {
            TextUtils.equals(permissionType, locationPermission) -> {
                highlightText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                permissions = arrayOf()
                permissionTips = activity.resources.getString(
                    R.string.xt_dialog_permission_location_setting_tips,
                    activity.getString(R.string.app_name)
                )
            }

            else -> {
                highlightText = ""
                permissions = null
                permissionTips = ""
            }
        }

        // The content is formatted with highlightText, which is also the only highlighted text;
        // unlike showPermissionDialogWithIcon, the title and the icon are always both set.
        bean.content =
            activity.resources.getString(R.string.xt_dialog_permission_location_content, highlightText)
        bean.title = title
        bean.icon = topIconResource
        bean.highLightText = arrayOf(highlightText)
        bean.permissions = permissions
        // Settings mode replaces the positive text chosen above with the settings text.
        if (isNever) {
            bean.permissionTips = permissionTips
            bean.isSetting = true
            bean.ok = activity.resources.getString(R.string.regular_permission_setting)
        }

        // The fragment is passed through as given; showPermissionDialogWithTitle always passes
        // null.
        dialog = DialogBuilder.builder.showFragmentDialog(
            activity,
            fragment,
            bean,
            object : PermissionCallback {
                override fun onGranted() {
                    // Unlike the icon variant, this dialog resets LoginState.isLogin on every
                    // result, whatever isNever is.
                    LoginState.isLogin = false
                    dialogCallback?.onGranted()
                    reportGrant(
                        permissionType,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onDenied(deniedList: List<String>?) {
                    LoginState.isLogin = false
                    // A denial opens a second dialog in first-request mode with the same caller
                    // callback instead of calling dialogCallback.onDenied, so the caller learns
                    // the outcome only through that second dialog.
                    showPermissionDialog(activity, permissionType, false, dialogCallback)
                    reportGrant(
                        permissionType,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onNeverAsk(neverAskList: List<String>?) {
                    LoginState.isLogin = false
                    recordPermissionDenied(permissionType)
                    // Never-ask records DENIED first and then opens the second dialog in settings
                    // mode, so both the stored state and the new dialog point the user to
                    // settings.
                    showPermissionDialog(activity, permissionType, true, dialogCallback)
                    reportGrant(
                        permissionType,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                override fun onPositive(v: View?) {
                    // isLogin becomes true on the positive click and goes back to false when a
                    // result callback follows.
                    LoginState.isLogin = true
                    dialogCallback?.onPositive(v)
                    reportDialogClick(bean.ok, title)
                }

                override fun onNegative(v: View?) {
                    dialogCallback?.onNegative(v)
                    // Reports the title argument, which is the same string assigned to bean.title
                    // above.
                    reportDialogClick(bean.cancel, title)
                }
            })
        return dialog
    }

    fun showPermissionDialogWithTitle(
        activity: FragmentActivity,
        permissionType: String?,
        title: String,
        topIconResource: Int,
        dialogCallback: PermissionCallback?
    ): Dialog? {
        // Passes null as the fragment and otherwise forwards every argument unchanged.
        return showPermissionDialogWithFragment(
            activity,
            null,
            permissionType,
            title,
            topIconResource,
            dialogCallback
        )
    }

}
