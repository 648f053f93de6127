/*
 * Supplies a fixed list of QjAnglingSiteFragment pages to a ViewPager2, returning each fragment by
 * position. replace swaps in a new list and refreshes every page.
 */
package com.module.fishing.mvp.adpater

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.module.fishing.mvp.ui.fragment.QjAnglingSiteFragment
import unnamed.StringDecoder

class QjAnglingSiteInfoAdpater(
    fa: FragmentActivity ,
    private var mFragmentList: List<QjAnglingSiteFragment>
) : FragmentStateAdapter(fa) {
    override fun createFragment(position: Int) = getItem(position)

    override fun getItemCount(): Int {
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mFragmentList.size.toString())
        return  mFragmentList.size
    }

    fun getItem(position: Int): Fragment
    {
        return mFragmentList[position]
    }

    /**
     * The id is the fragment's hash code, so the same instance keeps its id across replace calls.
     */
    override fun getItemId(position: Int): Long = mFragmentList[position].hashCode().toLong()

    /**
     * This must agree with getItemId, so FragmentStateAdapter can tell which existing fragments
     * are still present after replace.
     */
    override fun containsItem(itemId: Long): Boolean = mFragmentList.any { it.hashCode().toLong() == itemId }

    fun replace(fragmentList: List<QjAnglingSiteFragment>) {
        mFragmentList = fragmentList
        notifyDataSetChanged()
    }

}
