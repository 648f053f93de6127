/*
 * Keeps a tab's two date labels styled to match selection: when the indicator selects or deselects
 * a title, both text views are passed to the holder's setTextSelect with true or false.
 */
package com.module.livinindex.holder

import android.widget.TextView

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class QjLifeDetailTitleListener(
    private val holder: QjLifeDetailWeatherHolder,
    private val textViewDateText: TextView,
    private val textViewDateDesc: TextView
) : CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onDeselected(index: Int, totalCount: Int) {
        holder.setTextSelect(textViewDateText, false)
        holder.setTextSelect(textViewDateDesc, false)
    }

    /**
     * Scroll progress is ignored, so the styling only changes on the select and deselect events.
     */
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {

    }

    override fun onSelected(index: Int, totalCount: Int) {
        holder.setTextSelect(textViewDateText, true)
        holder.setTextSelect(textViewDateDesc, true)
    }

}
