/*
 * Shows a list of QjQuickAddCityBean rows that come in two kinds, picked by each bean's itemType:
 * a titled flow of tappable city chips, or a box that holds a scenic-spot RecyclerView supplied by
 * QjPanoramaService. convert branches on the view type. City rows go through setCityFlowData,
 * which rebuilds the chips on each bind and sends taps to the listener stored by
 * setClickItemListener. Taps made while no listener is set are ignored, so the caller should
 * register one before the list is shown.
 */
package com.component.modifycity.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.comm.widget.flow.CommonFlowLayout
import com.component.modifycity.entitys.QjAreaEntity
import com.component.modifycity.entitys.QjQuickAddCityBean
import com.component.statistic.helper.QjStatisticHelper
import com.service.panorama.QjPanoramaService

import unnamed.ItemTypeDelegate
import unnamed.ServiceLocator
import unnamed.StringDecoder

/**
 *desc   : 快速添加关注城市列表的adapter
 */
class QjQuickAddAttentionCityAdapter(context: Context, data: List<QjQuickAddCityBean>) :
    BaseQuickAdapter<QjQuickAddCityBean, BaseViewHolder>(
        data
    ) {
    /**
     * Shared by every chip's click handler. It stays null until setClickItemListener is called.
     */
    private var clickItemListener: QuickAddItemClickListener? = null

    init {
        mContext = context
        // The delegate returns each bean's own itemType, and convert only handles the two values
        // registered below.
        multiTypeDelegate =
            object : ItemTypeDelegate<QjQuickAddCityBean>() {
                override fun getItemType(entity: QjQuickAddCityBean): Int {
                    return entity.itemType
                }
            }

        multiTypeDelegate.registerItemType(QUICK_ADD_CITY_ITEM_TYPE, R.layout.qj_adapter_quick_add_city_layout)
            .registerItemType(RECOMMEND_SCENIC, R.layout.qj_adapter_recommend_scenic_layout)
    }

    /**
     * 设置城市流式布局的数据
     * @param cityDatas
     * @param cityFlowLayout
     * @param pos
     */
    private fun setCityFlowData(cityDatas: List<QjAreaEntity>?, cityFlowLayout: CommonFlowLayout, pos: Int) {
        // A null list returns before the flow layout is cleared, so a recycled view keeps whatever
        // chips it already had.
        if (cityDatas == null) {
            return
        }
        // Chips are rebuilt from scratch on every bind because the holder and its flow layout are
        // reused across rows.
        cityFlowLayout.removeAllViews()

        for (j in cityDatas.indices) {
            val flowView = LayoutInflater.from(mContext).inflate(R.layout.qj_item_add_city_flow_view, null, false)
            flowView.layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT
            )
            val tvCityName = flowView.findViewById<TextView>(R.id.tv_name)
            val cityXt = cityDatas[j]
            val cityName = cityXt.name
            tvCityName.text = cityName
            // A chip with a null or empty name is still styled and wired but never added, so it is
            // not shown. Its tag keeps the original index j, so taps on later chips still map to
            // the right entry.
            if (!cityName.isNullOrEmpty()) {
                cityFlowLayout.addView(flowView)
            }
            // The attention state picks the look: followed cities get theme-blue text on the
            // selected background, and the others get second-level text on the unfollowed
            // background.
            if (cityXt.isHasAttentioned) {
                tvCityName.setTextColor(mContext.resources.getColor(R.color.app_theme_blue_color))
                tvCityName.setBackgroundResource(R.drawable.qj_add_city_item_bg_selected)
            } else {
                tvCityName.setTextColor(mContext.resources.getColor(R.color.app_theme_text_second_level))
                tvCityName.setBackgroundResource(R.drawable.qj_add_city_bg_unattention)
            }
            // The tag holds the chip's index in cityDatas, which the click handler reads back. For
            // example, tag 2 selects cityDatas[2].
            tvCityName.setTag(j)
            tvCityName.setOnClickListener { view ->
                Tracker.onClick(view)
                val tagPosition = view.getTag() ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The listener receives the tapped entity together with pos, the row's
                // layoutPosition at bind time, so it can tell which module row the chip belongs
                // to.
                if (clickItemListener != null) {
                    //获取城市
                    clickItemListener!!.clickItem(cityDatas[tagPosition as Int], pos)
                }
            }
        }
    }

    /**
     * 设置点击城市的监听器
     * @param clickListener
     */
    fun setClickItemListener(clickListener: QuickAddItemClickListener?) {
        clickItemListener = clickListener
    }

    /**
     * The holder's itemViewType comes from the delegate in init, that is, from the bean's
     * itemType.
     */
    override fun convert(helper: BaseViewHolder, cityModelXt: QjQuickAddCityBean) {
        when (helper.itemViewType) {
            QUICK_ADD_CITY_ITEM_TYPE -> {
                helper.setText(R.id.tv_recommend_city_title, cityModelXt.moduleName)
                val cityFlowLayout = helper.getView<CommonFlowLayout>(R.id.city_flowLayout)
                val cityList = cityModelXt.cityList
                // The layout position is captured once here and shared by every chip's click
                // handler in this row.
                setCityFlowData(cityList, cityFlowLayout, helper.layoutPosition)
            }

            RECOMMEND_SCENIC -> {
                // A tap on "more" opens the scenic page only when the panorama service is found.
                // The statistic events are reported either way.
                helper.getView<View>(R.id.tv_more_scenic).setOnClickListener { view ->
                    Tracker.onClick(view)
                    val service = ServiceLocator.getInstance().getService(QjPanoramaService::class.java)
                    service?.openMoreScenic(mContext)

                    QjStatisticHelper.addcityClick("", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    QjStatisticHelper.threeDAddcityEntryClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }

                val layoutBox: ViewGroup = helper.getView(R.id.fl_recyclerview)
                // The scenic list is requested with this adapter's hashCode as its key, so every
                // bind of this row uses the same key for a given adapter instance.
                val scenicView: RecyclerView? = ServiceLocator.getInstance().getService(QjPanoramaService::class.java)
                    ?.createScenicRecyclerView("" + this.hashCode(), mContext)
                // The box is cleared first, so if the service is missing the row stays empty
                // rather than showing an old list.
                layoutBox.removeAllViews()
                if (scenicView != null) {
                    (scenicView.parent as? ViewGroup)?.removeView(scenicView)
                    layoutBox.addView(scenicView)
                }

                // This show event is reported on every bind of this row, not once per screen.
                QjStatisticHelper.threeDEntryShow(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    /**
     * These are the item types registered in init and matched in convert.
     */
    companion object {
        /**
         * 类型：快速添加城市
         */
        const val QUICK_ADD_CITY_ITEM_TYPE: Int = 0

        /**
         * 类型:推荐景点
         */
        const val RECOMMEND_SCENIC: Int = 1
    }

    /**
     * 推荐城市点击接口
     */
    interface QuickAddItemClickListener {
        /**
         * layoutPosition is the row's position when it was bound, not necessarily its current
         * position.
         */
        fun clickItem(areaEntity: QjAreaEntity?, layoutPosition: Int)
    }
}
