package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.changan.sky.R
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import kotlin.jvm.JvmStatic

/**
 * 插屏广告控制器
 */
class AdDialogController(
    val activity: FragmentActivity,
    val callback: AdCallback3
) {

    var dialog: FullScreenAdDialog? = null

    fun loadAd() {
        AdManager2.getInstance().requestAd(
            OsAdRequestParams()
                .setActivity(activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            object : AdListener2 {
                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    model?.let {
                        val view: View? = it.adView
                        view?.let { v ->
                            if (activity.isDestroyed) {
                                return
                            }
                            try {
                                if (dialog?.isShowing == true) {
                                    dialog?.dismiss()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                callback.error()
                                return
                            }
                            dialog = FullScreenAdDialog(activity, v)
                            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            dialog?.window?.setDimAmount(0f)
                            val lp: WindowManager.LayoutParams? = dialog?.window?.attributes
                            lp?.windowAnimations = R.style.dialogWindowAnim //设置窗口动画
                            dialog?.show()
                        }
                    }
                }

                override fun onAdError(model: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                    dismissAdDialog(this@AdDialogController)
                    callback.error()
                }

                override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {}
                override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                    dismissAdDialog(this@AdDialogController)
                    callback.finish()
                }

                override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                    adCommModel?.let {
                        val priority: Int =
                            AdManager2.getInstance().getAdPriority(it.adPosition)
                        Log.w(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + priority
                        )
                        DialogAnimator.dismissWithAnimation(
                            dialog,
                            activity,
                            priority
                        )
                    } ?: dismissAdDialog(this@AdDialogController)
                    callback.finish()
                }
            }
        )
    }



    fun dismissDialog() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        @JvmStatic
        fun dismissAdDialog(adDialogController: AdDialogController) {
            adDialogController.dismissDialog()
        }
    }
}
