/*
 * Shows one page of a seven-column day grid built from a serialized item list, lets the user pick
 * a day that is not before today, and keeps a single selection across pages through the event bus.
 * initData reads the creation arguments after the view exists, builds the adapter and wires the
 * click handler. A click clears all flags, flags the tapped day, refreshes the grid and posts a
 * select event carrying the position and page index. Every registered instance receives that
 * event, and one that is not resumed drops its own selection.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.changan.sky.R
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper
import com.module.fortyfivedays.databinding.QjItemFortyFiveDaysCalendarNewBinding
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.widget.QjSpaceItemDecoration
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.DateUtils3
import unnamed.StringDecoder

class XtCalendarSelectFragmentNew : Fragment() {
    /**
     * Page index given at creation and echoed in each posted select event.
     */
    private var currentPage = 0

    /**
     * Index into list of the flagged day, or -1 when none; getSelectEvent uses it to unflag that
     * day.
     */
    private var currentSelectPosition = -1

    var list: ArrayList<MultiItemEntity> = ArrayList()

    var calendarAdapter: XtCalendarAdapterNew? = null

    /**
     * Flags the item at selectPosition when its item type is 1 (a D45WeatherX), then hands newData
     * to the adapter; a negative selectPosition, the default, skips flagging. selectPosition must
     * be inside newData's bounds.
     */
    fun refreshData(newData: ArrayList<MultiItemEntity>, selectPosition: Int = -1, currentPage: Int) {
        currentSelectPosition = selectPosition
        if (selectPosition >= 0) {
            val calendarX = newData[selectPosition]
            if (calendarX.itemType == 1) {
                (calendarX as D45WeatherX).selected = true
            }
        }
        this.currentPage = currentPage
        calendarAdapter?.replaceData(newData)
    }

    /**
     * Only D45WeatherX items carry a selected flag; other item types are skipped.
     */
    fun resetStatus() {
        for (i in list) {
            if (i is D45WeatherX) {
                i.selected = false
            }
        }
    }

    companion object {
        /**
         * Stores the rows, page index and selected position in the arguments bundle so they are
         * available again when the fragment is re-created.
         */
        fun newInstance(
            rows: ArrayList<MultiItemEntity>,
            selectPosition: Int,
            currentPage: Int
        ): XtCalendarSelectFragmentNew {
            val fragment =
                XtCalendarSelectFragmentNew()
            val bundle = Bundle()
            bundle.putSerializable(StringDecoder.decode(byteArrayOf(48,-70,50,86,35,19,-14,64), byteArrayOf(15,-30,65,63,4,50,108,127)), rows)
            bundle.putInt(StringDecoder.decode(byteArrayOf(-40,-32,-88,75,20,-124,83,43), byteArrayOf(-98,-97,-25,53,78,-101,39,14)), currentPage)
            bundle.putInt(StringDecoder.decode(byteArrayOf(-54,-18,-54,-113,11,110,-75,-33), byteArrayOf(-86,-105,-87,-77,102,27,-51,-72)), selectPosition)
            fragment.arguments = bundle
            return fragment
        }
    }

    fun initData(rootView: View) {
        // 获取参数
        val bundle = arguments
        // The fallbacks apply only when arguments are null; a missing key makes getInt return 0,
        // so currentSelectPosition would then be 0, not -1.
        currentPage = bundle?.getInt(StringDecoder.decode(byteArrayOf(15,69,-16,-26,-109,-41,38,-73), byteArrayOf(-70,49,-122,-119,-27,-67,83,-37))) ?: 0
        currentSelectPosition =
            bundle?.getInt(StringDecoder.decode(byteArrayOf(-43,-13,9,-102,59,9,-59,70), byteArrayOf(-115,-48,120,-4,73,74,-89,33))) ?: -1
        // The grid cannot be built without the row list, so a missing entry throws.
        val serializable = bundle?.getSerializable(StringDecoder.decode(byteArrayOf(-24,12,-44,-111,18,79,71,111), byteArrayOf(-112,67,-89,-19,117,44,46,11))) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(-26,-114,29,72,-2,-85,-52,87), byteArrayOf(-111,-24,108,49,-106,-125,-94,55)))
        list = serializable as ArrayList<MultiItemEntity>

        val recyclerView = rootView.findViewById<RecyclerView>(R.id.calendar_recycler_view)
        // Seven columns lay days out as weeks: position 9 lands in row 1, column 2.
        recyclerView?.layoutManager = GridLayoutManager(context, 7)
        recyclerView?.addItemDecoration(QjSpaceItemDecoration(7))
        calendarAdapter = XtCalendarAdapterNew(list)
        recyclerView?.adapter = calendarAdapter

        // Flags the preselected day before the first layout, as refreshData does; the index must
        // be inside list.
        if (currentSelectPosition >= 0) {
            val calendarX = list[currentSelectPosition]
            if (calendarX.itemType == 1) {
                (calendarX as D45WeatherX).selected = true
            }
        }

        calendarAdapter?.setOnItemClickListener { adapter, view, position ->
            QjStatisticHelper.day45Click(StringDecoder.decode(byteArrayOf(-117,-106,60,10,103,97,-90,90), byteArrayOf(-26,-7,80,105,8,52,-63,63)))

            // Clearing every flag first leaves at most the tapped day selected.
            resetStatus()
            if (list[position] is D45WeatherX) {
                // Past days can't be selected
                if (DateUtils3
                        .isBeforeToday((list[position] as D45WeatherX).date)
                ) {
                    // Returning here posts no event, so other pages keep their state.
                    return@setOnItemClickListener
                }

                currentSelectPosition = position
                val calendarBean = list[currentSelectPosition] as D45WeatherX
                calendarBean.selected = true

                // A full refresh repaints both the previously and the newly selected cells.
                adapter.notifyDataSetChanged()
                EventBus.getDefault().post(
                    QjCalendarSelectEvent(
                        calendarBean,
                        currentSelectPosition,
                        currentPage
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewBinding = QjItemFortyFiveDaysCalendarNewBinding.inflate(inflater)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so a destroyed view stops receiving
        // events.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        initData(view)
    }

    /**
     * True between onResume and onPause; getSelectEvent uses it to tell the tapped page from the
     * others.
     */
    private var isPageVisible: Boolean = false

    @Subscriber()
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {
        // The posting page is resumed and keeps its selection; any other page unflags its day and
        // resets the index. For example, page 0 with day 12 flagged drops that flag when page 1
        // posts.
        if (!isPageVisible) {
            if (currentSelectPosition >= 0) {
                val calendarBean = list[currentSelectPosition]
                if (calendarBean is D45WeatherX) {
                    calendarBean.selected = false
                    currentSelectPosition = -1
                    calendarAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onPause() {
        // Each Tracker call forwards the lifecycle change to the app log tracker next to the
        // framework call.
        Tracker.onPause(this)
        super.onPause()
        isPageVisible = false
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        isPageVisible = true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
