/*
 * Puts a news feed inside a list item. On the first bind it asks NewsAdLoader for a news layout
 * and places it in the news_fl container. When the loader reports the data loaded, it passes
 * rootLl to setViewGone. Each result of the loader's news request goes to the
 * SingleNewsRequestListener held at that moment. setShowNewsTitle switches the row between a
 * titled card with rounded top corners and a plain white row with no title.
 */
package com.module.livinindex.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.changan.sky.R
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.bean.QjLifeDetailNewsBean

import unnamed.LoadDataListener
import unnamed.NewsAdLoader
import unnamed.SingleNewsRequestListener
import unnamed.StringDecoder

class QjLifeIndexNewsHolder(itemView: View, fragmentManager: FragmentManager) : CommItemHolder<QjLifeDetailNewsBean>(itemView) {
    /**
     * Set on the first bind and never cleared, so the layout is created and the result listener
     * registered only once per holder, even across rebinds to other beans.
     */
    private var isAdded = false
    var rootLl: LinearLayout = itemView.findViewById(R.id.rootLl)
    var tv_news_title: TextView = itemView.findViewById(R.id.tv_life_news_title)

    var frameLayout: FrameLayout? = itemView.findViewById(R.id.news_fl)

    var fragmentManager: FragmentManager = fragmentManager

    /**
     * Read when each result arrives, not when the listener is registered. A listener set after the
     * first bind still gets later results, and null drops them.
     */
    var requestListener: SingleNewsRequestListener? = null

    fun setSingleNewsRequestListener(requestListener: SingleNewsRequestListener?) {
        this.requestListener = requestListener
    }

    /**
     * Hiding uses GONE, so the title takes no space when it is not shown.
     */
    fun setShowNewsTitle(isShow: Boolean) {
        if (isShow) {
            tv_news_title.visibility = View.VISIBLE
            rootLl.setBackgroundResource(R.drawable.common_bg_white_top_corner_14)
        } else {
            rootLl.setBackgroundColor(mContext.resources.getColor(R.color.white))
            tv_news_title.visibility = View.GONE
        }
    }


    override fun bindData(bean: QjLifeDetailNewsBean?, payloads: List<Any?>?) {
        super.bindData(bean, payloads)
        if (!isAdded) {
            isAdded = true
            // Passes the holder's lifecycle and a listener whose onLoaded hides the whole row, not
            // just the news container.
            val singleNewsLayout: FrameLayout? = NewsAdLoader.getInstance()?.createNewsLayout(
                mContext,
                "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                lifecycle,
                object : LoadDataListener() {
                    override fun onLoaded() {
                        setViewGone(rootLl)
                    }
                }
            )
            // Clears the container first, so only the newly created layout stays in it.
            frameLayout?.removeAllViews()
            frameLayout?.addView(singleNewsLayout)
            // 监听资讯请求结果
            NewsAdLoader.getInstance()?.registerResultListener(StringDecoder.decode(byteArrayOf(), byteArrayOf())) { result ->
                requestListener?.onResult(result)
            }
        }
    }

    fun addFragment() {
    }

}
