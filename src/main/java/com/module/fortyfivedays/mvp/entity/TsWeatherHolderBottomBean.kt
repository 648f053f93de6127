/*
 * Bottom text item with view type fixed at 5; content defaults to an empty string.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean

/**********
 * 底部文本
 */
data class TsWeatherHolderBottomBean(val content: String? = ""): CommItemBean() {

    override fun getViewType(): Int {
        return 5
    }

}
