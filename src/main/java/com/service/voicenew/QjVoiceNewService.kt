/*
 * Declares the voice module's ARouter provider: opening its activity by jump type, starting,
 * stopping and checking its voice service, and handing out its fragment class.
 */
package com.service.voicenew

import com.alibaba.android.arouter.facade.template.IProvider
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * QjVoiceNewService (implemented by QjVoiceNewServiceImpl).
 */
interface QjVoiceNewService : IProvider {
    fun openVoiceActivity(context: Context,jumpType:Int)

    fun isVoiceReady(): Boolean

    fun startVoiceService(context: Context)

    fun stopVoiceService()

    fun getVoiceFragmentClass(context: Context): Class<Fragment>
}
