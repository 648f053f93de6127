/*
 * A text dialog built on RegularCommonDialog that fills its title, content and two buttons from an
 * OsDialogBean. The constructor wires the button clicks first, then applies each bean color or
 * background only when it is non-zero, so zero keeps the layout's own value. Text, highlight
 * spans, cancel-button state colors and an optional permission tip follow in that order.
 * getLayoutResId chooses a blurred or plain layout from mBlurEnabled, and the view ids used here
 * are looked up in that layout.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import com.changan.sky.R
import com.jalriria.component.regular.bean.OsDialogBean

class RegularTextDialog : RegularCommonDialog {
    @JvmField
    var tipsView: TextView? = null

    constructor(context: Context, dialogBean: OsDialogBean?) : super(context, dialogBean) {
        bindClickListeners()
        val bgHelper = ButtonBackgrounds
        bgHelper.setStateBackground(findViewById(R.id.tv_regular_positive))
        // With a null bean the dialog keeps only the click listeners and the positive button's
        // state background; all texts and colors stay as the layout defines them.
        if (dialogBean == null) {
            return
        }
        val okColor = dialogBean.okColor
        if (okColor != 0) {
            setTextColorById(R.id.tv_regular_positive, okColor)
        }
        val cancelColor = dialogBean.cancelColor
        if (cancelColor != 0) {
            setTextColorById(R.id.tv_regular_negative, cancelColor)
        }
        val titleColor = dialogBean.titleColor
        if (titleColor != 0) {
            setTextColorById(R.id.tv_regular_title, titleColor)
        }
        val contentColor = dialogBean.contentColor
        if (contentColor != 0) {
            setTextColorById(R.id.tv_regular_describe, contentColor)
        }
        val smallBackground = dialogBean.smallBackground
        if (smallBackground != 0) {
            setBackgroundById(R.id.llyt_regular_container, smallBackground)
        }
        val bigBackground = dialogBean.bigBackground
        if (bigBackground != 0) {
            setBackgroundById(R.id.llyt_regular_rootview, bigBackground)
        }
        setTitle(dialogBean.title, dialogBean.isShowTitleIcon)
        setContent(dialogBean.content)
        setCancelText(dialogBean.cancel)
        setOkText(dialogBean.ok)
        val highLightText = dialogBean.highLightText
        if (highLightText != null) {
            //高亮字符
            if (dialogBean.isThemeHighLight) {
                // When highlight text exists, the title is written again with highlights, either
                // in the theme color from RegularThemeHelper or through setTitleHighlight,
                // replacing the plain title set just above.
                setTitleWithHighlight(dialogBean.title, RegularThemeHelper.getInstance().getThemeColor(), *dialogBean.highLightText)
            } else {
                setTitleHighlight(dialogBean.title, *dialogBean.highLightText)
            }
        }
        // The same highlight words are applied to the content with contentColor as the color;
        // unlike the color checks above, this runs even when contentColor is 0.
        if (dialogBean.highLightText != null) setContentWithHighlight(dialogBean.content, dialogBean.contentColor, *dialogBean.highLightText)

        //设置cancel按钮背景色
        if (dialogBean.cancelNormalColor != 0 && dialogBean.cancelPressColor != 0) {
            bgHelper.setStateBackgroundColors(findViewById(R.id.tv_regular_negative), dialogBean.cancelNormalColor, dialogBean.cancelPressColor)
        }

        /*设置 打开授权更多tip 对话框*/if (dialogBean.isSetting) {
            // Only in the settings case is the tip view shown, tinted with the theme highlight
            // color and filled with permissionTips; otherwise it keeps its layout visibility.
            tipsView = findViewById(R.id.tv_regular_tips)
            if (tipsView != null) tipsView!!.visibility = View.VISIBLE
            if (tipsView != null) tipsView!!.setTextColor(RegularThemeHelper.getInstance().getHighLightColor())
            setTextById(R.id.tv_regular_tips, dialogBean.permissionTips)
        }
    }

    fun setTitle(title: String?, isShowTitileIcon: Boolean) {
        // The icon is only ever made visible here, never hidden, so a false flag keeps whatever
        // visibility the layout gives it.
        if (isShowTitileIcon) {
            findViewById<View>(R.id.iv_regular_title_icon).visibility = View.VISIBLE
        }
        setTextById(R.id.tv_regular_title, title)
    }

    fun setContent(content: String?) {
        setTextById(R.id.tv_regular_describe, content)
    }

    fun setOkText(okText: String?) {
        setTextById(R.id.tv_regular_positive, okText)
    }

    fun setCancelText(cancelText: String?) {
        setTextById(R.id.tv_regular_negative, cancelText)
    }

    /**
     * 高亮标题字体
     */
    fun setTitleHighlight(msg: String?, vararg highlights: String) {
        setTextById(R.id.tv_regular_title, msg)
        setTexts(R.id.tv_regular_title, *highlights)
    }

    /**
     * 设置标题高亮字体，并设置颜色
     */
    fun setTitleWithHighlight(msg: String?, highlightColor: Int, vararg highlights: String) {
        setTextById(R.id.tv_regular_title, msg)
        setStyledTexts(R.id.tv_regular_title, highlightColor, *highlights)
    }

    /**
     * 设置内容，并按内容颜色高亮指定文字
     */
    fun setContentWithHighlight(msg: String?, contentColor: Int, vararg highlights: String) {
        setTextById(R.id.tv_regular_describe, msg)
        setTextStyle(R.id.tv_regular_describe, contentColor, *highlights)
    }

    override fun getLayoutResId(): Int {
        return if (mBlurEnabled) {
            R.layout.os_regular_dialog_text_blur
        } else R.layout.os_regular_dialog_text
    }

    fun bindClickListeners() {
        // Each button forwards to mClickListener when one is set and then logs; with no listener a
        // click only logs.
        setClickListenerById(R.id.tv_regular_positive, object : RegularDialog2.OnDialogClickListener {
            override fun onClick(v: View) {
                mClickListener?.onOkClick(v)
                Log.w("", "click ok")
            }
        })
        setClickListenerById(R.id.tv_regular_negative, object : RegularDialog2.OnDialogClickListener {
            override fun onClick(v: View) {
                mClickListener?.onCancelClick(v)
                Log.w("", "click cancel")
            }
        })
    }
}
