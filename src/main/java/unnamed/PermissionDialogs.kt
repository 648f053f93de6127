/*
 * Shows permission prompt dialogs of three kinds (ConfirmDialog, PopupDialog and
 * ProtocolBigImageDialog). Each dialog is made non-cancelable and wired to a listener. On confirm,
 * the listener either opens a settings screen or dismisses the dialog and requests the
 * OsDialogBean's permissions through PermissionChecker. Results of that request come back through
 * PermissionCallbackAdapter, which logs them and forwards them to the caller's PermissionCallback.
 * The listeners forward button clicks, dialog-reported denials and suspend changes to the same
 * callback. showLocation, showKeepLocation and showDialog only pick which dialog kind to build.
 */
package unnamed

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.jalriria.component.regular.bean.OsDialogBean

class PermissionDialogs {
    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        
        /**
         * 权限结果回调适配器
         */
        private class PermissionCallbackAdapter(private val callback: PermissionCallback?) : PermissionResultCallback {
            // Each override logs a warning, then forwards to the same-named method on the wrapped
            // callback; with a null callback the outcome is only logged.
            override fun onPermissionsDenied(permissions: List<String>) {
                Log.w(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + permissions)
                callback?.onPermissionsDenied(permissions)
            }
            
            override fun onPermissionsCancelled() {
                Log.w(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                callback?.onPermissionsCancelled()
            }
            
            override fun onPermissionsPermanentlyDenied(permissions: List<String>) {
                Log.w(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + permissions)
                callback?.onPermissionsPermanentlyDenied(permissions)
            }
        }
        
