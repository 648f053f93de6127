/*
 * A RegularDialog that only supplies its own layout; everything else comes from the base class.
 */
package unnamed

import android.content.Context
import com.changan.sky.R
import com.jalriria.component.regular.bean.OsDialogBean

class ProtocolDialog(context: Context, dialogBean: OsDialogBean?) : RegularDialog(context, dialogBean) {
    override fun getLayoutResId(): Int {
        return R.layout.os_regular_dialog_protocol1
    }
}
