/*
 * A confirm dialog with a large-image layout that fills its content and buttons from the dialog
 * bean once the base constructor has run.
 */
package unnamed

import android.content.Context

import com.changan.sky.R
import com.jalriria.component.regular.bean.OsDialogBean

class PopupDialog(
    context: Context,
    dialogBean: OsDialogBean?
) : ConfirmDialog(context, dialogBean) {

    init {
        bindData(dialogBean)
        bindButtons()
    }

    override fun getLayoutResId(): Int {
        return R.layout.qj_dialog_protocal_big_image1
    }
}
