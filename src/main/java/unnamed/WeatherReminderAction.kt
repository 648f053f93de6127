/*
 * Handles weather reminder info for the suspended requestAd call. If temperature or rain data is
 * missing, it resumes the continuation with false. Otherwise it builds a non-cancelable center
 * dialog, loads ads into its two containers and fills the date, calendar, temperature and rain
 * views. It then wires the like and close buttons and shows the dialog. One ReminderDismissAction,
 * holding the dialog and the continuation, is shared by both ad loads and the close button.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.changan.sky.R
import com.comm.common_res.entity.WeatherReminderInfo
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.helper.QjStatisticHelper
import java.util.Calendar
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class WeatherReminderAction(
    private val controller: AdReminderController,
    private val continuation: CancellableContinuation<Boolean>
) : (WeatherReminderInfo?) -> Unit {

    override fun invoke(info: WeatherReminderInfo?) {
        showReminderDialog(info)
    }

    fun showReminderDialog(info: WeatherReminderInfo?) {
        val bean1 = info?.temperature
        val bean = info?.rain
        // Both sections are required; either one being null ends the request without showing a
        // dialog.
        if (bean1 == null || bean == null) {
            // Resuming a continuation that was already resumed or cancelled would throw, hence the
            // isActive check.
            if (continuation.isActive) {
                continuation.resume(false)
            }
            return
        }
        val life = BaseCenterDialogLife(controller.activity, R.layout.dialog_home_weather_reminder)
        val dialogView = life.dialogView
        // This same instance goes to both ad loads and the close listener, so each of those paths
        // reaches the same dialog and continuation.
        val d1 = ReminderDismissAction(life, continuation)
        controller.loadAd(
            dialogView.findViewById(R.id.adContainer1),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            d1
        )
        controller.loadAd(
            dialogView.findViewById(R.id.adContainer2),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            d1
        )
        val text1 = life.findViewById<TextView>(R.id.text1)
        val text2 = life.findViewById<TextView>(R.id.text2)
        val ivFestival = life.findViewById<ImageView>(R.id.ivFestival)
        val bgTemperature = life.findViewById<ImageView>(R.id.bgTemperature)
        val ivTemperature = life.findViewById<ImageView>(R.id.ivTemperature)
        val tvTemperature = life.findViewById<TextView>(R.id.tvTemperature)
        val bgRain = life.findViewById<ImageView>(R.id.bgRain)
        val ivRain = life.findViewById<ImageView>(R.id.ivRain)
        val tvRain = life.findViewById<TextView>(R.id.tvRain)
        val ivDianZan = life.findViewById<ImageView>(R.id.ivDianZan)
        val lottieDianZan = life.findViewById<LottieAnimationView>(R.id.lottieDianZan)
        val tvDianZan = life.findViewById<TextView>(R.id.tvDianZan)
        val vClose = life.findViewById<TextView>(R.id.vClose)
        val calendar = Calendar.getInstance()
        // Calendar field 2 is MONTH, which is zero-based, so March yields 2 + 1 = 3; field 5 is
        // DAY_OF_MONTH.
        text1.text = (calendar.get(2) + 1).toString() + "" + calendar.get(5) + ""
        // The second text line and the festival icon are filled when the calendar request delivers
        // its bean to CalendarBinder.
        ReminderFetcher.requestCalendarReminder(CalendarBinder(text2, ivFestival))
        bgTemperature.let { ImageLoader3.load(controller.activity, bgTemperature, bean1.backgroundUrl) }
        ivTemperature.let { ImageLoader3.load(controller.activity, ivTemperature, bean1.keyWordUrl) }
        tvTemperature.text = bean1.desc
        bgRain.let { ImageLoader3.load(controller.activity, bgRain, bean.backgroundUrl) }
        ivRain.let { ImageLoader3.load(controller.activity, ivRain, bean.keyWordUrl) }
        tvRain.text = bean.desc
        ivDianZan.setOnClickListenerTracked(
            WarnButtonClickListener(
                ivDianZan,
                lottieDianZan,
                tvDianZan
            )
        )
        vClose.setOnClickListenerTracked(CloseClickListener(d1))
        // With touch-outside and cancel disabled, the close button and the shared dismiss action
        // are the only ways out of the dialog.
        life.setTouchOutside(false)
        life.setCancel(false)
        life.show()
        // The show statistic is reported only after the dialog is actually shown.
        QjStatisticHelper.weatherWarnPopupShow()
    }
}
