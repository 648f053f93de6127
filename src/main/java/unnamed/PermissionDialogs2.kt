/*
 * Builds and shows permission confirmation dialogs for location, phone, storage and kept-location
 * access, wrapping the caller's PermissionCallback so that clicks and dismissals also update
 * LoginState.inPermissionFlow and reach the empty trackGrant and trackDeny hooks. Each show method
 * fills an OsDialogBean with an icon, colour resources and texts decoded through StringCipher,
 * then hands the bean and a wrapper callback to a PermissionDialogs method. The location, phone
 * and storage methods first ask PermissionChecker and, when the permission is held, call
 * onDismissed without showing anything, while showKeepLocationDialog skips that check. A separate
 * location path, showLocationStep, runs the system permission request itself from the dialog's
 * confirm button and maps each result onto the caller's callback.
 */
package unnamed

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.changan.sky.R
import com.jalriria.component.regular.bean.OsDialogBean

class PermissionDialogs2 {
    /**
     * 各种权限相关确认弹窗的显示类
     */
    companion object DialogShower {

        @JvmField
        val encodedText1: String = StringCipher.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val encodedText2: String = StringCipher.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val encodedText3: String = StringCipher.decode(byteArrayOf(), byteArrayOf())

        /**
         * The four wrapper classes have the same body and differ only in name. Each keeps the bean
         * so the click handlers can report the button label that was shown, and keeps the title
         * and permission strings for the tracking calls.
         */
        private class LocationCallback(
            private val callback: PermissionCallback?,
            private val bean: OsDialogBean,
            private val title: String,
            private val permission: String
        ) : PermissionCallback {
            override fun onOkClick(view: View) {
                // This is set before the caller's handler runs, so code reached from the caller's
                // onOkClick already sees the flow as active. Cancel leaves the flag as it is, and
                // only the dismiss, refused and denied paths clear it.
                LoginState.inPermissionFlow = true
                callback?.onOkClick(view)
                // The button label goes in as btnNAme and the dialog title goes in as the second
                // argument, even though that parameter is named permission.
                trackGrant(bean.ok, title)
            }

            override fun onCancelClick(view: View) {
                callback?.onCancelClick(view)
                trackGrant(bean.cancel, title)
            }

            // Dismissal is reported to trackDeny with the stored permission string after the
            // caller has been told.
            override fun onDismissed() {
                LoginState.inPermissionFlow = false
                callback?.onDismissed()
                trackDeny(permission, StringCipher.decode(byteArrayOf(), byteArrayOf()))
            }

            // The refused and denied handlers clear the flag and track the denial, but they do not
            // forward the event to the wrapped callback.
            override fun onPermissionsRefused(list: MutableList<String>) {
                LoginState.inPermissionFlow = false
                trackDeny(permission, StringCipher.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onPermissionsDenied(list: MutableList<String>) {
                LoginState.inPermissionFlow = false
                trackDeny(permission, StringCipher.decode(byteArrayOf(), byteArrayOf()))
            }
        }


        private class PhoneCallback(
            private val callback: PermissionCallback?,
            private val bean: OsDialogBean,
            private val title: String,
            private val permission: String
        ) : PermissionCallback {
            override fun onOkClick(view: View) {
                LoginState.inPermissionFlow = true
                callback?.onOkClick(view)
                trackGrant(bean.ok, title)
            }

            override fun onCancelClick(view: View) {
                callback?.onCancelClick(view)
                trackGrant(bean.cancel, title)
            }

            override fun onDismissed() {
                LoginState.inPermissionFlow = false
                callback?.onDismissed()
                trackDeny(permission, StringCipher.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onPermissionsRefused(list: MutableList<String>) {
                LoginState.inPermissionFlow = false
                trackDeny(permission, StringCipher.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onPermissionsDenied(list: MutableList<String>) {
                LoginState.inPermissionFlow = false
                trackDeny(permission, StringCipher.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        private class KeepLocationCallback(
            private val callback: PermissionCallback?,
            private val bean: OsDialogBean,
            private val title: String,
            private val permission: String
        ) : PermissionCallback {
            override fun onOkClick(view: View) {
                LoginState.inPermissionFlow = true
                callback?.onOkClick(view)
                trackGrant(bean.ok, title)
            }

            override fun onCancelClick(view: View) {
                callback?.onCancelClick(view)
                trackGrant(bean.cancel, title)
            }

            override fun onDismissed() {
                LoginState.inPermissionFlow = false
                callback?.onDismissed()
                trackDeny(permission, StringCipher.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onPermissionsRefused(list: MutableList<String>) {
                LoginState.inPermissionFlow = false
                trackDeny(permission, StringCipher.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onPermissionsDenied(list: MutableList<String>) {
                LoginState.inPermissionFlow = false
                trackDeny(permission, StringCipher.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        private class StorageCallback(
            private val callback: PermissionCallback?,
            private val bean: OsDialogBean,
            private val title: String,
            private val permission: String
        ) : PermissionCallback {
            override fun onOkClick(view: View) {
                LoginState.inPermissionFlow = true
                callback?.onOkClick(view)
                trackGrant(bean.ok, title)
            }

            override fun onCancelClick(view: View) {
                callback?.onCancelClick(view)
                trackGrant(bean.cancel, title)
            }


            override fun onDismissed() {
                LoginState.inPermissionFlow = false
                callback?.onDismissed()
                trackDeny(permission, StringCipher.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onPermissionsRefused(list: MutableList<String>) {
                LoginState.inPermissionFlow = false
                trackDeny(permission, StringCipher.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onPermissionsDenied(list: MutableList<String>) {
                LoginState.inPermissionFlow = false
                trackDeny(permission, StringCipher.decode(byteArrayOf(), byteArrayOf()))
            }
        }

        /**
         * 权限同意的上报（空实现）
         */
        fun trackGrant(btnNAme: String, permission: String) {
        }

        /**
         * 权限拒绝的上报（空实现）
         */
        fun trackDeny(btnNAme: String, permission: String) {
        }

        /**
         * 展示位置权限的弹窗，权限已获取时不显示弹窗，直接回调
         * @param activity 弹窗依附的activity
         * @param dialogCallback 弹窗的回调
         */
        fun showLocationDialog(activity: FragmentActivity, dialogCallback: PermissionCallback?) {
            //已经有权限的话，不显示对话框，但是要回调
            if (PermissionChecker.get().hasPermission(activity, StringCipher.decode(byteArrayOf(), byteArrayOf()))) {
                // When the permission is already held, no wrapper is created, so inPermissionFlow
                // is not touched and nothing is tracked. The caller only receives onDismissed, the
                // same signal as a closed dialog.
                dialogCallback?.onDismissed()
                return
            }
            // The title is stored both in the bean and in the wrapper, and the wrapper later
            // passes it to trackGrant.
            val title = StringCipher.decode(byteArrayOf(), byteArrayOf())
            val permission = StringCipher.decode(byteArrayOf(), byteArrayOf())
            // isBlur is off and the bean's permissions array is left empty, so the permission
            // being asked about is not carried in the bean.
            val bean = OsDialogBean().apply {
                this.isBlur = false
                this.permissions = arrayOf()
                this.icon = R.mipmap.qj_icon_regular_location
                this.title = title
                this.titleColor = R.color.app_theme_text_second_level
                this.contentColor = R.color.app_theme_text_first_level
                this.content = StringCipher.decode(byteArrayOf(), byteArrayOf())

                this.okColor = R.color.white
                this.ok = StringCipher.decode(byteArrayOf(), byteArrayOf())
                this.cancelColor = R.color.app_theme_text_third_level
                this.cancel = StringCipher.decode(byteArrayOf(), byteArrayOf())
            }
            val innerCallback = LocationCallback(dialogCallback, bean, title, permission)
            // The location dialog goes through showLocation, while the phone and storage dialogs
            // use showDialog.
            PermissionDialogs.showLocation(activity, bean, innerCallback)
        }

        /**
         * 展示电话权限的弹窗，权限已获取时不显示弹窗，直接回调
         * @param activity 弹窗依附的activity
         * @param dialogCallback 弹窗的回调
         */
        fun showPhoneDialog(activity: FragmentActivity, dialogCallback: PermissionCallback?) {
            //已经有权限的话，不显示对话框，但是要回调
            if (PermissionChecker.get().hasPermission(activity, StringCipher.decode(byteArrayOf(), byteArrayOf()))) {
                // Same held-permission shortcut as the location dialog: the caller gets
                // onDismissed and no dialog is shown.
                dialogCallback?.onDismissed()
                return
            }
            val title = StringCipher.decode(byteArrayOf(), byteArrayOf())
            val permission = StringCipher.decode(byteArrayOf(), byteArrayOf())
            val bean = OsDialogBean().apply {
                this.isBlur = false
                this.permissions = arrayOf()
                this.icon = R.mipmap.qj_icon_regular_phone
                this.title = title
                // The phone and storage dialogs use first-level text colour for the title and
                // second-level for the content, the opposite of the location dialog.
                this.titleColor = R.color.app_theme_text_first_level
                this.contentColor = R.color.app_theme_text_second_level
                this.content = StringCipher.decode(byteArrayOf(), byteArrayOf())

                this.okColor = R.color.white
                this.ok = StringCipher.decode(byteArrayOf(), byteArrayOf())
                this.cancelColor = R.color.app_theme_text_third_level
                this.cancel = StringCipher.decode(byteArrayOf(), byteArrayOf())
            }
            val innerCallback = PhoneCallback(dialogCallback, bean, title, permission)
            // PhoneCallback wraps the caller, so ok and cancel clicks are tracked and the
            // inPermissionFlow flag follows the dialog's outcome.
            PermissionDialogs.showDialog(activity, bean, innerCallback)
        }

        /**
         * 展示存储权限的弹窗，权限已获取时不显示弹窗，直接回调
         * @param activity 弹窗依附的activity
         * @param dialogCallback 弹窗的回调
         */
        fun showStorageDialog(activity: FragmentActivity, dialogCallback: PermissionCallback?) {
            //已经有权限的话，不显示对话框，但是要回调
            if (PermissionChecker.get().hasPermission(activity, StringCipher.decode(byteArrayOf(), byteArrayOf()))) {
                // The storage dialog also returns early with onDismissed when the permission is
                // held.
                dialogCallback?.onDismissed()
                return
            }
            val title = StringCipher.decode(byteArrayOf(), byteArrayOf())
            val permission = StringCipher.decode(byteArrayOf(), byteArrayOf())
            val bean = OsDialogBean().apply {
                this.isBlur = false
                this.permissions = arrayOf()
                this.icon = R.mipmap.qj_icon_regular_storage
                this.title = title
                this.titleColor = R.color.app_theme_text_first_level
                this.contentColor = R.color.app_theme_text_second_level
                this.content = StringCipher.decode(byteArrayOf(), byteArrayOf())

                this.okColor = R.color.white
                this.ok = StringCipher.decode(byteArrayOf(), byteArrayOf())
                this.cancelColor = R.color.app_theme_text_third_level
                this.cancel = StringCipher.decode(byteArrayOf(), byteArrayOf())
            }
            val innerCallback = StorageCallback(dialogCallback, bean, title, permission)
            // The storage dialog shares showDialog with the phone dialog and differs only in its
            // icon, its texts and the StorageCallback wrapper.
            PermissionDialogs.showDialog(activity, bean, innerCallback)
        }

        /**
         * The location prompt's steps (first ask, rationale, second ask, go to settings): the location dialog is
         * shown unless the permission is already held (then onShowRationale at once: go on locating). Its confirm
         * button asks the phone for the permission (onNegativeClick, then onShowRationale when granted, onDenied or
         * onPermanentlyDenied when not); at the settings step it opens the app's settings page instead. Its cancel
         * button is onPositiveClick (the prompt goes to its next step or gives up).
         */
        @JvmStatic
        fun showPermissionDialog(activity: FragmentActivity?, callback: PermissionCallback?) =
            showLocationStep(activity, callback, false)

        /**
         * This entry point passes toSettings false, which is the same argument as
         * showPermissionDialog and showNotificationDialog, so all three show the same dialog.
         */
        @JvmStatic
        fun showRationaleDialog(activity: FragmentActivity?, callback: PermissionCallback?) =
            showLocationStep(activity, callback, false)

        @JvmStatic
        fun showNotificationDialog(activity: FragmentActivity?, callback: PermissionCallback?) =
            showLocationStep(activity, callback, false)

        /**
         * This is the only entry point that passes toSettings true, which sets isSetting on the
         * bean and stops the confirm button from requesting permissions.
         */
        @JvmStatic
        fun showSettingsDialog(activity: FragmentActivity?, callback: PermissionCallback?) =
            showLocationStep(activity, callback, true)

        private fun showLocationStep(activity: FragmentActivity?, callback: PermissionCallback?, toSettings: Boolean) {
            // A missing or finishing activity cannot host a dialog, so the caller is told onDenied
            // with an empty list instead.
            if (activity == null || activity.isFinishing) {
                callback?.onDenied(emptyList())
                return
            }
            // Fine and coarse location are passed together, both to the held check and to the
            // later request.
            val permissions = arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
            // When PermissionChecker reports these permissions as held, the caller gets
            // onShowRationale straight away and no dialog or request follows.
            if (PermissionChecker.get().hasPermission(activity, *permissions)) {
                callback?.onShowRationale()
                return
            }
            val bean = OsDialogBean().apply {
                this.isBlur = false
                this.permissions = arrayOf()
                // The toSettings flag reaches the dialog only through this isSetting field, and
                // inside this method it is only used to skip the permission request.
                this.isSetting = toSettings
                this.icon = R.mipmap.qj_icon_regular_location
                this.title = StringCipher.decode(byteArrayOf(), byteArrayOf())
                this.titleColor = R.color.app_theme_text_second_level
                this.contentColor = R.color.app_theme_text_first_level
                this.content = StringCipher.decode(byteArrayOf(), byteArrayOf())
                this.okColor = R.color.white
                this.ok = StringCipher.decode(byteArrayOf(), byteArrayOf())
                this.cancelColor = R.color.app_theme_text_third_level
                this.cancel = StringCipher.decode(byteArrayOf(), byteArrayOf())
            }
            // This inline callback does not use the four wrapper classes, so nothing here touches
            // LoginState.inPermissionFlow or calls trackGrant or trackDeny.
            PermissionDialogs.showOsDialog(activity, bean, object : PermissionCallback {
                // The caller receives onNegativeClick for the confirm button before any request
                // starts, and that happens on both the settings and non-settings steps.
                override fun onConfirmClick(view: View) {
                    callback?.onNegativeClick(view)
                    if (toSettings) {
                        return
                    }
                    // The result callback maps outcomes as follows: granted goes to
                    // onShowRationale, denied passes its list to onDenied, cancelled becomes
                    // onDenied with an empty list, and permanently denied goes to
                    // onPermanentlyDenied with its list.
                    PermissionChecker.get().requestPermissions(activity, object : PermissionResultCallback {
                        override fun onGranted(permissions: List<String>) {
                            callback?.onShowRationale()
                        }

                        override fun onPermissionsDenied(permissions: List<String>) {
                            callback?.onDenied(permissions)
                        }

                        override fun onPermissionsCancelled() {
                            callback?.onDenied(emptyList())
                        }

                        override fun onPermissionsPermanentlyDenied(permissions: List<String>) {
                            callback?.onPermanentlyDenied(permissions)
                        }
                    }, *permissions)
                }

                // The cancel button is reported to the caller as onPositiveClick, with no request
                // and no tracking.
                override fun onCancelClick(view: View) {
                    callback?.onPositiveClick(view)
                }
            })
        }

        /**
         * 展示保持位置权限的弹窗，不检查权限是否已获取
         * @param activity 弹窗依附的activity
         * @param dialogCallback 弹窗的回调
         */
        fun showKeepLocationDialog(activity: FragmentActivity, dialogCallback: PermissionCallback?) {
            // Unlike the other dialogs, there is no held-permission check, so the dialog is shown
            // on every call.
            val title = StringCipher.decode(byteArrayOf(), byteArrayOf())
            val permission = StringCipher.decode(byteArrayOf(), byteArrayOf())
            val bean = OsDialogBean().apply {
                this.isBlur = false
                this.permissions = arrayOf()
                this.icon = R.mipmap.qj_icon_regular_location_keep
                this.title = title
                // Only this dialog sets permissionTips and tipsColor, and its content uses the
                // color_permission_high colour instead of a theme text level.
                this.permissionTips = StringCipher.decode(byteArrayOf(), byteArrayOf())
                this.titleColor = R.color.app_theme_text_first_level
                this.contentColor = R.color.color_permission_high
                this.content = StringCipher.decode(byteArrayOf(), byteArrayOf())
                this.tipsColor = R.color.app_theme_text_second_level
                this.okColor = R.color.white
                this.ok = StringCipher.decode(byteArrayOf(), byteArrayOf())
                this.cancelColor = R.color.app_theme_text_third_level
                this.cancel = StringCipher.decode(byteArrayOf(), byteArrayOf())
            }
            val innerCallback = KeepLocationCallback(dialogCallback, bean, title, permission)
            // KeepLocationCallback gives this dialog the same flag and tracking behaviour as the
            // other wrapped dialogs.
            PermissionDialogs.showKeepLocation(activity, bean, innerCallback)
        }
    }


}
