/*
 * A two-option switch built from qj_layout_switch, where buttonList is index 0 and buttonChart is
 * index 1. The checked option gets the qj_bg_button_fortyfive_33_checked background with white
 * text, and the other gets a transparent background with white_50 text. No click listeners are
 * attached here, so the state changes only through setSelected, which reports the index through
 * changeListener.
 */
package com.pridenor.weather.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.changan.sky.R

class QjSwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    lateinit var buttonList: TextView
    lateinit var buttonChart: TextView
    /**
     * Starts at 0, so setSelected(0) returns early and the initial look comes entirely from the
     * layout.
     */
    private var selectedIndex = 0
    private var changeListener: ((Int) -> Unit)? = null
    private var noCanSelectListener: (() -> Unit)? = null

    /**
     * Defaults to false, so setSelected(1) does nothing until a caller sets this to true.
     */
    var canSecondSelect: Boolean = false

    init {
        inflate(context, R.layout.qj_layout_switch, this)
        initView()
    }

    private fun initView() {
        buttonList = findViewById<TextView>(R.id.buttonList)!!
        buttonChart = findViewById<TextView>(R.id.buttonChart)!!
    }

    private fun buttonChecked(checked: TextView, cancel: TextView) {
        checked.setBackgroundResource(R.drawable.qj_bg_button_fortyfive_33_checked)
        checked.setTextColor(ContextCompat.getColor(context, R.color.white))
        cancel.setBackgroundColor(Color.TRANSPARENT)
        cancel.setTextColor(ContextCompat.getColor(context, R.color.white_50))
    }

    fun setOnChangeListener(changeListener: ((Int) -> Unit)?) {
        this.changeListener = changeListener
    }

    fun setOnNoCanSelectedListener(noCanSelectListener: () -> Unit) {
        this.noCanSelectListener = noCanSelectListener
    }

    /**
     * Any index other than 0 is treated as 1; for example, setSelected(3) with canSecondSelect
     * true checks buttonChart and reports 1.
     */
    fun setSelected(index: Int) {
        if (index == selectedIndex) {
            // 同一个按钮，不切换
            return
        }
        if (index == 0) {
            selectedIndex = 0
            buttonChecked(buttonList, buttonChart)
            changeListener?.invoke(0)
        } else {
            if (canSecondSelect) {
                selectedIndex = 1
                buttonChecked(buttonChart, buttonList)
                changeListener?.invoke(1)
            }
        }
    }

    fun setTextSize(float: Float) {

        // Sizes are applied in dp, not sp, so they ignore the system font scale.
        buttonList.setTextSize(TypedValue.COMPLEX_UNIT_DIP, float)
        buttonChart.setTextSize(TypedValue.COMPLEX_UNIT_DIP, float)
    }

}
