/*
 * All three hooks have empty default bodies, so applyTo changes only what an implementation
 * overrides.
 */
package unnamed

import android.view.View

/**
 * 按主题属性给控件换样式的一步操作（文字颜色、提示色、背景、按钮图等）。
 * 每个实现只覆盖 apply / style / applyBackground 中的一个，applyTo 依次执行它们。
 */
interface TextViewStyler {

    fun apply(view: View) {}

    fun style(view: View) {}

    fun applyBackground(view: View) {}

    fun applyTo(view: View) {
        apply(view)
        style(view)
        applyBackground(view)
    }
}
