/*
 * Connects the app's share feature to the bundled share and analytics SDKs through the
 * QjShareServerDelegate interface. Each new instance registers itself with ServiceLocator.
 * initShare configures the SDK from a ShareParams object, openShare starts QjShareActivity, and
 * share passes entities to a lazily built ShareHelper2 unless ShareGuard blocks them. The
 * lifecycle and result methods forward straight to MobclickAgent, UMConfigure and UMShareAPI.
 */
package com.jalriria.component.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriria.component.share.activity.QjShareActivity
import com.zalrilor.share.entity.QjShareEntity
import com.zalrilor.share.service.QjShareServerDelegate
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.UMShareAPI

import unnamed.SdkConfigurator
import unnamed.ServiceLocator
import unnamed.ShareEntity
import unnamed.ShareGuard
import unnamed.ShareHelper2
import unnamed.ShareParams
import unnamed.StringDecoder

@Route(path = "/shareServer/share")
class QjShareServerDelegateImp : QjShareServerDelegate {
    init {
        // 注册服务
        ServiceLocator.getInstance().register(this)
    }

    /**
     * 初始化分享SDK
     */
    override fun initShare(shareInitParamModel: ShareParams) {
        SdkConfigurator.getInstance()?.setDebugMode(shareInitParamModel.isDebugMode)
        // Each configure step runs only when the call before it returned non-null, so a null from
        // getInstance skips the whole chain. fileProviderAuthority must be non-null, or the !!
        // throws a NullPointerException before the QQ file provider is set.
        SdkConfigurator.getInstance()
            ?.initUmeng(
                context = shareInitParamModel.context,
                umengAppKey = shareInitParamModel.umengAppKey,
                channel = shareInitParamModel.channel,
                deviceType = 1,
                messageSecret = shareInitParamModel.umengMessageSecret
            )?.configureWeixin(
                wxAppId = shareInitParamModel.weixinAppId,
                wxsecret = shareInitParamModel.weixinAppSecret,
                wxRedictUrl = shareInitParamModel.weixinRedirectUrl
            )?.configureQqZone(
                qqId = shareInitParamModel.qqAppId,
                qkKey = shareInitParamModel.qqAppKey
            )?.configureQqFileProvider(
                fileProviderAuthority = shareInitParamModel.fileProviderAuthority!!
            )
    }

    /**
     * 统计用户每次打开App页面的使用时长及页面之间跳转,可以方便的了解用户的使用习惯。
     */
    override fun onResume(activity: Context?) {
        MobclickAgent.onResume(activity)
    }

    /**
     * 统计每次用户打开App页面时长
     */
    override fun onPause(activity: Context?) {
        MobclickAgent.onPause(activity)
    }

    /**
     * 分享入口
     * @param context
     * @param entity 分享实体类
     */
    override fun openShare(
        context: Context,
        entity: QjShareEntity?
    ) {
        val intent = Intent(context, QjShareActivity::class.java)
        // A null entity still opens the screen, only without extras.
        if (entity != null) {
            val bundle = Bundle()
            bundle.putParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), entity)
            intent.putExtras(bundle)
        }
        context.startActivity(intent)
    }

    /**
     * This is built on the first share call that passes the guard and reused after that.
     */
    val shareManager: ShareHelper2 by lazy { ShareHelper2() }

    /**
     * 分享
     * @param [shareParamModel]
     */
    override fun share(
        shareParamModel: ShareEntity?
    ) {
        // When restricted, the entity is dropped without reaching shareManager.
        if (ShareGuard.isRestricted()) return
        shareManager.share(shareParamModel)
    }

    /**
     * This is empty because setup happens in preInit and initShare.
     */
    override fun init(context: Context?) {
    }

    override fun preInit(
        context: Context?,
        umengAppKey: String,
        channel: String
    ) {
        UMConfigure.preInit(context, umengAppKey, channel)
    }

    override fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Hosts pass their own onActivityResult arguments here unchanged.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }
}
