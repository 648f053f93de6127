/*
 * Sets up a dialog from an OsDialogBean and wires its buttons and description links to the
 * inherited callback. The constructor first applies colors, backgrounds and formatted texts, then
 * attaches listeners. Each click is passed on only when a callback is set, and the positive and
 * negative button clicks also write a log line.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.changan.sky.R
import com.jalriria.component.regular.bean.OsDialogBean

@Suppress("unused")
open class RegularDialog : RegularCommonDialog {
    constructor (
        context: Context,
        dialogBean: OsDialogBean?,
    ) : super(context, dialogBean) {
        // Runs before bindListeners, so the description already holds its formatted text when the
        // policy spans are set on it.
        bindDialog(context, dialogBean)
        bindListeners()
    }

    fun bindDialog(
        context: Context?,
        dialogBean: OsDialogBean?,
    ) {
        dialogBean?.apply {
            // A value of 0 means unset, so the layout's own color or background is left in place.
            if (okColor != 0) {
                setTextColorById(R.id.tv_regular_positive, okColor)
            }
            if (cancelColor != 0) {
                setTextColorById(R.id.tv_regular_negative, cancelColor)
            }
            if (titleColor != 0) {
                setTextColorById(R.id.tv_regular_title, titleColor)
            }
            if (contentColor != 0) {
                setTextColorById(R.id.tv_regular_describe, contentColor)
            }
            if (smallBackground != 0) {
                setBackgroundById(R.id.llyt_regular_container, smallBackground)
            }
            if (bigBackground != 0) {
                setBackgroundById(R.id.llyt_regular_rootview, bigBackground)
            }

            val appName = OsRegularConfig.getInstance().appName
            val permissionInfo = OsRegularConfig.getInstance().permissionInfo
            val permissionShort = OsRegularConfig.getInstance().permissionShort

            // title and content are format strings and must be non-null here, because !! throws
            // otherwise; content takes four arguments, with the app name both first and last.
            setTextById(R.id.tv_regular_title, String.format(title!!, appName))
            setTextById(
                R.id.tv_regular_describe,
                String.format(content!!, appName, permissionInfo, permissionShort, appName)
            )
            setTextById(R.id.tv_regular_positive, ok)
            setTextById(R.id.tv_regular_negative, cancel)
        }

        ButtonBackgrounds.setStateBackground(
            findViewById<View>(R.id.tv_regular_positive),
        )
        findViewById<ImageView>(R.id.img_top).apply {
            val lp = layoutParams as ViewGroup.MarginLayoutParams
            // Keeps the top image at a 295:222 aspect over the screen width less 76 dp; for
            // example, a 1080 px screen at 3x density gives (1080 − 228) × 222 / 295 ≈ 641 px.
            lp.height = (ScreenUtils.screenWidth(context) -
                    ScreenUtils.dpToPx(context, 76f)) * 222 / 295
            layoutParams = lp
        }
    }

    fun bindListeners() {
        setClickListenerById(R.id.tv_regular_positive,
            object : RegularCommonDialog.OnDialogClickListener {
                override fun onClick(view: View?) {
                    callback?.onPositiveClick(view)
                    Log.w("", "click ok")
                }
            })
        setClickListenerById(R.id.tv_regular_negative,
            object : RegularCommonDialog.OnDialogClickListener {
                override fun onClick(view: View?) {
                    callback?.onNegativeClick(view)
                    Log.w("", "click cancel")
                }
            })
        // Makes two links in the description clickable and sends each to its own callback method.
        PolicyTextUtils.setPolicySpans(findViewById<TextView>(R.id.tv_regular_describe),
            object : DescribeClickListener {
                override fun onFirstLinkClick() {
                    callback?.onFirstLinkClick()
                }

                override fun onSecondLinkClick() {
                    callback?.onSecondLinkClick()
                }
            })
    }
}
