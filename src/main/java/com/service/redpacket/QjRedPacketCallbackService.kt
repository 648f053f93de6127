/*
 * An ARouter provider contract with one abstract method, openRedPacket, that takes only a Context.
 */
package com.service.redpacket

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context

/**
 * QjRedPacketCallbackService (implemented by RedPacketCallbackServiceImpl).
 */
interface QjRedPacketCallbackService : IProvider {
    fun openRedPacket(mContext: Context)
}
