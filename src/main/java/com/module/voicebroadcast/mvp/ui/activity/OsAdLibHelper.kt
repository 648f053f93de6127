package com.module.voicebroadcast.mvp.ui.activity

import com.comm.ads.lib.OsAdLibService
import unnamed.ServiceLocator

/** The ad library's service, as the voice broadcast page asks for it (its provider through ServiceLocator). */
object OsAdLibHelper {
    @JvmStatic
    fun get(): OsAdLibService? = ServiceLocator.getInstance().getService(OsAdLibService::class.java)
}
