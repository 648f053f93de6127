/*
 * Renders a selection item as its label when the selected repeat times are joined into text.
 */
package com.module.voicebroadcast.mvp.ui.activity

import unnamed.SelectionItem

internal object RepeatTimeLabelFormatter : (SelectionItem) -> CharSequence {
    override fun invoke(it: SelectionItem): CharSequence {
        return it.getLabel()
    }
}
