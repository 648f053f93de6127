/*
 * Turns a list of channel beans into pager pages, each a QjInfoNewsFragment built from a
 * QjNewsJumpParamsBean that carries the channel's id, name and source, plus the current page id
 * and the weather-hot flag. replace() swaps the list and notifies the pager. createFragment
 * records each fragment by position in mFragmentList, so getCurFragment and getChildRecyclerView
 * can later reach a page's list. The page-id, weather-hot and scroll-listener setters affect only
 * fragments created after they are called.
 */
package com.module.weathernews.adapter

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.weathernews.bean.QjChannelListBean
import com.module.weathernews.bean.QjNewsJumpParamsBean
import com.module.weathernews.mvp.ui.fragment.QjBaseNewsFragment
import com.module.weathernews.mvp.ui.fragment.QjInfoNewsFragment
import com.module.weathernews.widget.tablayout2.PagerAdapter
import unnamed.NewsScrollListener
import unnamed.StringDecoder

class QjHotNewsPagerAdapter : PagerAdapter {
    private var mList: List<QjChannelListBean.ChannelsBean>? = ArrayList()
    private var mNewsScrollListener: NewsScrollListener? = null
    /**
     * Indexed by pager position, with null in slots for positions not yet created.
     */
    private val mFragmentList = ArrayList<Fragment?>()

    private var currentPageId: String? = null
    var isWeatherHotNes = false


    constructor(fragment: Fragment) : super(fragment)

    constructor(activity: FragmentActivity?) : super(activity!!)

    override fun createFragment(position: Int): Fragment {
        var fragment: Fragment? = null
        val bean = mList!![position]
        val title = bean.channel_name
        val channelID = bean.channelId
        val jumpParamsBean = QjNewsJumpParamsBean()
        jumpParamsBean.channelID = channelID
        jumpParamsBean.channelName = title
        jumpParamsBean.currentPageId = currentPageId
        jumpParamsBean.source = bean.source
        jumpParamsBean.isWeatherHot = isWeatherHotNes
        // Refresh is disabled exactly when isWeatherHotNes is true.
        jumpParamsBean.disableRefresh = isWeatherHotNes
        // For one decoded source and channel id, the page is marked to show its first-load remind
        // and gets a decoded channel name instead of the bean's. Both branches still produce a
        // QjInfoNewsFragment.
        if (bean.source == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            if (TextUtils.equals(channelID, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                jumpParamsBean.isFirstShowRemind = true
                jumpParamsBean.channelName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                jumpParamsBean.disableRefresh = isWeatherHotNes
                fragment = QjInfoNewsFragment.newInstance(jumpParamsBean)
            }
        }
        if (fragment == null) { //默认加载信息流
            fragment = QjInfoNewsFragment.newInstance(jumpParamsBean)
        }
        if (fragment is QjBaseNewsFragment) {
            fragment.setOnNewsScrollListener(mNewsScrollListener)
        }
        // Replaces an existing slot, or pads with nulls up to position before appending. For
        // example, with size 1 and position 3, nulls go into slots 1 and 2 and the fragment into
        // slot 3.
        if (position < mFragmentList.size) {
            mFragmentList[position] = fragment
        } else {
            while (mFragmentList.size < position) mFragmentList.add(null)
            mFragmentList.add(fragment)
        }
        return fragment!!
    }


    override fun getItemCount(): Int {
        // A null list counts as zero pages.
        return if (mList == null) 0 else mList!!.size
    }

    fun replace(list: List<QjChannelListBean.ChannelsBean>?) {
        mList = list
        notifyDataSetChanged()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (mList == null) "" else mList!![position].channel_name
    }

    /**
     * Returns null when the position has no recorded fragment or that fragment is not a
     * QjBaseNewsFragment.
     */
    fun getChildRecyclerView(position: Int): ChildRecyclerView? {
        val curFragment = getCurFragment(position)
        if (curFragment is QjBaseNewsFragment) {
            return curFragment.recyclerView
        }
        return null
    }

    fun getCurFragment(index: Int): Fragment? {
        // Positions past the recorded list return null instead of throwing.
        return if (index < mFragmentList.size) {
            mFragmentList[index]
        } else null
    }

    fun setCurrentPageId(currentPageId: String?) {
        this.currentPageId = currentPageId
    }

    fun setIsWeatherHotNes() {
        isWeatherHotNes = true
    }

    fun setOnNewsScrollListener(listener: NewsScrollListener?) {
        mNewsScrollListener = listener
    }
}
