/*
 * Shows a list of life-index detail items as ViewPager2 pages of fragments, with a strip of date
 * tabs above them. bindData refills two lists from the bean's itemDatas: lifeTabList gets the
 * dates and fragmentList gets one fragment per item. Because both lists are filled in the same
 * order, tab i and page i describe the same item. bindData then builds the indicator, refreshes
 * the adapter and returns to page 0. Page changes are forwarded to the indicator and reported to
 * changeListener with the item's name, and a tab click moves the pager.
 */
package com.module.livinindex.holder

import android.content.Context
import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.adapter.QjVP2FragmentAdapter
import com.module.livinindex.bean.LifeIndexDetailBeanItem
import com.module.livinindex.bean.QjLifeDetailWeatherHolderBean
import com.module.livinindex.databinding.QjViewLifeDetailWeatherLayoutBinding
import com.module.livinindex.fragment.QjLifeIndexDetailFragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import unnamed.BaseViewModel
import unnamed.DateRanges
import unnamed.DateUtils4
import unnamed.DensityUtil
import unnamed.LifeTitleChangeListener
import unnamed.MagicIndicatorHelper
import unnamed.PagerIndicatorInterface
import unnamed.PagerTitleViewInterface
import unnamed.StringDecoder

/**
 * 获取生活指数详情
 */
class QjLifeDetailWeatherHolder(itemView: View) : CommItemHolder<QjLifeDetailWeatherHolderBean>(itemView) {
    /**
     * Kept so changePageSelected can look up an item name by page position. bindData sets it
     * before its null check, so it can become null.
     */
    var dataBean: QjLifeDetailWeatherHolderBean? = null
    var binding: QjViewLifeDetailWeatherLayoutBinding =
        QjViewLifeDetailWeatherLayoutBinding.bind(itemView)

    //数据fragment的数据集合
    private val fragmentList: MutableList<Fragment> = java.util.ArrayList()

    //标题数据集合
    private val lifeTabList: MutableList<Long> = java.util.ArrayList()

    //fragment数据适配器
    private val xtVp2FragmentAdapter: QjVP2FragmentAdapter =
        QjVP2FragmentAdapter(
            itemView.context as FragmentActivity,
            fragmentList
        )

    /**
     * The adapter is attached only once, here. Later binds refill fragmentList and call
     * notifyDataSetChanged instead of creating a new adapter.
     */
    init {
        binding.lifeViewPager.setAdapter(xtVp2FragmentAdapter)
    }

