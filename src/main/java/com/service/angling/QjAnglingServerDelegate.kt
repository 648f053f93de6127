package com.service.angling

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context

/**
 * QjAnglingServerDelegate (implemented by QjAnglingSiteService).
 */
interface QjAnglingServerDelegate : IProvider {
    fun startAnglingSiteActivity(context: Context?, name: String)

    /** The life index's name for startAnglingSiteActivity. */
    fun openAnglingPage(context: Context?, name: String) = startAnglingSiteActivity(context, name)
}
