package unnamed

import android.content.Context
import android.text.TextUtils
import com.module.fortyfivedays.mvp.entity.QjFestivalBean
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

    /**
     * The festival and solar term of a day, for the 15-day detail's date strip. The app holds no festival or
     * solar-term table, so the answer is null and the strip shows the day's own date text.
     */
    @JvmStatic
    fun loadFestival(context: Context?, date: Date?, callback: FestivalCallback<QjFestivalBean>?) {
        callback?.onSuccess(null)
    }
}
