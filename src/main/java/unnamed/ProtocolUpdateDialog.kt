/*
 * Shows the protocol update dialog. It fills the title, description and buttons from an
 * OsDialogBean, applies the bean's colors and backgrounds, and wires both buttons and the
 * description's two policy links to the dialog listener. The description is a format template,
 * filled with the app name and the permission name from OsRegularConfig. The template comes from
 * the bean, or from a string resource when the bean's content is empty.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.changan.sky.R
import com.jalriria.component.regular.bean.OsDialogBean

class ProtocolUpdateDialog(context: Context, dialogBean: OsDialogBean?) :
    RegularCommonDialog(context, dialogBean) {


    /**
     * Text is bound before listeners, so the policy spans are applied to the description text that
     * bindDialog has already set.
     */
    init {
        bindDialog(dialogBean)
        bindClickListeners()
    }

    override fun getLayoutResId(): Int {
        return R.layout.os_regular_dialog_update_protocol
    }

    fun bindDialog(dialogBean: OsDialogBean?) {
        val appName = OsRegularConfig.getInstance().appName
        val privacyName = OsRegularConfig.getInstance().permissionName
        // With a null bean, only the positive button's state background is set.
        dialogBean?.let { dialogBean ->
            if (dialogBean.okColor != 0) {
                setTextColorById(R.id.tv_regular_positive, dialogBean.okColor)
            }
            if (dialogBean.cancelColor != 0) {
                setTextColorById(R.id.tv_regular_negative, dialogBean.cancelColor)
            }
            if (dialogBean.titleColor != 0) {
                setTextColorById(R.id.tv_regular_title, dialogBean.titleColor)
            }
            if (dialogBean.contentColor != 0) {
                setTextColorById(R.id.tv_regular_describe, dialogBean.contentColor)
            }
            if (dialogBean.smallBackground != 0) {
                setBackgroundById(R.id.llyt_regular_container, dialogBean.smallBackground)
            }
            if (dialogBean.bigBackground != 0) {
                setBackgroundById(R.id.llyt_regular_rootview, dialogBean.bigBackground)
            }

            val tmpContent =
                if (TextUtils.isEmpty(dialogBean.content)) {
                    OsRegularConfig.getInstance().getString4(R.string.regular_protocal_update_content)
                } else {
                    dialogBean.content
                }

            // The template takes the app name first and the permission name second; if the
            // resource lookup returns null, the !! throws.
            val content = String.format(tmpContent!!, appName, privacyName)
            setTextById(R.id.tv_regular_describe, content)
            // Each highlight string is passed as a vararg and styled with the content color.
            dialogBean.highLightText?.let {
                setTextStyle(
                    R.id.tv_regular_describe,
                    dialogBean.contentColor,
                    *it)
            }
            setTextById(R.id.tv_regular_positive, dialogBean.ok)
            setTextById(R.id.tv_regular_negative, dialogBean.cancel)
            setTextById(R.id.tv_regular_title, dialogBean.title)
        }
        // This runs whether or not a bean was given.
        ButtonBackgrounds.setStateBackground(findViewById(R.id.tv_regular_positive))
    }

    fun bindClickListeners() {
        setClickListenerById(R.id.tv_regular_positive,
            object : RegularDialog2.OnDialogClickListener {
                override fun onClick(v: View) {
                    // When no dialog listener is set, a click only writes a log line.
                    dialog?.onPositiveClick(v);
                    android.util.Log.w("", "click ok");

                }
            })
        setClickListenerById(R.id.tv_regular_negative,
            object : RegularDialog2.OnDialogClickListener {
                override fun onClick(v: View) {
                    dialog?.onNegativeClick(v);
                    android.util.Log.w("", "click cancel");

                }
            })
        PolicyTextUtils.setPolicySpans(
            findViewById<TextView>(R.id.tv_regular_describe),
            object : DescribeClickListener{
                override fun onFirstLinkClick() {
                    dialog?.onFirstLinkClick();
                }

                override fun onSecondLinkClick() {
                    dialog?.onSecondLinkClick();
                }

            }
        )
    }

}
