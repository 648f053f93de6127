/*
 * Shows a dialog with a horizontal list of seven toggleable day items, pre-checking the ids found
 * in selectList. Tapping an item flips its isChecked flag and refreshes the adapter. Confirm
 * passes only the checked items to the callback and closes the dialog. Cancel just dismisses it.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.module.voicebroadcast.adapter.TimeSelectAdapter

class RepeatSelectDialog(
    context: Context, selectList: List<Int>?,
    confirm: (List<SelectionItem>) -> Unit
) : SiteDialog(context, R.layout.qj_voice_dialog_select_repeat) {

    /**
     * Nullable: a null list leaves every day unchecked.
     */
    private val selectedDays = selectList
    /**
     * Filled by initDays before it is handed to the adapter. Its items are the same objects the
     * adapter toggles.
     */
    private val days = ArrayList<SelectionItem>()
    private lateinit var adapter: TimeSelectAdapter

    init {
        val recyclerView = getView(R.id.layoutRecyclerview) as RecyclerView
        initDays()
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The lambda refers to adapter before the assignment finishes. This works only because it
        // runs later, on a click.
        adapter = TimeSelectAdapter(TimeItemClickHandler { item ->
                item.isChecked = !item.isChecked
                adapter.notifyDataSetChanged()
        })
        recyclerView.adapter = adapter
        adapter.setData(days)
        getView(R.id.textConfirm).setOnClickListener { onConfirmClick(this, confirm, it) }
        getView(R.id.textCancel).setOnClickListener { onCancelClick(this, it) }
    }

    /**
     * 点击事件：确认
     */
    private fun onConfirmClick(eg: RepeatSelectDialog, function: (List<SelectionItem>) -> Unit, view: View) {
        Tracker.onClick(view)
        // Reads the adapter's list rather than days, so the filter sees the toggled state.
        val selectData = eg.adapter.dataList.filter { it.isChecked }
        // With nothing checked, a toast is shown and the dialog stays open; the callback never
        // receives an empty list.
        if (selectData.isEmpty()) {
            ToastUtil.showShort(StringDecoder.a(byteArrayOf(), byteArrayOf()))
            return
        }
        function.invoke(selectData)
        eg.dismiss()
    }

    /**
     * 点击事件：取消
     */
    private fun onCancelClick(eg: RepeatSelectDialog, view: View) {
        Tracker.onClick(view)
        eg.dismiss()
    }

    /**
     * Adds ids 0 to 6 in order, each checked only if its id is in selectedDays. Ids outside this
     * range in selectList are ignored.
     */
    private fun initDays() {
        days.add(SelectionItem(0, StringDecoder.a(byteArrayOf(), byteArrayOf()), isDaySelected(0)))
        days.add(SelectionItem(1, StringDecoder.a(byteArrayOf(), byteArrayOf()), isDaySelected(1)))
        days.add(SelectionItem(2, StringDecoder.a(byteArrayOf(), byteArrayOf()), isDaySelected(2)))
        days.add(SelectionItem(3, StringDecoder.a(byteArrayOf(), byteArrayOf()), isDaySelected(3)))
        days.add(SelectionItem(4, StringDecoder.a(byteArrayOf(), byteArrayOf()), isDaySelected(4)))
        days.add(SelectionItem(5, StringDecoder.a(byteArrayOf(), byteArrayOf()), isDaySelected(5)))
        days.add(SelectionItem(6, StringDecoder.a(byteArrayOf(), byteArrayOf()), isDaySelected(6)))
    }

    private fun isDaySelected(index: Int): Boolean = selectedDays?.contains(index) ?: false
}
