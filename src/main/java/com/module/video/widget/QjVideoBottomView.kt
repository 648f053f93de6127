/*
 * Exposes a banner bean, close listener, binding and context as fields of a LinearLayout; nothing
 * shown here assigns them.
 */
package com.module.video.widget

import android.content.Context
import android.widget.LinearLayout

import com.module.video.databinding.QjVideoViewBottomBinding
import com.service.video.bean.QjBannerBean

import unnamed.CloseListener

class QjVideoBottomView : LinearLayout {
    var mBannerBean: QjBannerBean? = null

    var mCloseListener: CloseListener? = null

    var binding: QjVideoViewBottomBinding? = null

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    protected constructor() : super(null)
}
