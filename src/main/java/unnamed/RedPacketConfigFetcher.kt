package unnamed

import com.service.redpacket.bean.QjRedPacketConfig

/** The red packet's configuration for the paid-card fail page: RedPacketConfigLoader's answer (null when none). */
class RedPacketConfigFetcher {
    companion object {
        fun fetchConfig(block: (QjRedPacketConfig?) -> Unit) {
            RedPacketConfigLoader.loadRedPacketConfig(block)
        }
    }
}
