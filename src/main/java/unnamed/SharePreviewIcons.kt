package unnamed

import java.io.Serializable

/** The platform icons QjSharePreviewActivity shows (drawable ids), passed to it as a Serializable extra. */
data class SharePreviewIcons(
    val wechatIcon: Int,
    val chatFriendIcon: Int,
    val qqIcon: Int
) : Serializable