    /**
     * 页面切换时回调当前标题
     */
    private fun changePageSelected(position: Int){
        // Relies on itemDatas following the same order as the pages, which bindData ensures. A
        // position past the end of the list, or a null entry, produces no callback.
        dataBean?.let {
            var bean = it
            val itemDatas = bean.itemDatas
            if (itemDatas != null && position < itemDatas.size) {
                val beanItem: LifeIndexDetailBeanItem? = itemDatas[position]
                if(beanItem != null){
                    changeListener?.onTitleChanged(beanItem.name)
                }
            }
        }
    }
    /**
     * 头部标题描述
     */
    private fun dateDesc(longTime: Long): String {
        // The checks run in order: today, then the tomorrow window, then the comparison date from
        // DateRanges, then a plain formatted date. Any exception is printed and the method returns
        // "".
        try {
            if (DateUtils.isToday(longTime)) { //判断是否为今天
                return StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            } else  if (DateUtils4.isInRange(longTime, Date().time + 24 * 60 * 60 * 1000)) { //判断是否为明天
                return StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            } else if (DateUtils4.isInRange(DateRanges.instance.getComparedDate().time, longTime)) {
                return StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            } else {
                return formatDateText(Date(longTime))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 日期格式化
     */
    companion object {
        @JvmField
        val MM_DD_FORMAT: String = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )

        /**
         * Each call builds a new SimpleDateFormat with the device locale. SimpleDateFormat is not
         * thread-safe, so no instance is shared between calls.
         */
        fun createFormat(format: String): SimpleDateFormat {
            return SimpleDateFormat(format, Locale.getDefault())
        }

        private fun formatDate(date: Long): String {
            val format: SimpleDateFormat = createFormat(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            return format.format(Date(date))
        }


        /**
         * The decoded pattern is applied with String.format and a Date argument, so its
         * conversions must accept a Date. If they don't, IllegalFormatConversionException is
         * thrown, which dateDesc catches.
         */
        fun formatDateText(date: Date): String {
            return String.format(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), date
            )
        }
    }



    /**
     * Tracker.onClick records the click first. Setting currentItem then triggers onPageSelected,
     * which updates the indicator and changeListener.
     */
    private fun onTabClick(holder: QjLifeDetailWeatherHolder, index: Int, view: View) {
        Tracker.onClick(view)
        if (holder.binding.lifeViewPager != null) {
            holder.binding.lifeViewPager.currentItem = index
        }
    }

    /**
     * A new navigator is built on every call. getCount and getTitleView read lifeTabList when the
     * navigator asks for them, so the list must already be filled when this runs.
     */
    private fun initMagicIndicator() {
        val magicIndicatorHelper = MagicIndicatorHelper()
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : BaseViewModel() {
            override fun getCount(): Int {
                return lifeTabList.size
            }

            override fun getIndicator(context: Context): PagerIndicatorInterface {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = 2
                // The line is 24dp wide with 3dp rounded corners, both converted to pixels for the
                // current screen.
                linePagerIndicator.lineWidth = DensityUtil.dip2px(mContext, 24f).toFloat()
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.app_theme_blue_color))
                linePagerIndicator.roundRadius = DensityUtil.dip2px(mContext, 3f).toFloat()
                return linePagerIndicator
            }

            override fun getTitleView(context: Context, index: Int): PagerTitleViewInterface {
                val commonPagerTitleView = CommonPagerTitleView(
                    mContext
                )
                // The tab layout is inflated without a parent and given a fixed width of 125dp and
                // a height that wraps its content.
                val customLayout = LayoutInflater.from(mContext).inflate(R.layout.qj_life_index_detail_tab, null)
                commonPagerTitleView.setContentView(
                    customLayout, FrameLayout.LayoutParams(
                        DensityUtil.dip2px(mContext, 125f).toInt(),
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                )
                // textViewDateText is found by R.id.textDateDesc and gets the dateDesc label.
                // textViewDateDesc is found by R.id.tvDateTitle and gets the formatDate text.
                val textViewDateText = commonPagerTitleView.findViewById<TextView>(R.id.textDateDesc)
                val textViewDateDesc = commonPagerTitleView.findViewById<TextView>(R.id.tvDateTitle)
                val dlLine = commonPagerTitleView.findViewById<View>(R.id.dl_line)
                if (lifeTabList != null) {
                    textViewDateText.text = dateDesc(lifeTabList[index])
                    textViewDateDesc.text = formatDate(lifeTabList[index])
                    // The divider is hidden only on the last tab. For example, with 7 dates the
                    // tab at index 6 has no divider.
                    if (index == lifeTabList.size - 1) {
                        dlLine.visibility = View.GONE
                    } else {
                        dlLine.visibility = View.VISIBLE
                    }
                }
                // Each tab gets its own listener holding its two labels, so a selection change
                // restyles only that tab.
                commonPagerTitleView.setOnPagerTitleChangeListener(QjLifeDetailTitleListener(this@QjLifeDetailWeatherHolder, textViewDateText, textViewDateDesc))
                commonPagerTitleView.setOnClickListener { view -> onTabClick(this@QjLifeDetailWeatherHolder, index, view) }
                return commonPagerTitleView
            }
        }
        binding.lifeIndicatorDetail.setNavigator(commonNavigator)
        magicIndicatorHelper.attach(binding.lifeIndicatorDetail)
        // ViewPager2 does not notify the MagicIndicator on its own, so each pager callback is
        // forwarded to it by hand.
        binding.lifeViewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.lifeIndicatorDetail.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.lifeIndicatorDetail.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.lifeIndicatorDetail.onPageSelected(position)
                // The indicator is updated first, then the selected item's name is sent to
                // changeListener.
                changePageSelected(position!!)
            }
        })
    }
    /**
     * A selected label is marked selected, colored in the theme blue and made bold. A deselected
     * label goes back to the default typeface and the 50 text color.
     */
    internal fun setTextSelect(titleText: TextView, isSelect: Boolean) {
        if (isSelect) {
            titleText.isSelected = true
            titleText.setTextColor(mContext.resources.getColor(R.color.app_theme_blue_color))
            titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        } else {
            titleText.isSelected = false
            titleText.setTypeface(Typeface.DEFAULT)
            titleText.setTextColor(mContext.resources.getColor(R.color.app_theme_text_color_50))
        }
    }

    /**
     * While this is null, page changes are not reported anywhere.
     */
    var changeListener: LifeTitleChangeListener? = null
    fun setLifeTitleChangeListener(changeListener: LifeTitleChangeListener?) {
        this.changeListener = changeListener
    }

    /**
     * A null bean only stores null and returns, so the previous pages and tabs stay on screen. An
     * empty itemDatas clears both lists but does not rebuild the indicator or refresh the adapter.
     */
    override fun bindData(t: QjLifeDetailWeatherHolderBean?, payloads: List<Any>) {
        super.bindData(t, payloads)
        dataBean = t
        if (t == null) {
            return
        }
        fragmentList.clear()
        lifeTabList.clear()
        val itemDatas = t.itemDatas
        if(itemDatas != null && itemDatas.size > 0){
            for(bean in itemDatas){
                lifeTabList.add(bean.date)
                fragmentList.add(QjLifeIndexDetailFragment.newInstance(bean))
            }
            // Both lists are filled before these calls, so the indicator's getCount and the
            // adapter see the new sizes. setCurrentItem(0) then starts every bind on the first
            // date.
            initMagicIndicator()
            xtVp2FragmentAdapter.notifyDataSetChanged()
            binding.lifeViewPager.setCurrentItem(0)
        }
    }

}
