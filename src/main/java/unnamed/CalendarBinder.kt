/*
 * A function object that fills a date line and a festival icon from a CalendarBean; a null bean
 * leaves both views untouched.
 */
package unnamed

import android.widget.ImageView
import android.widget.TextView
import com.comm.common_res.entity.CalendarBean
import java.util.Date

class CalendarBinder(
    private val textView: TextView,
    private val imageView: ImageView
): (CalendarBean?) -> Unit {

    override fun invoke(bean: CalendarBean?) {
        bindCalendar(bean)
    }

    fun bindCalendar(bean: CalendarBean?) {
        bean?.let {
            // The formatted date and the week text both come from startTime.
            textView.text = TimeUtil.formatDate(Date(it.startTime)) + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + DayOfWeekUtil.getWeekText(it.startTime)
            // The icon is set only when nextHolidayDay is exactly zero; otherwise the image keeps
            // its previous content.
            if (it.nextHolidayDay == 0) {
                imageView.setImageResource(AqiUtils.getSolarTermIconRes(it.nextHoliday))
            }
        }
    }
}
