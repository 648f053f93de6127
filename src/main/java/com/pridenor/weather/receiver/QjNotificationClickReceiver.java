/*
 * Handles the broadcast sent when the app's notification is tapped. It first checks whether the
 * app is currently on top and logs that result, then calls a notification helper before choosing
 * where to go. If the app is on top, it asks the weather service proxy to navigate using a
 * new-task flag and a one-entry bundle. Otherwise it falls back to the navigator's default route.
 * Exceptions in either branch are caught and printed, so the receiver always returns normally.
 */
package com.pridenor.weather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import unnamed.AppNavigator;
import unnamed.AppSettingsLauncher;
import unnamed.NotificationHelper2;
import unnamed.StringDecoder;
import unnamed.WeatherServiceProxy;

/**
 * 通知栏点击跳转
 */
public class QjNotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The foreground check is taken before the helper call and drives the branch below.
        boolean isRunning = AppSettingsLauncher.isAppOnTop(context);
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+isRunning);
        //关闭通知栏
        NotificationHelper2.invokeServiceMethod(context);

        if (isRunning){
            try {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A receiver's Context is not an Activity, and starting an activity from such a
                // Context needs FLAG_ACTIVITY_NEW_TASK, so the flag is passed along with the
                // bundle.
                WeatherServiceProxy.INSTANCE.navigateTo( Intent.FLAG_ACTIVITY_NEW_TASK,bundle);
            } catch (Exception e) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+e.getMessage());
                e.printStackTrace();
            }
        }else {
            try {
                // Failures here are only printed, not logged with a tag like the other branch, so
                // a tap may silently do nothing.
                AppNavigator.navigateToDefaultRoute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }
}
