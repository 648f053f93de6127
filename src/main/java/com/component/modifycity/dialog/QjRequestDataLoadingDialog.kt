/*
 * Shows a centered loading dialog, sized to its content, that plays a looping Lottie animation
 * while data is requested from the server. onCreate sets up the window and creates the animation
 * helper. show loads the animation after the dialog appears, and dismiss releases it after the
 * dialog closes. These steps repeat on each show and dismiss.
 */
package com.component.modifycity.dialog

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.changan.sky.R
import unnamed.LottieAnimHelper
import unnamed.StringDecoder

/**
 * Description: 向服务器请求数据时的加载等待框
 */
class QjRequestDataLoadingDialog(context: Context?) : AlertDialog(
    context, R.style.DialogTheme
) {
    private val TAG = QjRequestDataLoadingDialog::class.java.simpleName
    private var mLottieHelper: LottieAnimHelper? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing the decor padding and using wrap-content sizes makes the window fit the
        // animation layout.
        val window = getWindow()!!
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.CENTER)
        window.attributes = lp
        setContentView(R.layout.qj_request_data_loading_dialog)
        val view_lottie: LottieAnimationView = findViewById<LottieAnimationView>(R.id.view_lottie)!!
        view_lottie.setImageAssetsFolder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Infinite repeat keeps the animation looping until dismiss releases the helper.
        view_lottie.setRepeatCount(ValueAnimator.INFINITE)
        mLottieHelper = LottieAnimHelper(view_lottie)
        // Outside taps do not close the dialog, but the back key still cancels it, and cancelling
        // goes through dismiss and releases the animation.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        initView()
    }

    private fun initView() {
        ;
    }

    override fun show() {
        super.show()
        // super.show() runs onCreate on the first display, so the helper is already set here; load
        // is called again on every show.
        if (mLottieHelper != null) {
            mLottieHelper!!.load(context, null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Release runs on each dismiss; the next show calls load again on the same helper.
        if (mLottieHelper != null) {
            mLottieHelper!!.release()
        }
    }
}
