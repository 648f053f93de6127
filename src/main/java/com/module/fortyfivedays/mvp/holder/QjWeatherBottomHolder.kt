/*
 * Holds the binding for the bottom item layout. bindData sets nothing, so the view shows its
 * layout exactly as inflated.
 */
package com.module.fortyfivedays.mvp.holder

import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemBottomBinding
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderBottomBean

/**
 * 底部布局
 */
class QjWeatherBottomHolder(itemRainBinding: QjFortyfiveHolderItemBottomBinding) :
    CommItemHolder<TsWeatherHolderBottomBean>(itemRainBinding.root) {

    /**
     * Kept from the constructor to give access to the layout's views.
     */
    private val bindingView = itemRainBinding

    override fun bindData(beanTs: TsWeatherHolderBottomBean?, payloads: List<Any>?) {
    }
}
