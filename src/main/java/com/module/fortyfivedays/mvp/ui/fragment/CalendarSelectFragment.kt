/*
 * Shows one page of the forty-five-day calendar as a seven-column grid of CalendarAdapter cells
 * and coordinates the highlighted day across pages. The day list, the initial selected position
 * and the page index come from fragment arguments built by newInstance. A tap clears every flag on
 * this page, marks the tapped day, redraws and posts a QjCalendarSelectEvent on EventBus. Every
 * registered page receives that event, and a page that is not resumed clears its own highlight.
 * EventBus registration lasts from onViewCreated to onDestroyView, and visibility is tracked in
 * onResume and onPause.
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
import com.module.fortyfivedays.databinding.QjItemFortyFiveDaysCalendarBinding
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.widget.QjSpaceItemDecoration
import java.util.ArrayList
import java.util.Date
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.DateUtils2
import unnamed.StringDecoder

class CalendarSelectFragment : Fragment() {
    /**
     * Copied into each posted event, so the event carries the page it came from.
     */
    private var currentPage = 0
    var calendarAdapter: CalendarAdapter? = null

    private var isPageVisible = false
    /**
     * Index into list of the highlighted day, or -1 when none; the event handler uses it to find
     * the item to clear.
     */
    private var currentSelectPosition  = -1
    var list = arrayListOf<MultiItemEntity>()

    /**
     * Runs for every posted selection event, including this page's own; taps arrive while the page
     * is resumed, so its own event is ignored, and only a paused page drops its highlight. The
     * position is reset only when the stored item is a day.
     */
    @Subscriber
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {
        if (!isPageVisible) {
            if (currentSelectPosition >= 0) {
                val multiItemEntity = list[currentSelectPosition]
                if (multiItemEntity is D45WeatherX) {
                    multiItemEntity.selected = false
                    currentSelectPosition = -1
                    if (calendarAdapter != null) {
                        calendarAdapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        initData(view)
    }

    fun initData(content: View) {
        // Missing arguments fall back to page 0 and no selection (-1), while a missing list
        // throws.
        currentPage = arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: 0
        currentSelectPosition = arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: -1
        val serializableData = arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Unchecked cast; the adapter below is built on this same list, so flags changed here show
        // up on the next notify.
        list = serializableData as ArrayList<MultiItemEntity>

        val calendarRecyclerView: RecyclerView? = content.findViewById(R.id.calendar_recycler_view)
        // Seven columns, so each grid row holds seven cells.
        val linearLayoutManager = GridLayoutManager(context, 7)
        calendarRecyclerView?.layoutManager = linearLayoutManager
        calendarRecyclerView?.addItemDecoration(QjSpaceItemDecoration(7))
        calendarAdapter = CalendarAdapter(list)
        calendarRecyclerView?.adapter = calendarAdapter
        // The stored position must lie inside list or the lookup throws; only a day item gets the
        // flag, and an empty cell at that index is left alone.
        if(currentSelectPosition>=0){
            var multiItemEntity = list[currentSelectPosition]
            if(multiItemEntity.getItemType() == 1) {
                (multiItemEntity as D45WeatherX).selected = true
            }
        }
        // resetStatus runs first, so one day at most stays flagged after a tap; a tap on an empty
        // cell clears the flags without a redraw, keeps the old currentSelectPosition and posts
        // nothing.
        calendarAdapter?.setOnItemClickListener { adapter, _, position ->
            resetStatus()
            if (list[position] is D45WeatherX) {
                currentSelectPosition = position
                val selectHomeDailyEntity = list[currentSelectPosition] as D45WeatherX
                selectHomeDailyEntity.selected = true
                adapter.notifyDataSetChanged()
                val eventXt = QjCalendarSelectEvent(selectHomeDailyEntity, currentSelectPosition, currentPage)
                EventBus.getDefault().post(eventXt)
                // Statistics receive the position as a string and the day's date formatted by
                // DateUtils2.
                QjStatisticHelper.dateClick("" + position, DateUtils2.formatDate(Date(selectHomeDailyEntity.getDate())))
            }
        }
    }

    /**
     * Only clears the flags; callers must notify the adapter themselves.
     */
    fun resetStatus() {
        for (dateX in list) {
            if (dateX is D45WeatherX) {
                dateX.selected = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var binding = QjItemFortyFiveDaysCalendarBinding.inflate(inflater)
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in onViewCreated, so a re-created view registers again
        // without leaving a second subscription behind.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        // Lifecycle changes here and below are forwarded to the applog Tracker before the
        // framework call.
        Tracker.onResume(this)
        super.onResume()
        // Read by getSelectEvent to decide whether this page should drop its highlight.
        isPageVisible = true
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
        isPageVisible = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    companion object {
        fun newInstance(
                list: ArrayList<MultiItemEntity?>,
                currentSelectPosition: Int,
                currentPage: Int
        ): CalendarSelectFragment {
            val bundle = Bundle()
            // The list travels as a Serializable, so its elements must be serializable for the
            // arguments to be saved.
            bundle.putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), list)
            bundle.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentSelectPosition)
            bundle.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentPage)
            val fragment = CalendarSelectFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
