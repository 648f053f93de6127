package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import com.changan.sky.R
import com.jalriria.component.regular.bean.OsDialogBean

/**
 * Builds and shows the app's regular dialogs from an [OsDialogBean] (title, text, the two buttons' texts): the
 * privacy agreement dialog ([ProtocolDialog]) and the plain text dialog the permission and detain pages show. The
 * buttons and text links report to the [PermissionCallback]; a button click closes the dialog. Java calls the
 * static forms (`DialogBuilder.showDialog`), Kotlin `DialogBuilder.builder.showDialog`.
 */
object DialogBuilder {

    @JvmField
    val builder: DialogBuilder = this

    /** The plain regular dialog: the base texts and buttons over the text layout. */
    class TextDialog(context: Context, dialogBean: OsDialogBean?) : RegularDialog(context, dialogBean) {
        override fun getLayoutResId(): Int = R.layout.os_regular_dialog_text
    }

    @JvmStatic
    fun showProtocolDialog(activity: Activity?, bean: OsDialogBean, callback: PermissionCallback?): Dialog? {
        if (activity == null || activity.isFinishing) {
            return null
        }
        return show(ProtocolDialog(activity, bean), callback)
    }

    @JvmStatic
    fun showDialog(activity: Activity?, bean: OsDialogBean, callback: PermissionCallback?): Dialog? {
        if (activity == null || activity.isFinishing) {
            return null
        }
        return show(TextDialog(activity, bean), callback)
    }

    /** The same dialog, for callers that take no result from it. */
    @JvmStatic
    fun showDialogWithoutResult(activity: Activity?, bean: OsDialogBean, callback: PermissionCallback?) {
        showDialog(activity, bean, callback)
    }

    /** The dialog over a fragment's page: the fragment's activity when no activity is given. */
    @JvmStatic
    fun showFragmentDialog(activity: Activity?, fragment: Fragment?, bean: OsDialogBean, callback: PermissionCallback?): Dialog? {
        return showDialog(activity ?: fragment?.activity, bean, callback)
    }

    private fun show(dialog: RegularCommonDialog, callback: PermissionCallback?): Dialog {
        dialog.callback = object : PermissionCallback {
            override fun onPositiveClick(view: android.view.View?) {
                dialog.dismiss()
                callback?.onPositiveClick(view)
            }

            override fun onNegativeClick(view: android.view.View?) {
                dialog.dismiss()
                callback?.onNegativeClick(view)
            }

            override fun onFirstLinkClick() {
                callback?.onFirstLinkClick()
            }

            override fun onSecondLinkClick() {
                callback?.onSecondLinkClick()
            }
        }
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }
}
