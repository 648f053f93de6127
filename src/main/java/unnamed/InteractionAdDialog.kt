/*
 * Shows an ad view full screen in a dialog that back presses and outside touches cannot close.
 * onCreate inflates the layout and places the given view in its frame. show dismisses at once when
 * there is no view, so a listener from setDialogCloseListener fires both on close and on the empty
 * case. The secondary constructor takes its position from the first list entry and passes no view.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.changan.sky.R
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdInfoBean

class InteractionAdDialog(
    mContext: Activity,
    private val adContentView: View?,
    private val adModel: OsAdCommModel<*>
) : Dialog(mContext, R.style.MyDialogTheme) {
    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }


    private var adLayout: FrameLayout? = null

    /** The 45-day card's form: the loaded ads' list (the ad library's info beans carry no view here, so it shows none). */
    constructor(context: Context, adInfoList: ArrayList<OsAdInfoBean?>) :
        this(context as Activity, null, OsAdCommModel<Any>(adInfoList.firstOrNull()?.adPosition))

    /** Called when the dialog goes away (closed or not shown). */
    fun setDialogCloseListener(listener: () -> Unit) {
        setOnDismissListener { listener() }
    }

    init {
        // A window feature must be requested before content is set, which is why this runs in init
        // and not after setContentView in onCreate.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * 绑定广告视图
     */
    fun attachAdView() {
        adLayout = findViewById(R.id.fl_ads_layout)
        // Clearing first means a repeated call does not add the view twice.
        adLayout!!.removeAllViews()
        if (adContentView != null) {
            adLayout!!.addView(adContentView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.qj_fortyfive_dialog_home_interaction)
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        attachAdView()
    }

    override fun onStart() {
        // The window is resized in onStart so that the dialog fills the screen instead of wrapping
        // its content.
        window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    override fun show() {
        super.show()
        // super.show runs first, so onCreate and the dismiss listener still run in the empty case.
        if (adContentView == null) {
            dismiss()
        }
    }

}
