/*
 * Exposes the voice assistant module to other components through an ARouter route. Callers can
 * launch its activity with a jump type, ask whether voice is ready, start or stop text-to-speech,
 * or get the fragment class to embed. Each method hands off directly to the activity, the
 * fragment, VoiceWordStore or TtsManager, and the class keeps no state of its own.
 */
package com.module.voicenew.service

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.voicenew.activity.QjVoiceActivity
import com.module.voicenew.fragment.QjVoiceFragment
import com.service.voicenew.QjVoiceNewService

import unnamed.StringDecoder
import unnamed.TtsManager
import unnamed.VoiceWordStore

/**
 * QjVoiceNewServiceImpl
 * 语音助手 组件通信服务实现, 供其他组件调用
 */
@Route(path = "/voicenew/server")
class QjVoiceNewServiceImpl : QjVoiceNewService {

    // 打开语音助手 Activity, 传递 Intent extra
    override fun openVoiceActivity(context: Context,jumpType:Int) {
        val intent = Intent(context, QjVoiceActivity::class.java)
        // Bundle : 传递数据
        val bundle = Bundle()
        // The jump type is stored as a String under a decoded key, so the receiving activity has
        // to read it back as a String, not an Int.
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), jumpType.toString() + "")
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    // 判断语音服务是否就绪
    override fun isVoiceReady(): Boolean = VoiceWordStore.getFlag()

    // 启动语音 TTS 服务
    override fun startVoiceService(context: Context) {
        TtsManager.init(context)
    }

    // 停止语音 TTS 服务
    override fun stopVoiceService() {
        TtsManager.shutdown()
    }

    // 初始化, 无操作
    override fun init(context: Context) {

    }

    // 获取语音助手 Fragment 的 Class 类型
    @Suppress("UNCHECKED_CAST")
    override fun getVoiceFragmentClass(context: Context): Class<Fragment> {
        // The unchecked cast succeeds at runtime because generics are erased; it relies on
        // QjVoiceFragment extending Fragment.
        return QjVoiceFragment::class.java as Class<Fragment>
    }
}
