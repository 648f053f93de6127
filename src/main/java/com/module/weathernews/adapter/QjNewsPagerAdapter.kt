/*
 * Builds one pager page per channel and picks the fragment type from the channel's source and id.
 * The choices are an info-news fragment with a first-show remind for one channel, a video
 * fragment, a Bqt fragment for another source, or an info-news fragment by default. Each created
 * fragment is stored in mFragmentMap by position and logged, getCurFragment and
 * getChildRecyclerView read it back, and reset clears and drops the map. The video page is also
 * kept in videoFragment so lastViewHolderIsNews can forward to it. The page-id, weather-hot and
 * scroll-listener setters take effect only for fragments created afterwards.
 */
package com.module.weathernews.adapter

import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.weathernews.bean.QjChannelListBean
import com.module.weathernews.bean.QjNewsJumpParamsBean
import com.module.weathernews.mvp.ui.fragment.QjBaseNewsFragment
import com.module.weathernews.mvp.ui.fragment.QjBqtNewsFragment
import com.module.weathernews.mvp.ui.fragment.QjInfoNewsFragment
import com.module.weathernews.mvp.ui.fragment.QjVideoNewsFragment
import com.module.weathernews.widget.tablayout2.PagerAdapter
import unnamed.NewsScrollListener
import unnamed.StringDecoder

class QjNewsPagerAdapter : PagerAdapter {
    private var mList: List<QjChannelListBean.ChannelsBean>? = ArrayList()
    /**
     * Keyed by pager position, so recreating a page overwrites its entry. reset sets it to null.
     */
    private var mFragmentMap: MutableMap<Int, Fragment?>? = HashMap()
    /**
     * Holds the most recently created video page, which is the only one lastViewHolderIsNews
     * reaches.
     */
    private var videoFragment: QjVideoNewsFragment? = null
    private var mNewsScrollListener: NewsScrollListener? = null

    private var currentPageId: String? = null
    var isWeatherHotNes = false

    var currentType: String? = null


    constructor(fragment: Fragment) : super(fragment)

    constructor(activity: FragmentActivity?) : super(activity!!)


    override fun createFragment(position: Int): Fragment {
        var fragment: AppBaseFragment<*>? = null
        val bean = mList!![position]
        val title = bean.channel_name
        val channelID = bean.channelId

        val jumpParamsBean = QjNewsJumpParamsBean()
        jumpParamsBean.channelID = channelID
        jumpParamsBean.channelName = title
        jumpParamsBean.currentPageId = currentPageId
        jumpParamsBean.isWeatherHot = isWeatherHotNes
        jumpParamsBean.source = bean.source
        // disableRefresh is set only in the remind branch below. Fragments from the other branches
        // get the bean without assigning it here.
        if (bean.source == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            if (TextUtils.equals(channelID, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                jumpParamsBean.isFirstShowRemind = true
                jumpParamsBean.channelName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                jumpParamsBean.disableRefresh = isWeatherHotNes
                fragment = QjInfoNewsFragment.newInstance(jumpParamsBean)
            } else if (TextUtils.equals(channelID, StringDecoder.decode(byteArrayOf(), byteArrayOf()))) { //视频Fragment特殊处理
                videoFragment = QjVideoNewsFragment.newInstance(title)
                fragment = videoFragment
            }
        } else if (bean.source == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            fragment = QjBqtNewsFragment.newInstance(jumpParamsBean)
        }
        if (fragment == null) { //默认加载信息流
            fragment = QjInfoNewsFragment.newInstance(jumpParamsBean)
        }
        if (fragment is QjBaseNewsFragment) {
            fragment.setOnNewsScrollListener(mNewsScrollListener)
        }
        // Video pages get the listener and flag here because their factory takes no params bean.
        if (fragment is QjVideoNewsFragment) {
            fragment.setOnNewsScrollListener(mNewsScrollListener)
            fragment.setIsWeatherHot(isWeatherHotNes)
        }
        // Overwrites any earlier fragment stored for this position.
        mFragmentMap!![position] = fragment
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    position +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mFragmentMap
        )
        // Non-null here because the default branch above assigns an info-news fragment whenever no
        // other branch matched.
        return fragment!!
    }


    override fun getItemCount(): Int {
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
     * Does nothing until a video page has been created.
     */
    fun lastViewHolderIsNews(isCeiling: Boolean) {
        if (videoFragment != null) {
            videoFragment!!.lastViewHolderIsNews(isCeiling)
        }
    }

    /**
     * Returns null when the position has no entry or its fragment is neither a QjBaseNewsFragment
     * nor a QjVideoNewsFragment. It logs the position, map size, map and result.
     */
    fun getChildRecyclerView(position: Int): ChildRecyclerView? {
        var recyclerView: ChildRecyclerView? = null
        val curFragment = getCurFragment(position)
        if (curFragment is QjBaseNewsFragment) {
            recyclerView = curFragment.recyclerView
        }
        if (curFragment is QjVideoNewsFragment) {
            recyclerView = curFragment.recyclerView
        }
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    position +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    mFragmentMap?.size +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mFragmentMap +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + recyclerView)
        return recyclerView
    }

    fun getCurFragment(index: Int): Fragment? {
        // Returns null for positions that were never created.
        return mFragmentMap!![index]
    }

    /**
     * Clears every recorded fragment, then drops the map itself. A second call finds null and does
     * nothing.
     */
    fun reset() {
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(
            byteArrayOf(), byteArrayOf()))
        if (mFragmentMap != null) {
            mFragmentMap!!.clear()
            mFragmentMap = null
        }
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
