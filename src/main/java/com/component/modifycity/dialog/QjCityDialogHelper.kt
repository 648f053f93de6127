/*
 * Builds and immediately shows two modal dialogs from fixed layouts, and returns the shown dialog
 * so the caller can keep a reference to it. Each method attaches the dialog to the Activity's
 * window when the context is an Activity. The buttons in the layouts dismiss the dialog first and
 * then tell the caller. The context parameter is nullable but must not be null.
 */
package com.component.modifycity.dialog

import android.app.Activity
import android.content.Context
import android.view.View
import com.changan.sky.R
import com.component.modifycity.callbacks.QjChooseCallback
import unnamed.BaseDialog

/**
 * Description: 地方代码区域对话框帮助类
 */
class QjCityDialogHelper {
    companion object {
        /**
         * 删除默认区域确认对话框
         */
        @JvmStatic
        fun showDeleteDefaultCityConfirmDialog(context: Context?, callbackXt: QjChooseCallback?): BaseDialog? {
            // context!! throws NullPointerException when the caller passes null.
            val dialog = BaseDialog(context!!, R.layout.qj_delete_default_city_confirm_dialog)
            if (context is Activity) {
                dialog.setWindow((context as Activity).window)
            }
            // With a null callback the yes and no buttons get no click listeners at all.
            if (callbackXt != null) {
                // The dialog is dismissed before the callback runs, so the callback always sees it
                // already closed.
                dialog.setOnClickListener(R.id.yes) { v: View? ->
                    dialog.dismiss()
                    callbackXt.clickConfirm()
                }
                dialog.setOnClickListener(R.id.no) { v: View? ->
                    dialog.dismiss()
                    callbackXt.clickCancel()
                }
            }
            dialog.show()
            return dialog
        }

        /**
         * 显示默认地方代码区添加提示对话框
         */
        @JvmStatic
        fun showAddCityDialog(context: Context?): BaseDialog? {
            val dialog = BaseDialog(context!!, R.layout.qj_dialog_add_city)
            if (context is Activity) {
                dialog.setWindow((context as Activity).window)
            }
            // Passing false keeps the prompt open when the user taps outside it, so it closes
            // through the yes button.
            dialog.setTouchOutside(false)
            dialog.setOnClickListener(R.id.yes) { v: View? ->
                dialog.dismiss()
            }
            dialog.show()
            return dialog
        }
    }
}
