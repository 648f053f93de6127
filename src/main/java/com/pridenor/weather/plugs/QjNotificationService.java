/*
 * A Service whose lifecycle callbacks only log through Logger2. onStartCommand returns
 * START_STICKY so the system recreates the service after killing it, and each onBind call returns
 * a new, empty LocalBinder.
 */
package com.pridenor.weather.plugs;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import unnamed.Logger2;
import unnamed.StringDecoder;

public class QjNotificationService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.log(
                "",
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger2.log(
                "",
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        // After a restart the system may deliver a null intent; that is harmless here because this
        // method never reads the intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger2.log(
                "",
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        // A new binder is created on every bind, and it exposes nothing to clients.
        return new LocalBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.log(
                "",
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Logger2.log(
                "",
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
    }

    /**
     * A non-static inner class, so each binder holds a reference to its service instance.
     */
    public class LocalBinder extends Binder {

    }
}
