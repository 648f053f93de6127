package com.service.video

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * QjVideoService (implemented by QjVideoServiceImpl).
 */
interface QjVideoService : IProvider {
    fun startVideoActivity(context: Context, publishDate: String?, id: String?, autoPlay: Boolean)

    fun getVideoFragmentClass(context: Context): Class<Fragment>
}
