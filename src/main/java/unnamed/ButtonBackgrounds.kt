/*
 * Builds rounded, two-state button backgrounds and installs them on a view. Each method creates a
 * StateListDrawable holding a pressed GradientDrawable and a fallback normal GradientDrawable,
 * both using the regular_dp_24 corner radius read from the OsRegularConfig singleton.
 * setStateBackground takes its colors straight from the config. setStateBackgroundColors resolves
 * color resource ids from the caller against the config's application. Fresh drawables are built
 * on every call, so no two views share drawable state.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import androidx.core.content.ContextCompat

/**
 * 按钮背景管理类
 * 提供按钮状态背景设置功能
 */
class ButtonBackgrounds {
    companion object {

        /**
         * 设置按钮默认背景
         */
        @JvmStatic
        fun setStateBackground(view: View) {
            // A StateListDrawable uses the first entry whose state set matches the view's state.
            val stateListDrawable = StateListDrawable()
            val pressedDrawable = GradientDrawable().apply {
                setColor(OsRegularConfig.getInstance().pressColor)
                // Both drawables get the same radius, so only the color changes when the button is
                // pressed.
                cornerRadius = OsRegularConfig.getInstance().getDimen(com.changan.sky.R.dimen.regular_dp_24).toFloat()
            }
            val normalDrawable = GradientDrawable().apply {
                setColor(OsRegularConfig.getInstance().normalColor)
                cornerRadius = OsRegularConfig.getInstance().getDimen(com.changan.sky.R.dimen.regular_dp_24).toFloat()
            }

            // The pressed entry must be added before the empty state set, because the empty set
            // matches every state; in the reverse order the pressed color would never be shown.
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
            stateListDrawable.addState(intArrayOf(), normalDrawable)
            // This replaces whatever background the view had before.
            view.background = stateListDrawable
        }

        /**
         * 设置按钮默认背景
         */
        @JvmStatic
        fun setStateBackgroundColors(
            view: View,
            cancelNormalColor: Int,
            cancelPressColor: Int
        ) {
            val stateListDrawable = StateListDrawable()
            val pressedDrawable = GradientDrawable().apply {
                // cancelPressColor and cancelNormalColor are color resource ids, not ARGB values;
                // ContextCompat.getColor throws Resources.NotFoundException for an id that does
                // not exist.
                setColor(
                    ContextCompat.getColor(
                        OsRegularConfig.getInstance().application,
                        cancelPressColor
                    )
                ) //按下颜色
                cornerRadius = OsRegularConfig.getInstance().getDimen(com.changan.sky.R.dimen.regular_dp_24).toFloat()
            }
            val normalDrawable = GradientDrawable().apply {
                setColor(
                    ContextCompat.getColor(
                        OsRegularConfig.getInstance().application,
                        cancelNormalColor
                    )
                )//普通颜色
                cornerRadius = OsRegularConfig.getInstance().getDimen(com.changan.sky.R.dimen.regular_dp_24).toFloat()
            }

            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
            stateListDrawable.addState(intArrayOf(), normalDrawable)
            view.background = stateListDrawable
        }
    }
}
