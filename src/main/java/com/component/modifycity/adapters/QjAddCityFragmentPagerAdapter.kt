/*
 * Feeds a ViewPager with fragments and titles taken from a list of QjCityFragmentInfo, with
 * FragmentStatePagerAdapter managing the page fragments. Because getItemPosition always returns
 * POSITION_NONE, each notifyDataSetChanged drops every page and recreates it from the current
 * list.
 */
package com.component.modifycity.adapters

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.component.modifycity.QjCityFragmentInfo

/**
 * 天气城市 FragmentPagerAdapter
 */
class QjAddCityFragmentPagerAdapter(fm: FragmentManager?, xtCityFragmentInfos: List<QjCityFragmentInfo>?) :
    FragmentStatePagerAdapter(fm!!) {

    var mXtCityFragmentInfos: List<QjCityFragmentInfo>? = ArrayList()

    init {
        // Replaces the empty default with the constructor list, which may be null; getCount then
        // reports 0.
        mXtCityFragmentInfos = xtCityFragmentInfos
    }

    override fun getCount(): Int {
        return mXtCityFragmentInfos?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        return mXtCityFragmentInfos!![position].fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mXtCityFragmentInfos!![position].title
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Fragment {
        return super.instantiateItem(container, position) as Fragment
    }

    /**
     * Returning POSITION_NONE marks every existing page as gone, so the pager asks getItem again
     * after each change.
     */
    override fun getItemPosition(`object`: Any): Int {
        //每次刷新都重建页面
        return POSITION_NONE
    }
}
