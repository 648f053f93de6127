/*
 * Handles a notification click by building a route through ServiceLocator with a decoded path and
 * action, and ignores the received context and intent. FLAG_ACTIVITY_NEW_TASK lets navigation
 * start an activity from outside an Activity context.
 */
package com.module.voicebroadcast.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import unnamed.ServiceLocator
import unnamed.StringDecoder

class QjVoiceNotificationClickReceiver : BroadcastReceiver(){
    override fun onReceive(context: Context?, intent: Intent?) {
        val actionClick = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withAction(actionClick)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .navigation()
    }
}
