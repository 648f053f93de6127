/*
 * Shows a row of four tabs, each a clickable container with a label, and keeps one of them marked
 * as selected. The init block inflates the layout into this view. It fills viewList and clickList
 * in matching order, so index i names the same tab in both, and only then binds the click
 * listeners. A click goes through onItemClick, which records it with Tracker, restyles the labels
 * and the row background through setSelectItem, and then hands the index to callback.
 */
package com.module.meteorogram.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R
import com.module.meteorogram.databinding.QjLayoutHomeHealthTabBinding
import unnamed.resolveColor

class HomeHealthTabView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Index of the highlighted tab; it starts at 0, and setSelectItem reads it to find which label
     * to reset.
     */
    var selectIndex = 0
    var callback: ((Int) -> Unit)? = null
    var viewList = ArrayList<TextView>()
    var clickList = ArrayList<ConstraintLayout>()
    private var binding: QjLayoutHomeHealthTabBinding
    fun bindClickListeners() {
        clickList.indices.forEach { i->
            clickList[i].setOnClickListener { view ->
                onItemClick(this, i, view)
            }
        }
    }

    fun setSelectItem(position: Int) {
        // Re-selecting the current tab changes nothing here, though onItemClick still passes the
        // index to callback.
        if (selectIndex == position) return
        viewList[selectIndex].typeface = Typeface.DEFAULT
        viewList[selectIndex].setTextColor(resolveColor(R.color.app_theme_text_color_50))
        selectIndex = position
        viewList[position].setTextColor(resolveColor(R.color.app_theme_blue_color))
        viewList[position].typeface = Typeface.DEFAULT_BOLD
        // Positions 0 to 2 each pick their own row background, and every other value falls to the
        // fourth one.
        when (position) {
            0 -> {
                binding.layoutTab.setBackgroundResource(R.mipmap.qj_bg_select_home_tab_first)
            }
            1 -> {
                binding.layoutTab.setBackgroundResource(R.mipmap.qj_bg_select_home_tab_second)
            }
            2 -> {
                binding.layoutTab.setBackgroundResource(R.mipmap.qj_bg_select_home_tab_third)
            }
            else -> {
                binding.layoutTab.setBackgroundResource(R.mipmap.qj_bg_select_home_tab_fourth)
            }
        }
    }

    companion object {

        @JvmStatic
        fun onItemClick(
            _instance: HomeHealthTabView,
            i: Int,
            view: View
        ) {
            Tracker.onClick(view)
            run {
                _instance.setSelectItem(i)
                // Runs after setSelectItem, so a callback that reads selectIndex already sees the
                // new tab.
                _instance.callback?.invoke(i)
            }
        }
    }

    init {
        binding = QjLayoutHomeHealthTabBinding.inflate(LayoutInflater.from(context), this, true)
        viewList.apply {
            add(binding.textFirstName)
            add(binding.textSecondName)
            add(binding.textThirdName)
            add(binding.textFourthName)
        }
        clickList.apply {
            add(binding.layoutFirstTab)
            add(binding.layoutSecondTab)
            add(binding.layoutThirdTab)
            add(binding.layoutFourthTab)
        }
        bindClickListeners()
    }
}
