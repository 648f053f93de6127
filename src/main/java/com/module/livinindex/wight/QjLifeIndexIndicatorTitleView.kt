package com.module.livinindex.wight

import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * A tab title of the life-index page: the index type's name, its colour moving from normal to selected, bold when
 * selected. titles are all the page's tab names.
 */
class QjLifeIndexIndicatorTitleView(context: Context, val titles: List<String>) : ColorTransitionPagerTitleView(context) {

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        typeface = Typeface.DEFAULT
    }
}