        /**
         * 通过PermissionChecker请求权限，权限为空时只记录错误日志
         */
        fun requestPermissionsNow(
            activity: FragmentActivity,
            callback: PermissionCallback?,
            vararg permission: String
        ) {
            // The confirm handlers spread dialogBean.permissions into this vararg, so a bean
            // holding an empty array ends here and only produces an error log, with no request and
            // no callback.
            if (permission.isNotEmpty()) {
                // A new adapter is built per request, so each request reports to the callback
                // passed with it.
                PermissionChecker.getInstance().requestPermissions(activity, PermissionCallbackAdapter(callback), *permission)
            } else {
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        
        /**
         * 显示ConfirmDialog对话框
         */
        @JvmStatic
        fun showOsDialog(
            activity: FragmentActivity,
            dialogBean: OsDialogBean,
            dialogCallback: PermissionCallback?
        ): RegularDialog2 {
            // The listener gets both the bean and this dialog, so its handlers can read the bean's
            // flags and dismiss this same instance.
            val dialog = ConfirmDialog(activity, dialogBean)
            dialog.setCallback(OsDialogListener(dialogBean, activity, dialog, dialogCallback))
            // Together with the next line, this stops the back key and outside taps from closing
            // the dialog, which leaves closing to the button handlers or to the caller through the
            // returned dialog.
            dialog.withCancelable(false)
            dialog.withCanceledOnTouchOutside(false)
            // The listener is attached before show(), so it is in place by the time the dialog is
            // visible.
            dialog.show()
            return dialog
        }
        
        /** The location permission's dialog (a ConfirmDialog). */
        @JvmStatic
        fun showLocation(activity: FragmentActivity, dialogBean: OsDialogBean, dialogCallback: PermissionCallback?): RegularDialog2 =
            showOsDialog(activity, dialogBean, dialogCallback)

        /** The phone and storage permissions' dialog (a PopupDialog). */
        @JvmStatic
        fun showDialog(activity: FragmentActivity, dialogBean: OsDialogBean, dialogCallback: PermissionCallback?): RegularDialog2 =
            showPopupDialog(activity, dialogBean, dialogCallback)

        /** The keep-location dialog, with its tips line (a ConfirmDialog). */
        @JvmStatic
        fun showKeepLocation(activity: FragmentActivity, dialogBean: OsDialogBean, dialogCallback: PermissionCallback?): RegularDialog2 =
            showOsDialog(activity, dialogBean, dialogCallback)

        /**
         * 显示PopupDialog对话框
         */
        @JvmStatic
        fun showPopupDialog(
            activity: FragmentActivity,
            dialogBean: OsDialogBean,
            dialogCallback: PermissionCallback?
        ): RegularDialog2 {
            // Follows the same steps as showOsDialog, with a PopupDialog and a
            // PopupDialogListener.
            val dialog = PopupDialog(activity, dialogBean)
            dialog.setCallback(PopupDialogListener(dialogBean, activity, dialog, dialogCallback))
            dialog.withCancelable(false)
            dialog.withCanceledOnTouchOutside(false)
            dialog.show()
            return dialog
        }
        
        /**
         * 显示ProtocolBigImageDialog对话框
         */
        @JvmStatic
        fun showAlertDialog(
            activity: FragmentActivity,
            dialogBean: OsDialogBean,
            dialogCallback: PermissionCallback?
        ): RegularDialog2 {
            // Follows the same steps as showOsDialog, with a ProtocolBigImageDialog and an
            // AlertDialogListener.
            val dialog = ProtocolBigImageDialog(activity, dialogBean)
            dialog.setCallback(AlertDialogListener(dialogBean, activity, dialog, dialogCallback))
            dialog.withCancelable(false)
            dialog.withCanceledOnTouchOutside(false)
            dialog.show()
            return dialog
        }
        
        /**
         * ConfirmDialog的点击监听器
         */
        private class OsDialogListener(
            private val dialogBean: OsDialogBean,
            private val activity: FragmentActivity,
            private val dialog: ConfirmDialog,
            private val callback: PermissionCallback?
        ) : ClickHandler {
            /**
             * Showing and dismissing are not reported to the callback; only clicks, denials and
             * suspend changes are forwarded.
             */
            override fun onShow() {
            }
            
            override fun onDismiss() {
            }
            
            override fun onCancelClick(v: View) {
                // The dialog is dismissed before the caller hears of the cancel, so the callback
                // runs with the dialog already closing.
                dialog.dismiss()
                callback?.onCancelClick(v)
            }
            
            override fun onConfirmClick(v: View) {
                // In settings mode the dialog is not dismissed, because dismiss() sits only in the
                // else branch; it stays up behind the settings screen.
                if (dialogBean.isSetting) {
                    // Comparing with true sends a null isOpenSuspend down the general settings
                    // route.
                    if (dialogBean.isOpenSuspend == true) {
                        SettingsNavigator.openSuspendSettings(activity)
                    } else {
                        SettingsNavigator.openSettings(activity)
                    }
                } else {
                    dialog.dismiss()
                    // If permissions is null, the dialog still closes but nothing is requested.
                    dialogBean.permissions?.let {
                        requestPermissionsNow(activity, callback, *it)
                    }
                }
                // This runs in both branches, after the settings screen is opened or the request
                // is started; permission results arrive later through the adapter.
                callback?.onConfirmClick(v)
            }
            
            override fun onPermissionsDenied(permissions: List<String>) {
                // Denials reported by the dialog go to onDialogPermissionsDenied, separate from
                // onPermissionsDenied, which carries PermissionChecker results through the
                // adapter.
                callback?.onDialogPermissionsDenied(permissions)
            }
            
            override fun onSuspendChanged(isOpen: Boolean) {
                callback?.onSuspendChanged(isOpen)
            }
        }
        
        /**
         * PopupDialog的点击监听器
         */
        private class PopupDialogListener(
            private val dialogBean: OsDialogBean,
            private val activity: FragmentActivity,
            private val dialog: PopupDialog,
            private val callback: PermissionCallback?
        ) : ClickHandler {
            override fun onShow() {
            }
            
            override fun onDismiss() {
            }
            
            override fun onCancelClick(v: View) {
                // Same cancel handling as OsDialogListener, on the PopupDialog.
                dialog.dismiss()
                callback?.onCancelClick(v)
            }
            
            override fun onConfirmClick(v: View) {
                // Same confirm flow as OsDialogListener: in settings mode the dialog stays open;
                // otherwise it is dismissed and the bean's permissions are requested.
                if (dialogBean.isSetting) {
                    if (dialogBean.isOpenSuspend == true) {
                        SettingsNavigator.openSuspendSettings(activity)
                    } else {
                        SettingsNavigator.openSettings(activity)
                    }
                } else {
                    dialog.dismiss()
                    dialogBean.permissions?.let {
                        requestPermissionsNow(activity, callback, *it)
                    }
                }
                callback?.onConfirmClick(v)
            }
            
            override fun onPermissionsDenied(permissions: List<String>) {
                callback?.onDialogPermissionsDenied(permissions)
            }
            
            override fun onSuspendChanged(isOpen: Boolean) {
                callback?.onSuspendChanged(isOpen)
            }
        }
        
        /**
         * ProtocolBigImageDialog的点击监听器
         */
        private class AlertDialogListener(
            private val dialogBean: OsDialogBean,
            private val activity: FragmentActivity,
            private val dialog: ProtocolBigImageDialog,
            private val callback: PermissionCallback?
        ) : ClickHandler {
            override fun onShow() {
            }
            
            override fun onDismiss() {
            }
            
            override fun onCancelClick(v: View) {
                // Same cancel handling as OsDialogListener, on the ProtocolBigImageDialog.
                dialog.dismiss()
                callback?.onCancelClick(v)
            }
            
            override fun onConfirmClick(v: View) {
                // Same confirm flow as OsDialogListener; onConfirmClick is reported after either
                // branch.
                if (dialogBean.isSetting) {
                    if (dialogBean.isOpenSuspend == true) {
                        SettingsNavigator.openSuspendSettings(activity)
                    } else {
                        SettingsNavigator.openSettings(activity)
                    }
                } else {
                    dialog.dismiss()
                    dialogBean.permissions?.let {
                        requestPermissionsNow(activity, callback, *it)
                    }
                }
                callback?.onConfirmClick(v)
            }
            
            override fun onPermissionsDenied(permissions: List<String>) {
                callback?.onDialogPermissionsDenied(permissions)
            }
            
            override fun onSuspendChanged(isOpen: Boolean) {
                callback?.onSuspendChanged(isOpen)
            }
        }
    }
}
