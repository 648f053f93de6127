/*
 * Handles a periodic broadcast. On each matching broadcast it posts an alarm event after a random
 * delay, requests a sync task on every fifth call, and refreshes the widget, which is delayed on
 * every fifth call and otherwise done by starting the service at once. It then compares today's
 * date with a stored date and posts a weather event when the day has changed. The counters are
 * instance fields, so each receiver instance keeps its own cycle.
 */
package com.pridenor.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.main.event.QjAlarmEvent;
import com.pridenor.weather.main.event.QjWeatherEvent;

import java.util.Random;

import org.simple.eventbus.EventBus;

import unnamed.DateUtils4;
import unnamed.Logger2;
import unnamed.PreferenceStore2;
import unnamed.StringDecoder;
import unnamed.TaskManager;
import unnamed.WeatherServiceProxy;

public class QjTimeTickBroadcastReceiver extends BroadcastReceiver {


    public int refreshCounter = 0;//刷新计数
    public int alarmCounter = 0; // 闹钟计数

    public int tickCounter = 0;
    public final int minValue = 0;
    public final int startValue = 1;
    public final int maxCount = 5;//最大计数
    public final int stepValue = 1;

    public QjTimeTickBroadcastReceiver() {
    }

    public static void updateWidget(Context context) {
        WeatherServiceProxy.Companion.bindContext(context);
    }

    public final void postAlarmEvent() {
        Random random = new Random();
        // The counter goes from 0 to 1 and is reset each time, so this branch runs on every call.
        if (++alarmCounter >= 1) {
            alarmCounter = 0; // 重置计数器

            final int delaySeconds = random.nextInt(60); // 随机生成 0 到 59 之间的值

            String log = StringDecoder.decode(new byte[]{}, new byte[]{}) + delaySeconds;
            Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), log);
            // The delay is turned into milliseconds; for example, 37 seconds gives 37000 ms.
            QjMainApp.runOnMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    EventBus.getDefault().post(new QjAlarmEvent());
                }
            }, delaySeconds * 1000);
        }
    }

    public final void postSyncRequest() {
        Random random = new Random();
        // With maxCount 5, calls one to four only count up. The fifth call brings the counter from
        // 4 to 5, resets it and schedules the sync.
        if (++refreshCounter >= maxCount) {
            refreshCounter = 0; // 重置计数器

            final int delaySeconds = random.nextInt(60); // 随机生成 0 到 59 之间的值

            Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + delaySeconds);
            QjMainApp.runOnMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    TaskManager.getInstance().runTask(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                }
            }, delaySeconds * 1000);
        }
    }

    /**
     * Restarts the five-call cycle, so the next sync request waits five more calls.
     */
    public void resetRefreshCounter() {
        refreshCounter = 0;
    }

    public final void scheduleWidgetUpdate(Context context) {
        // On every fifth call the widget update waits randomMillis × 200 ms, which is 0 to 299800
        // ms because randomMillis runs from 0 to 1499. The other four calls start the service at
        // once.
        if (++tickCounter >= maxCount) {
            tickCounter = 0;
            int randomMillis = new Random().nextInt(1500);
            QjMainApp.runOnMainThreadDelayed(() -> updateWidget(context), randomMillis * 200);
        } else {
            WeatherServiceProxy.Companion.startService(context);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            postSyncRequest();
            postAlarmEvent();
            scheduleWidgetUpdate(context);

            // 日期变化时通知刷新天气
            final String currentDate = DateUtils4.getToday();
            // Today's date is the default, so when nothing is stored the dates match and nothing
            // is stored or posted.
            final String lastRestartTime = PreferenceStore2.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), currentDate);

            // When the day changes, the new date is stored before posting, so the weather event is
            // posted once per new date.
            if (!currentDate.equals(lastRestartTime)) {
                PreferenceStore2.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), currentDate);
                EventBus.getDefault().post(new QjWeatherEvent());
            }
        }
    }
}
