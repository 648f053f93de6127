package com.pridenor.main.modules.desktoptools.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.changan.sky.R;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.Skycon;
import com.comm.common_res.entity.Temp;
import com.comm.common_res.entity.weather.Days16Bean;
import com.comm.common_res.entity.weather.RealTimeWeatherBean;
import com.comm.common_res.entity.weather.WeatherBean;
import com.component.databasecity.db.QjGreenDaoManager;
import com.jalriria.ossservice.data.OsUrlEntity;
import com.pridenor.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import unnamed.AdController;
import unnamed.JsonHelper;
import unnamed.PlaybackHandler;
import unnamed.SpeechAudioPlayer;
import unnamed.VoicePlayListener;
import unnamed.WeatherWidgetManager;
import unnamed.WidgetLayoutIds;
import unnamed.WidgetRefresher;

/**
 * The desktop widgets: the phone's update shows the cached weather of the current city, the refresh
 * tap fetches the city's weather and days from the backend, and the 4x2 widget's play button asks for the weather
 * speech, whose start and end (a failing speech's end once, not as played through) animate and rest its speaker;
 * a widget takes no second tap within two seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class QjAppWidgetReceiverTest {
    private static final long DAY = 24L * 3600 * 1000;
    private Application app;
    private ShadowAppWidgetManager widgets;

    @Before
    public void locatedBeijingWithCachedWeather() throws Exception {
        app = RuntimeEnvironment.getApplication();
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        twoSecondsLater();
        Field f = QjGreenDaoManager.class.getDeclaredField("mInstance");
        f.setAccessible(true);
        f.set(null, null);
        for (AttentionCityEntity e : QjGreenDaoManager.getInstance().selectAllAttentionCity()) {
            QjGreenDaoManager.getInstance().deleteAttentionCity(e);
        }
        AttentionCityEntity beijing = new AttentionCityEntity();
        beijing.setAreaCode("101010100");
        beijing.setCityName("北京");
        beijing.setIsDefault(1);
        beijing.setIsPosition(1);
        beijing.setAttentionTime("2026-12-01 08:00:00");
        AdController.getInstance().saveAttentionCities(Collections.singletonList(beijing));

        // the widgets' cache, as the weather answer of the current city writes it (no widget is placed yet)
        WeatherBean weather = new WeatherBean();
        weather.realTime = JsonHelper.fromJson("{\"skycon\":\"CLOUDY\",\"temp\":21.6,\"aqi\":42}", RealTimeWeatherBean.class);
        weather.sixteenDay = new Days16Bean();
        weather.sixteenDay.days = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            weather.sixteenDay.days.add(new D45WeatherX(System.currentTimeMillis() + i * DAY, null, null, null,
                    new Skycon("CLOUDY", "CLOUDY", "CLEAR_NIGHT"), new Temp(20, 25 + i, 15 + i),
                    null, null, null, null, null, null, 0, false));
        }
        weather.minutesRain = "{\"description\":\"两小时内无雨\"}";
        WeatherWidgetManager.updateRealTimeWeather(app, weather, "");
    }

    /** The widgets ignore what comes within two seconds of what they last took (placing one sends it a broadcast). */
    private static void twoSecondsLater() {
        QjAppWidget4X1Receiver.lastReceiveTime = 0;
        QjAppWidget4X2Receiver.lastReceiveTime = 0;
        QjAppWidget4X3Receiver.lastReceiveTime = 0;
        QjAppWidget5X1Receiver.lastClickTime = 0;
        QjAppWidget5X2Receiver.lastClickTime = 0;
    }

    @After
    public void noSpeech() {
        SpeechAudioPlayer.speechPlayer = null;
        SpeechAudioPlayer.playbackHandler = null;
    }

    @Test
    public void phonesUpdateShowsTheCachedWeatherOfTheCurrentCity() {
        // the launcher finds the five widget sizes, each with its provider info
        List<ResolveInfo> sizes = app.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE), PackageManager.GET_META_DATA);
        assertEquals(5, sizes.size());
        for (ResolveInfo size : sizes) {
            assertTrue(size.activityInfo.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER) != 0);
        }

        int id = widgets.createWidget(QjAppWidget4X1Receiver.class, WidgetLayoutIds.layout4x1);

        twoSecondsLater();
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
        shadowOf(Looper.getMainLooper()).idle();

        View widget = widgets.getViewFor(id);
        assertEquals("22", ((TextView) widget.findViewById(R.id.widget_temperature)).getText().toString());
        assertEquals("北京", ((TextView) widget.findViewById(R.id.widget_address)).getText().toString());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.iv_location).getVisibility());
    }

    @Test
    public void refreshTapFetchesTheCitysWeatherAndDaysThatTheWidgetsShow() throws Exception {
        // as in a fresh process: no widget fetch under way (one left by an earlier test never ends), no city fetched
        WeatherWidgetManager.isNeedRefreshWeather = false;
        WeatherWidgetManager.currentAreaCode = "";
        BackendServer server = BackendServer.start(0);
        try {
            int small = widgets.createWidget(QjAppWidget4X1Receiver.class, WidgetLayoutIds.layout4x1);
            int large = widgets.createWidget(QjAppWidget4X2Receiver.class, WidgetLayoutIds.layout4x2);
            Intent refresh = shadowOf(WidgetRefresher.getInstance().createRefreshIntent(app, QjAppWidget4X1Receiver.class)).getSavedIntent();

            // the 4x1 widget's refresh tap: the receiver asks for Beijing's weather after its hint
            twoSecondsLater();
            new QjAppWidget4X1Receiver().onReceive(app, refresh);
            for (int i = 0; i < 300 && !"3".equals(temperatureOf(small, R.id.widget_temperature)); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            assertEquals("3", temperatureOf(small, R.id.widget_temperature));

            // the phone's next update shows the fetched days on the 4x2 widget: tomorrow from -6 to 2 degrees
            twoSecondsLater();
            app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("3", temperatureOf(large, R.id.widget_temperature));
            assertEquals("-62", temperatureOf(large, R.id.widget_temperature_d2));
        } finally {
            server.stop();
        }
    }

    private String temperatureOf(int widgetId, int viewId) {
        return ((TextView) widgets.getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    @Test
    public void playButtonOf4x2AsksForTheSpeechWhoseStartAndEndAnimateTheSpeaker() {
        int id = widgets.createWidget(QjAppWidget4X2Receiver.class, WidgetLayoutIds.layout4x2);
        Intent play = shadowOf(WidgetRefresher.getInstance().createPlayIntent(app, QjAppWidget4X2Receiver.class)).getSavedIntent();

        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.play_ll).getVisibility());

        // nothing plays: the tap asks for the speech and waits for the player's start
        WidgetRefresher.setTickCount(0);
        twoSecondsLater();
        new QjAppWidget4X2Receiver().onReceive(app, play);
        assertNotNull(SpeechAudioPlayer.getPlaybackHandler());
        SpeechAudioPlayer.getPlaybackHandler().onPlayStart();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(R.mipmap.qj_icon_widget_laba, speakerOf(id));

        // the speech ends (the player's completion): the speaker rests. (A tap while it plays would stop it through
        // SpeechAudioPlayer.interruptPlayback, whose audio-focus release asks getSystemService for a hidden name that
        // comes out "": null there, as the code stands.)
        SpeechAudioPlayer.getPlaybackHandler().onPlayEnd();
        assertFalse(WidgetRefresher.timerRunning);
        assertEquals(R.mipmap.qj_icon_widget_laba_two, speakerOf(id));
    }

    @Test
    public void aSpeechThatFailsWhilePlayingEndsTheWidgetsPlayOnceAndIsNotToldAsPlayedThrough() {
        // the player asks for the audio service under a hidden name, which comes out "": the phone's one stands there
        ShadowContextImpl context = Shadow.extract(app.getBaseContext());
        context.setSystemService("", app.getSystemService(Context.AUDIO_SERVICE));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://speech/1.mp3"), new ShadowMediaPlayer.MediaInfo(3000, 0));
        QjSpeechAudioEntity speech = new QjSpeechAudioEntity();
        speech.areaCode = "101010100";
        speech.speechMergeList = new ArrayList<>(Collections.singletonList(new OsUrlEntity("http://speech/1.mp3", "", "")));
        List<String> heard = new ArrayList<>();
        SpeechAudioPlayer.setPlaybackHandler(new PlaybackHandler() {
            @Override
            public void onPlayEnd() {
                heard.add("widget end");
            }
        });
        SpeechAudioPlayer.playSpeech(speech, new VoicePlayListener() {
            @Override
            public void onPlayError(MediaPlayer player, int what, int extra) {
                heard.add("error");
            }

            @Override
            public void onPlayComplete(MediaPlayer player, String areaCode, boolean isCompletion) {
                heard.add("complete " + isCompletion);
            }
        }, null, true, false);
        shadowOf(Looper.getMainLooper()).idle();

        shadowOf(SpeechAudioPlayer.getSpeechPlayer()).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        assertEquals(Arrays.asList("error", "widget end"), heard);
    }

    @Test
    public void aSecondPlayTapOf4x3WithinTwoSecondsIsIgnored() {
        widgets.createWidget(QjAppWidget4X3Receiver.class, WidgetLayoutIds.layout4x3);
        Intent play = shadowOf(WidgetRefresher.getInstance().createPlayIntent(app, QjAppWidget4X3Receiver.class)).getSavedIntent();

        twoSecondsLater();
        new QjAppWidget4X3Receiver().onReceive(app, play);
        PlaybackHandler first = SpeechAudioPlayer.getPlaybackHandler();
        assertNotNull(first);
        new QjAppWidget4X3Receiver().onReceive(app, play);
        assertSame(first, SpeechAudioPlayer.getPlaybackHandler());
    }

    private int speakerOf(int widgetId) {
        ImageView speaker = widgets.getViewFor(widgetId).findViewById(R.id.iv_voice);
        return shadowOf(speaker.getDrawable()).getCreatedFromResId();
    }
}
