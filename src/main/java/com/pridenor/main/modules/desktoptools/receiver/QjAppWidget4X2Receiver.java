/*
 * Handles broadcasts for the 4x2 widget, combining a refresh path with a speech playback toggle.
 * Lifecycle callbacks only log, and onEnabled also reports a statistic. onReceive lets
 * AppWidgetProvider dispatch first, then throttles through its own static lastReceiveTime and
 * picks one of three paths by action: toggle speech, show a release hint and pass a refresh to
 * QjMainApp.g, or update the 4x2 widget. On the speech path a PlaybackHandler is installed on
 * SpeechAudioPlayer, and its callbacks keep a boolean preference and the widget's voice animation
 * in step with playback.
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

import unnamed.PlaybackHandler;
import unnamed.PlaybackHandlers;
import unnamed.SpHelper;
import unnamed.SpeechAudioPlayer;
import unnamed.SpeechPlayer2;
import unnamed.TaskRunner;
import unnamed.WidgetLayoutIds;
import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.WeatherWidgetManager;
import unnamed.WidgetRefresher;

public class QjAppWidget4X2Receiver extends AppWidgetProvider {


    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    /**
     * onDelete在每次删除1个Widget的时候都会触发
     * 最后移除所有的 Widget 的时候 调用 onDisabled
     */
    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 在移除所有的 Widget 的时候 调用
     */
    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 在添加第一个 Widget 的时候 调用
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getClass().getSimpleName());
        QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Time in ms of the last broadcast that passed the throttle, starting at 0 so the first one is
     * handled. It is static to this class, so other receiver classes with a field of the same name
     * are throttled separately.
     */
    public static long lastReceiveTime = 0;//上次执行时间

    @Override
    public void onReceive(Context context, Intent intent) {
        // The framework callbacks are dispatched here, before the throttle, so they are never
        // skipped by it.
        super.onReceive(context, intent);
        long l = System.currentTimeMillis();
        // For example, with the mark at 5000, a broadcast at 6999 is dropped without moving the
        // mark, and one at 7000 is handled and becomes the new mark.
        if (l - lastReceiveTime < 2000) {
            return;
        }
        lastReceiveTime = l;
        //应用的action
        if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
            QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + SpeechAudioPlayer.isSpeechPlaying());
            // The tap acts as a toggle. If speech is playing, it is interrupted and the voice
            // animation stopped. Otherwise a playback task is queued.
            if (SpeechAudioPlayer.isSpeechPlaying()) {
                SpeechAudioPlayer.interruptPlayback(null, "");
                WidgetRefresher.getInstance().stopVoiceAnimation(context);
            } else { //如果没有播报语音,需要获取语音文案,播放
                // A boolean preference is written false, and then runTask is queued on TaskRunner
                // instead of being called directly from onReceive.
                SpHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                TaskRunner.execute(() -> runTask(context));
            }
            // The handler is set in both branches, whether playback was just interrupted or just
            // requested. It captures context so its callbacks can update the widget after
            // onReceive has returned.
            SpeechAudioPlayer.setPlaybackHandler(new PlaybackHandler() {
                @Override
                public void onPlaybackStopped() {
                    // On stop, the preference goes back to false and the animation that
                    // onPlaybackStarted began is stopped.
                    SpHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    WidgetRefresher.getInstance().stopVoiceAnimation(context);
                }

                @Override
                public void onPlaybackStarted() {
                    SpHelper.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    // Starts the animation for this 4x2 receiver class, the counterpart of
                    // stopVoiceAnimation in onPlaybackStopped.
                    WidgetRefresher.getInstance().start(context, QjAppWidget4X2Receiver.class);
                }

                @Override
                public void release() {
                    // Only unregisters this handler from PlaybackHandlers and touches neither the
                    // preference nor the animation.
                    PlaybackHandlers.unregister(this);
                }
            });
        } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getAction())) {
            QjStatisticHelper.widgetsClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Uses the 4x2 layout id and this class for the hint. The refresh lambda is handed to
            // QjMainApp.g along with 2000.
            WidgetRefresher.getInstance().showReleaseHint(context, WidgetLayoutIds.layout4x2,getClass());

            QjMainApp.g(() -> {
                refreshWidgets(context);
            }, 2000);
            Logger2.error(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Any action that matches neither decoded string above ends in updating the 4x2
            // widget.
            WidgetRefresher.getInstance().updateWidget4X2(context);
        }
    }

    /**
     * 主动调用语音播放
     */
    public static void runTask(Context context) {
        // Static, so the TaskRunner lambda can call it with just the captured context. It
        // delegates to the SpeechPlayer2 singleton.
        SpeechPlayer2.getInstance().playSpeech(context);
    }

    public static void refreshWidgets(Context context) {
        // Static entry point that forwards the context and a decoded string to
        // WeatherWidgetManager.refreshWidgets.
        WeatherWidgetManager.refreshWidgets(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        super.onRestored(context, oldWidgetIds, newWidgetIds);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Logger2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


}
