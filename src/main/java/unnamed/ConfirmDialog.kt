/*
 * Fills a confirm dialog on the big-image layout with text, colors and a top image from an
 * OsDialogBean, and routes its two buttons to the dialog's callback. Both steps run from init, so
 * subclass overrides of bindData or bindButtons run while the base constructor is still running,
 * before the subclass's own properties are initialized.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.changan.sky.R
import com.jalriria.component.regular.bean.OsDialogBean

open class ConfirmDialog(context: Context, dialogBean: OsDialogBean?)
    : RegularDialog2(context, dialogBean) {

    override fun getLayoutResId(): Int {
        return R.layout.qj_dialog_protocal_big_image
    }

    init {

        /**
         * 设置布局，UI部分
         */
        bindData(dialogBean)

        /**
         * 监听控件事件，事件部分与UI显示分开
         */
        bindButtons()

    }

    open fun bindButtons(){
        // Each click calls the callback first and then logs a warning. A null callback skips only
        // the call.
        setClickListenerById(R.id.tv_dialog_positive){
            callback?.onPositive(it)
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        setClickListenerById(R.id.tv_dialog_negative){
            callback?.onNegative(it)
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    open fun bindData(dialogBean: OsDialogBean?){

        // A null bean leaves every view as the layout inflated it.
        dialogBean?.apply {

            // Zero counts as unset and keeps the layout's color. Any nonzero value is applied.
            if(okColor != 0) {
                setTextColorById(R.id.tv_dialog_positive, okColor)
            }

            if(cancelColor != 0) {
                setTextColorById(R.id.tv_dialog_negative, cancelColor)
            }

            if(titleColor != 0) {
                setTextColorById(R.id.tv_dialog_title, titleColor)
            }

            if(contentColor != 0) {
                setTextColorById(R.id.tv_dialog_describe, contentColor)
            }

            if(tipsColor != 0) {
                setTextColorById(R.id.tv_dialog_tips, tipsColor)
            }

            if(bigBackground != 0) {
                setBackgroundById(R.id.iv_dialog_top, bigBackground)
            }

            setTextById(R.id.tv_dialog_title, title)

            ImageLoader3.load(context, findViewById<ImageView>(R.id.iv_dialog_top), icon)

            setTextById(R.id.tv_dialog_describe, content)

            // The tips view may be absent from the layout, so its text is set only when the view
            // exists.
            if(findViewById<View>(R.id.tv_dialog_tips) != null){
                setTextById(R.id.tv_dialog_tips, permissionTips)
            }

            setTextById(R.id.tv_dialog_positive, ok)

            setTextById(R.id.tv_dialog_negative, cancel)

        }
    }
}
