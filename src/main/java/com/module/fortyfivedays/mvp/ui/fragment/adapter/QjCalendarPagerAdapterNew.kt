/*
 * Serves ViewPager2 pages from a list of XtCalendarSelectFragmentNew through
 * CustomerFragmentStateAdapter; resetData swaps the whole list and refreshes the pager.
 */
package com.module.fortyfivedays.mvp.ui.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.comm.widget.viewpager2.adapter.CustomerFragmentStateAdapter
import com.module.fortyfivedays.mvp.ui.fragment.XtCalendarSelectFragmentNew

class QjCalendarPagerAdapterNew(fragmentActivity: FragmentActivity) : CustomerFragmentStateAdapter(fragmentActivity) {


    /**
     * 加载到ViewPager中的Fragment集合
     */
    var list = ArrayList<XtCalendarSelectFragmentNew>()

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }



    /**
     * Clears before copying so the list holds exactly the given pages, then notifyDataSetChanged
     * makes the pager rebuild from the new count.
     */
    fun resetData(data:ArrayList<XtCalendarSelectFragmentNew>){
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

}
