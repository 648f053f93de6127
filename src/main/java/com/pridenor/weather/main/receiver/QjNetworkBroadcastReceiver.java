/*
 * Reacts to one broadcast action by checking network availability with NetworkUtil's strict test,
 * logging the result, and passing the boolean to the NetworkStateListener set through setCallback.
 * If no listener is set, the result is only logged.
 */
package com.pridenor.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.Logger2;
import unnamed.NetworkStateListener;
import unnamed.NetworkUtil;
import unnamed.StringDecoder;

/**
 * 网络状态变化
 * 广播接收类
 */
public class QjNetworkBroadcastReceiver extends BroadcastReceiver {


    public static final String networkAction = StringDecoder.decode(new byte[]{}, new byte[]{});

    public NetworkStateListener callback;

    public void setCallback(NetworkStateListener callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            boolean availableStrict = NetworkUtil.isNetworkAvailableStrict(context);
            String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + (availableStrict ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), log);
            // The listener gets the strict result on every matching broadcast, even when it has
            // not changed since the last one.
            if (callback != null) {
                    callback.onNetworkStateChanged(availableStrict);

            }
        }
    }
}
