/*
 * Supplies ViewPager2 pages from a list of CalendarSelectFragment instances that the caller fills;
 * each position returns the fragment stored there.
 */
package com.module.fortyfivedays.mvp.ui.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.module.fortyfivedays.mvp.ui.fragment.CalendarSelectFragment

class QjCalendarPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * 加载到ViewPager中的Fragment集合
     */
    var list = ArrayList<CalendarSelectFragment>()

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

    override fun getItemCount(): Int {
        // The count is read from the list each time, so changes to the list need a notify call
        // before the pager sees them.
        return list.size
    }

}
