package unnamed

import android.content.Context
import android.text.TextUtils
import com.module.fortyfivedays.mvp.ui.fragment.IDateTextCallback
import java.util.Date

/** The text shown under a day of the 45-day calendar: the day's lunar date; the adapter's own text when none. */
object CalendarWeatherLoader {

    @JvmStatic
    fun loadWeather(context: Context?, date: Date?, callback: IDateTextCallback?) {
        if (callback == null) return
        val text = try {
            if (date == null) null else LunarUtils.getLunarText(date.time)
        } catch (e: Exception) {
            null
        }
        if (TextUtils.isEmpty(text)) callback.fail() else callback.dateText(text!!)
    }
}
