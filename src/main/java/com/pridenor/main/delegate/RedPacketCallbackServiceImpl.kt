/*
 * ARouter-registered callback service. init does nothing, and openRedPacket opens the red packet
 * page through AdRouter.
 */
package com.pridenor.main.delegate

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.redpacket.QjRedPacketCallbackService
import unnamed.AdRouter
import unnamed.StringConstants

@Route(path = "/callback_redPacket/service")
class RedPacketCallbackServiceImpl : QjRedPacketCallbackService {

    override fun init(context: Context?) {

    }

    override fun openRedPacket(mContext: Context) {
        AdRouter.openPage(mContext, StringConstants.redPacketPage)
    }

}
