package unnamed

import android.content.Context

/**
 * What the share SDK is set up with (QjShareServerDelegate.initShare): the context, debug mode, the Umeng key,
 * message secret and channel, the WeChat id, secret and redirect, the QQ id and key, and the file provider.
 * ShareBridge builds it under the name QjShareParamsBean.
 */
class ShareParams(
    val context: Context?,
    val isDebugMode: Boolean,
    val umengAppKey: String,
    val umengMessageSecret: String,
    val channel: String,
    val weixinAppId: String,
    val weixinAppSecret: String,
    val fileProviderAuthority: String?,
    val qqAppId: String,
    val qqAppKey: String,
    val weixinRedirectUrl: String
)

/** ShareBridge's name for the share set-up values. */
typealias QjShareParamsBean = ShareParams
