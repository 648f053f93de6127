package com.service.shopping

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * QjShoppingService (implemented by QjShoppingServiceImpl).
 */
interface QjShoppingService : IProvider {
    fun getShoppingFragmentClass(context: Context): Class<Fragment>
}
