package com.module.redpacket.service

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.redpacket.activity.QjRedPacketActivity
import com.service.redpacket.QjRedPacketService
import unnamed.StringDecoder

/**
 * The red-packet module's provider: opens the red-packet page with where it was opened from (the extra that
 * QjRedPacketActivity.initIntent reads).
 */
@Route(path = "/redPacket/redPacketService")
class QjRedPacketServiceImpl : QjRedPacketService {

    override fun init(context: Context?) {
    }

    override fun openRedPacketPage(context: Context, source: String?) {
        val intent = Intent(context, QjRedPacketActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source)
        context.startActivity(intent)
    }

    /** The home popup's packet was skipped: the page shows the next packet; its amount comes with the page's info. */
    override fun updateNextMoney(context: Context, source: String?, nextMoney: Int) {
        openRedPacketPage(context, source)
    }
}
