/*
 * Confirm dialog that shows the big-image protocol layout, filling in its data and buttons as soon
 * as it is constructed.
 */
package unnamed

import android.content.Context
import com.changan.sky.R
import com.jalriria.component.regular.bean.OsDialogBean

class ProtocolBigImageDialog(context: Context, info: OsDialogBean?) : ConfirmDialog(context, info) {
    init {
        bindData(info)
        bindButtons()
    }

    override fun getLayoutResId() = R.layout.qj_dialog_protocal_big_image2
}
