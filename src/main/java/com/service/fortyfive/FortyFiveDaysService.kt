package com.service.fortyfive

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context
import android.view.ViewGroup

/**
 * FortyFiveDaysService (implemented by QjServiceDelegate).
 */
interface FortyFiveDaysService : IProvider {
    fun startFortyFiveDaysActivity(context: Context, source: String)
}
