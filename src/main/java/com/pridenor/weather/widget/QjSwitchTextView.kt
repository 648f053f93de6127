/*
 * A two-option switch built from qj_layout_switch_textview, where buttonList is index 0 and
 * buttonChart is index 1. Choosing an option hides its own text and shows the other one. Both
 * clicks and setSelected report the chosen index through changeListener. Choosing index 1 is gated
 * by canSecondSelect: a blocked click calls noCanSelectListener, while a blocked setSelected does
 * nothing.
 */
package com.pridenor.weather.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.changan.sky.R

class QjSwitchTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    lateinit var buttonList: TextView
    lateinit var buttonChart: TextView
    /**
     * Holds the index last applied by setSelected; it starts at 0, so calling setSelected(0) on a
     * new view returns without any change.
     */
    private var selectedIndex = 0
    private var changeListener: ((Int) -> Unit)? = null
    private var noCanSelectListener: (() -> Unit)? = null

    var canSecondSelect: Boolean = true

    init {
        View.inflate(context, R.layout.qj_layout_switch_textview, this)
        initView()
    }

    private fun initView() {
        buttonList = findViewById<TextView>(R.id.buttonList)!!
        buttonChart = findViewById<TextView>(R.id.buttonChart)!!

        // A click on the list option always switches the display and reports 0, whatever the
        // current state is.
        buttonList.setOnClickListener { v ->
            Tracker.onClick(v)
            buttonClick(buttonList, buttonChart)
            changeListener?.invoke(0)
        }
        buttonChart.setOnClickListener { v ->
            Tracker.onClick(v)
            if (canSecondSelect) {
                buttonClick(buttonChart, buttonList)
                changeListener?.invoke(1)
            } else {
                noCanSelectListener?.invoke()
            }
        }

        selectedCallback()
    }

    /**
     * Selection is shown through visibility: the chosen view becomes GONE and the other becomes
     * VISIBLE, so only the unchosen option stays on screen.
     */
    private fun buttonClick(click: TextView, cancel: TextView) {
        click.visibility = GONE
        cancel.visibility = VISIBLE
    }

    private fun selectedCallback() {
        changeListener?.invoke(0)
    }

    fun setOnChangeListener(changeListener: ((Int) -> Unit)?) {
        this.changeListener = changeListener
    }

    fun setOnNoCanSelectedListener(noCanSelectListener: () -> Unit) {
        this.noCanSelectListener = noCanSelectListener
    }

    /**
     * Any index other than 0 is treated as 1; for example, setSelected(2) with canSecondSelect
     * true sets selectedIndex to 1 and reports 1.
     */
    fun setSelected(index: Int) {
        if (index == selectedIndex) {
            // 同一个按钮，不切换
            return
        }
        if (index == 0) {
            selectedIndex = 0
            buttonClick(buttonList, buttonChart)
            changeListener?.invoke(0)
        } else {
            if (canSecondSelect) {
                selectedIndex = 1
                buttonClick(buttonChart, buttonList)
                changeListener?.invoke(1)
            }
        }
    }

    fun setTextSize(float: Float) {
        // Sizes are applied in dp (COMPLEX_UNIT_DIP), not sp, so they do not follow the system
        // font scale.
        buttonList.setTextSize(TypedValue.COMPLEX_UNIT_DIP, float)
        buttonChart.setTextSize(TypedValue.COMPLEX_UNIT_DIP, float)
    }

}
