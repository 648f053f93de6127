/*
 * A bottom sheet that lets the user pick a time and passes it as a string to confirm. The init
 * block configures a picker builder inside wheelContainer and keeps the latest formatted date in
 * selectedTime through the callback given to r. It presets the builder from selectTime when one is
 * given, then wires the confirm and cancel buttons.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimeSelectDialog(context: Context, selectTime: String?, confirm: (String) -> Unit) :
    BottomDialog2(context, R.layout.qj_voice_dialog_select_time) {

    /**
     * Starts empty until a preset or the callback given to r supplies a value; confirm receives
     * whatever it holds at click time.
     */
    private var selectedTime: String = ""

    init {
        val wheelContainer = getView(R.id.wheelContainer) as FrameLayout

        val builder = v82(context) { date, v ->
        }.apply {
            e(false)
            i(wheelContainer)
            s(booleanArrayOf(false, false, false, true, true, false))
            f(context.resources.getColor(android.R.color.transparent))
            j(context.resources.getColor(android.R.color.transparent))
            p(context.resources.getColor(R.color.color_black_a80))
            m(1.0f)
            o(context.resources.getColor(android.R.color.transparent))
            k(3)
            q(context.resources.getColor(R.color.color_black_a30))
        }.c(true)
            .n(false)
            .d(true)
            .b(true)
            .g(DensityUtil.dp2px(context, 40f))
            .l(R.layout.qj_voice_pickerview_time) { view: View? ->

            }
            .r { date: Date? ->
                selectedTime = DateTimeHelper.formatDate(date)
            }

        // 初始化选中时间
        if (!selectTime.isNullOrEmpty()) {
            // The preset is parsed with this pattern, and parse throws when selectTime does not
            // match it, which aborts construction.
            val df = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val selectDate = df.parse(selectTime)
            val calendar = Calendar.getInstance().apply { time = selectDate }
            builder.h(calendar)
            // The raw preset string is kept, so confirming without any change returns it
            // unchanged.
            this.selectedTime = selectTime
        }

        val pvTime = builder.a()

        pvTime.u(false)

        // 设置确认按钮点击事件
        getView(R.id.textConfirm).setOnClickListener {
            Tracker.onClick(it)
            // Confirm hands over selectedTime before dismissing; cancel only dismisses.
            confirm.invoke(selectedTime)
            dismiss()
        }

        getView(R.id.textCancel).setOnClickListener {
            Tracker.onClick(it)
            dismiss()
        }
    }
}
