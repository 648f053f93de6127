/*
 * Home-screen widget provider that accepts at most one broadcast every two seconds and routes two
 * custom actions. The first action toggles spoken playback. If speech is playing, it interrupts
 * the speech and stops the widget's voice animation. Otherwise it writes a boolean preference and
 * starts speech on a worker thread. Either way it then installs a playback handler that writes
 * preferences and drives the widget animation as playback starts and completes. The second action
 * shows a hint on the 5x2 layout and refreshes all widgets two seconds later, and any other action
 * redraws the widget. All dispatch runs inside a try block, so exceptions are printed instead of
 * escaping onReceive.
 */
package com.pridenor.main.modules.desktoptools.receiver;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.component.statistic.helper.QjStatisticHelper;
import com.pridenor.main.app.QjMainApp;

import unnamed.LogUtil;
import unnamed.PlaybackHandler;
import unnamed.PlaybackHandlers;
import unnamed.SpHelper;
import unnamed.SpeechAudioPlayer;
import unnamed.SpeechPlayer2;
import unnamed.StringDecoder;
import unnamed.ThreadUtil;
import unnamed.WeatherWidgetManager;
import unnamed.WidgetLayoutIds;
import unnamed.WidgetRefresher;

public class QjAppWidget5X2Receiver extends AppWidgetProvider {
    /**
     * Separate from the 5x1 provider's field, so each widget type throttles on its own; the
     * initial 0 lets the first broadcast through.
     */
    public static long lastClickTime;

    /**
     * Runs on a worker thread, started from onReceive, so speech setup happens off the broadcast
     * thread.
     */
    public static void startWorkTask(Context context) {
        SpeechPlayer2.getInstance().playSpeech(context);
    }

    /**
     * Static so the delayed lambda can refresh without holding this provider instance.
     */
    public static void refreshWidgetDelayed(Context context) {
        WeatherWidgetManager.refreshWidgets(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + getClass().getSimpleName());
        QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        LogUtil.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Super dispatches framework widget actions to the lifecycle callbacks before the throttle
        // check, so those callbacks are not throttled.
        super.onReceive(context, intent);

        // Ignore broadcasts arriving within two seconds of the recorded time
        long currentTime = System.currentTimeMillis();
        // Example: with lastClickTime at 20000, a broadcast at 21999 is dropped and one at 22000
        // is accepted and becomes the new timestamp.
        if (currentTime - lastClickTime < 2000L) {
            return;
        }
        lastClickTime = currentTime;
        // Any exception from the branches below is printed and swallowed.
        try {
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
                QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + SpeechAudioPlayer.isSpeechPlaying());
                // Acts as a toggle: a tap while speech is playing stops it instead of starting it
                // again.
                if (SpeechAudioPlayer.isSpeechPlaying()) {
                    SpeechAudioPlayer.interruptPlayback(null, "");
                    WidgetRefresher.getInstance().stopVoiceAnimation(context);
                } else {
                    SpHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    // Speech starts on a worker thread, so onReceive returns without waiting for
                    // playback to begin.
                    ThreadUtil.runOnWorker(() -> {
                        startWorkTask(context);
                    });
                }

                // The handler is set on both toggle paths, including right after an interrupt, and
                // its callbacks keep this broadcast's context.
                SpeechAudioPlayer.setPlaybackHandler(new PlaybackHandler() {
                    // On start the voice animation is stopped; on completion the refresher's start
                    // is called with this provider class, so the widget visuals follow playback
                    // state rather than the tap.
                    @Override
                    public void onStart() {
                        SpHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        WidgetRefresher.getInstance().stopVoiceAnimation(context);
                    }

                    @Override
                    public void onComplete() {
                        SpHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        WidgetRefresher.getInstance().start(context, QjAppWidget5X2Receiver.class);
                    }

                    @Override
                    public void release() {
                        PlaybackHandlers.release(this);
                    }
                });
            } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
                // Same steps as the 5x1 provider's custom action, but it uses the 5x2 layout for
                // the hint and this class's own delayed refresh.
                QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                WidgetRefresher.getInstance().showReleaseHint(context, WidgetLayoutIds.layout5x2, getClass());
                // Example: a tap at 30000 shows the hint right away and calls refreshWidgetDelayed
                // at about 32000.
                QjMainApp.postDelay(() -> {
                    refreshWidgetDelayed(context);
                }, 2000L);
                LogUtil.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Every other action, including framework widget actions already dispatched by
                // super, redraws this widget type.
                WidgetRefresher.getInstance().updateWidget5X2(context);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }
}
