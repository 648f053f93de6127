/*
 * Builds the rows of a life-index detail screen. View type 1 inflates a weather row, 2 a reminder
 * row and 3 a news row; any other type gets an empty placeholder view. The adapter keeps the
 * latest weather and news holders in fields so the screen can later pass them a title-change
 * listener, a news-title flag and a news-request listener. Those setters do nothing until the
 * matching row has been created. Binding hands each list item to its holder, and attach-to-window
 * events are forwarded to the holder too.
 */
package com.module.livinindex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.changan.sky.R
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.holder.QjLifeDetailRemindHolder
import com.module.livinindex.holder.QjLifeDetailWeatherHolder
import com.module.livinindex.holder.QjLifeIndexNewsHolder
import unnamed.LifeTitleChangeListener
import unnamed.SingleNewsRequestListener

/**
 * 描述 天气生活-生活指数跳转的Adapter
 */
class QjLifeDetailAdapter(
    var fragmentManager: FragmentManager,
    lifecycle: Lifecycle?
): CommAdapter(lifecycle) {


    /**
     * Overwritten each time a type-1 holder is created, so it points at the newest one, and it
     * stays null until then.
     */
    var detailWeatherHolder: QjLifeDetailWeatherHolder? = null
    var mNewHolder: QjLifeIndexNewsHolder? = null
    override fun onCreateBaseViewHolder(viewGroup: ViewGroup, viewType: Int): CommItemHolder<*> {
        when (viewType) {
            1 -> {
                val itemView = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.qj_view_life_detail_weather_layout, viewGroup, false)
                // reads the holder's shared date format before the holder is created
                QjLifeDetailWeatherHolder.MM_DD_FORMAT
                val weatherHolder = QjLifeDetailWeatherHolder(itemView)
                detailWeatherHolder = weatherHolder
                return weatherHolder
            }
            2 -> {
                val itemView = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.qj_view_life_detail_remind_layout, viewGroup, false)
                return QjLifeDetailRemindHolder(itemView)
            }
            3 -> {
                val itemView = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.qj_view_life_detai_news, viewGroup, false)
                val newsHolder = QjLifeIndexNewsHolder(
                    itemView,
                    fragmentManager
                )
                mNewHolder = newsHolder
                return newsHolder
            }
        }

        // Fallback for unknown view types: a bare View with no layout, so the row shows nothing.
        return CommItemHolder<Any>(View(viewGroup.context))
    }

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>,
        position: Int,
        payloads: List<Any>
    ) {
        // Returns early on an empty list; otherwise position is used as an index with no range
        // check.
        if (mList.isEmpty())return
        val itemBean = mList[position] as CommItemBean
        holder.bindData(itemBean as Any, payloads)
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttachedToWindow()
    }

    fun setLifeTitleChangeListener(changeListener: LifeTitleChangeListener?) {
        detailWeatherHolder?.setLifeTitleChangeListener(changeListener)
    }

    fun setShowNewsTitle(isShow: Boolean){
        mNewHolder?.setShowNewsTitle(isShow)
    }

    /**
     * Has no effect while mNewHolder is still null, that is, before any type-3 row has been
     * created.
     */
    fun setSingleNewsRequestListener(requestListener: SingleNewsRequestListener?) {
        mNewHolder?.setSingleNewsRequestListener(requestListener)
    }
}
