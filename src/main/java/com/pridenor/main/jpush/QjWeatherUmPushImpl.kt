/*
 * Registers a UmPushReceiverDelegate implementation under an ARouter path for lookup by that path;
 * its init leaves the context unused.
 */
package com.pridenor.main.jpush

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.umpush.UmPushReceiverDelegate
import unnamed.StringDecoder

@Route(path = "/mainUm/umpushReceiver")
class QjWeatherUmPushImpl : UmPushReceiverDelegate {

    val label: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    override fun init(context: Context) {
    }
}
