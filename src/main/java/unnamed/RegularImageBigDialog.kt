/*
 * Builds a large-image dialog on RegularCommonDialog and fills its views from an OsDialogBean
 * during construction. The init block wires the ok and cancel buttons to the inherited listener.
 * It then applies the bean's colors, backgrounds, icon, title, highlighted content and button
 * texts through the parent's ById helpers, which the public setters also use. A null bean leaves
 * the layout's own content in place.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import com.changan.sky.R
import com.jalriria.component.regular.bean.OsDialogBean

/**
 * 通用弹框（包括图标、标题、描述、左右button文本）
 * 包含属性：icon，title，content，highlight，ok，cancel
 * 其中icon：图标，title：标题，content：内容，highlight：内容中高亮文字，ok：确定按钮文字，cancel：取消按钮文字
 */
class RegularImageBigDialog(context: Context, dialogBean: OsDialogBean?) :
    RegularCommonDialog(context, dialogBean) {


    /**
     * The parent inflates this layout, and every view id used below is looked up in it.
     */
    override fun getLayoutResId(): Int = R.layout.os_regular_dialog_img_big

    init {
        setupClickListeners()
        ButtonBackgrounds.setStateBackground(findViewById(R.id.tv_regular_positive))

        // A color or background field of 0 counts as unset, so the layout keeps its default for
        // that view.
        if (dialogBean != null) {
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
            // The root background is applied only when isBlur is false, so a blurred dialog keeps
            // its root unchanged even when bigBackground is set.
            if (!dialogBean.isBlur){
                if (dialogBean.bigBackground != 0) {
                    setBackgroundById(R.id.llyt_regular_rootview, dialogBean.bigBackground)
                }
            }
            setIcon(dialogBean.icon)
            setTitle(dialogBean.title)
            // highLightText is spread into the vararg, so each entry in the array becomes a
            // separate highlight string.
            setContentWithHighlight(
                dialogBean.content, dialogBean.contentColor,
                *dialogBean.highLightText
            )
            setCancelText(dialogBean.cancel)
            setOkText(dialogBean.ok)

            // When isSetting is true, the tips line becomes visible in the theme's highlight color
            // and shows permissionTips; otherwise the tips view is hidden.
            if (dialogBean.isSetting) {
                val tvRegularTips = findViewById<TextView>(R.id.tv_regular_tips)
                tvRegularTips.visibility = View.VISIBLE
                val regularThemeHelper = RegularThemeHelper.getInstance()
                tvRegularTips.setTextColor(regularThemeHelper.getHighLightColor())
                setTextById(R.id.tv_regular_tips, dialogBean.permissionTips)
            } else {
                findViewById<TextView>(R.id.tv_regular_tips).visibility = View.GONE
            }
        }
    }

    fun setContentWithHighlight(
        content: String?, textColorId: Int,
        vararg highlightTexts: String?
    ) {
        setTextById(R.id.tv_regular_describe, content)
        setTextStyle(R.id.tv_regular_describe, textColorId, *highlightTexts)
    }

    fun setIcon(iconResId: Int) {
        setImageById(R.id.iv_regular_image, iconResId)
    }

    fun setOkText(ok: String?) {
        setTextById(R.id.tv_regular_positive, ok)
    }

    fun setTitle(title: String?) {
        setTextById(R.id.tv_regular_title, title)
    }

    /**
     * Clicks forward to the inherited listener, which may be null; in that case a click only
     * writes a log line.
     */
    fun setupClickListeners() {
        setClickListenerById(R.id.tv_regular_positive, object : OnDialogClickListener {
            override fun onClick(view: View?) {
                listener?.onOk(view)
                Log.w("", "click ok")
            }
        })
        setClickListenerById(R.id.tv_regular_negative, object : OnDialogClickListener {
            override fun onClick(view: View?) {
                listener?.onCancel(view)
                Log.w("", "click cancel")
            }
        })
    }

    fun setCancelText(cancel: String?) {
        setTextById(R.id.tv_regular_negative, cancel)
    }
}
