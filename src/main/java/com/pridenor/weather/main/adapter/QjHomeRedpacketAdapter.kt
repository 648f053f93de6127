/*
 * Shows one image per packet entry, with a received or unreceived icon chosen by hasReceived().
 */
package com.pridenor.weather.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.changan.sky.R
import com.service.redpacket.bean.PacketEntity

class QjHomeRedpacketAdapter : BaseQuickAdapter<PacketEntity, BaseViewHolder>(
    R.layout.item_home_red_packet
) {
    /**
     * The icon is set on every bind, so recycled rows always reflect the current item's state.
     */
    override fun convert(helper: BaseViewHolder, item: PacketEntity) {
        helper.getView<ImageView>(R.id.img)
            .setImageResource(if (item.hasReceived()) R.mipmap.icon_red_packet_received else R.mipmap.icon_red_packet_unreceived)
    }
}
