/*
 * Feeds a fixed list of ready-made fragments to a ViewPager2, one page per fragment, so the page
 * count equals the list size. createFragment hands back the stored instance for a position rather
 * than building a new one.
 */
package com.module.livinindex.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class QjVP2FragmentAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: List<Fragment>
   ) :FragmentStateAdapter(fragmentActivity){
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
