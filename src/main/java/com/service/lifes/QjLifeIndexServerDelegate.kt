/*
 * An ARouter provider contract for the life-index pages. openDetail is only another name: it
 * forwards its four arguments unchanged to openLifeIndexDetail, so implementations override that
 * one.
 */
package com.service.lifes

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context

/**
 * QjLifeIndexServerDelegate (implemented by QjLifeIndexServiceImp).
 */
interface QjLifeIndexServerDelegate : IProvider {
    fun openLifeIndexDetail(context: Context, livingCode: String, livingName: String, source: String)

    fun openLifeIndexTab(context: Context)

    /** The life-index list's name for openLifeIndexDetail. */
    fun openDetail(context: Context, livingCode: String, livingName: String, source: String) =
        openLifeIndexDetail(context, livingCode, livingName, source)
}
