/*
 * Broadcast receiver whose onReceive ignores every intent; its only other member is a static tag
 * string decoded once when the class loads.
 */
package com.pridenor.main.modules.desktoptools.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.StringDecoder;

public class QjWidgetReceiver extends BroadcastReceiver {

    public static final String receiverTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onReceive(Context context, Intent intent) {}
}
