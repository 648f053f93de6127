/*
 * Builds, fills and shows a centred dialog from the big-image layout, driven by a DialogBean. Only
 * non-empty fields of the bean overwrite the layout's views, so anything missing keeps what the
 * layout defines. The dialog is already showing when it is returned.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.changan.sky.R
import com.comm.widget.dialog.BaseCenterDialogLife
import kotlin.jvm.JvmStatic

class DialogHelper2 {

    companion object {

        @JvmStatic
        fun createDialog(context: Context?, dialogBean: DialogBean): Dialog {
            // Both branches build the same dialog, and the context must be non-null: a null
            // context is not a FragmentActivity, so it reaches the non-null assertion and throws.
            val baseDialog: BaseDialog = if (context is FragmentActivity) {
                BaseDialog(context, R.layout.xt_dialog_regular_big_image)
            } else {
                BaseDialog(context!!, R.layout.xt_dialog_regular_big_image)
            }
            // A d of 0 means no image is given, and the layout's own top image stays.
            if (dialogBean.d != 0) {
                (baseDialog.getChildView(R.id.iv_dialog_top) as ImageView).setImageResource(dialogBean.d)
            }
            if (!TextUtils.isEmpty(dialogBean.a)) {
                (baseDialog.getChildView(R.id.tv_dialog_title) as TextView).text = dialogBean.a
            }
            if (!TextUtils.isEmpty(dialogBean.b)) {
                val textView = baseDialog.getChildView(R.id.tv_dialog_high_tips) as TextView
                // A null c adds nothing. For b = "Note" and c = " more", the text is "Note more".
                val textTips: String? = dialogBean.b + if (dialogBean.c != null) dialogBean.c else ""
                val style = SpannableString(textTips)
                // Colour only the leading part taken from the bean's b field
                val index = style.indexOf(dialogBean.b!!)
                // In that example the index is 0, so characters 0 to 4 are coloured. Flag 17 is
                // SPAN_INCLUSIVE_EXCLUSIVE.
                style.setSpan(ForegroundColorSpan(Color.parseColor(m62.a(byteArrayOf(), byteArrayOf()))), index, dialogBean.b!!.length + index, 17)
                textView.text = style
            }
            // False is passed so that a touch outside the dialog is not handled as a dismiss.
            baseDialog.setTouchOutside(false)
            baseDialog.show()
            return baseDialog
        }
    }
}
