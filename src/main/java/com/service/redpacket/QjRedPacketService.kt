package com.service.redpacket

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The red-packet module's service, found through ServiceLocator: opens the red-packet page (from a pay or feedback
 * page, or the home tab's red-packet icon, each naming where it came from) and tells the page the next amount after
 * a packet was skipped.
 */
interface QjRedPacketService : IProvider {
    fun openRedPacketPage(context: Context, source: String?)

    /** The feedback page's name for [openRedPacketPage]. */
    fun openRedPacket(context: Context, source: String?) = openRedPacketPage(context, source)

    fun updateNextMoney(context: Context, source: String?, nextMoney: Int)
}
