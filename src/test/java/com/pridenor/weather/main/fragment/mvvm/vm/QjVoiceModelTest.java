package com.pridenor.weather.main.fragment.mvvm.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.entity.D45RainDayInfo;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.Skycon;
import com.comm.common_res.entity.Temp;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.jalriria.ossservice.data.OsSpeechMonthModel;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.bean.item.QjVideo45DayItemBean;
import com.pridenor.weather.main.bean.item.QjVideoTodayItemBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import unnamed.JsonHelper;
import unnamed.SettingsStore;
import unnamed.SpeechDayItem;
import unnamed.SpeechMonthState;

/**
 * What the voice broadcast says (QjVoiceModel, the model behind the weather module's voice facade): the day/night
 * pairing of today and tomorrow, and the 45-day summary of warming and cooling days. Its assemble functions are
 * Kotlin-internal, so Java reaches them under their module-mangled names.
 */
@RunWith(RobolectricTestRunner.class)
public class QjVoiceModelTest {

    private static final long DAY = 24L * 3600 * 1000;

    private Activity activity;
    private QjVoiceModel model;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        model = new QjVoiceModel(activity.getApplication());
        SettingsStore.getInstance().setPrimaryKey("101280101");
    }

    @After
    public void tearDown() {
        SettingsStore.getInstance().setEnabled(false);
        SettingsStore.getInstance().setQuinaryKey("");
    }

    private static D45WeatherX day(int offset, String daySky, String nightSky, float max, float min) {
        return new D45WeatherX(System.currentTimeMillis() + offset * DAY, null, null, null,
                new Skycon(daySky, daySky, nightSky), new Temp((max + min) / 2, max, min),
                null, null, null, null, null, null, 0, false);
    }

    private static QjVideoTodayItemBean todayCard() {
        QjVideoTodayItemBean card = new QjVideoTodayItemBean();
        card.cityName = "广州";
        // the real-time weather as the backend's JSON gives it
        card.realTime = JsonHelper.fromJson("{\"skycon\":\"CLOUDY\"}", QjRealTimeWeatherBean.class);
        card.realTime.setTemperature(21.6);
        card.day2List = Arrays.asList(day(0, "CLEAR_DAY", "CLOUDY", 24, 15), day(1, "LIGHT_RAIN", "MODERATE_RAIN", 20, 14));
        return card;
    }

    /** Today's day and night skies, then tomorrow's, each with its spread of temperatures; the city is named. */
    @Test
    public void dayBroadcastPairsTodayAndTomorrowByDayAndNight() {
        SpeechDayItem item = model.assembleDayInfo$sky(activity, todayCard());
        assertEquals("101280101", item.getAreaCode());
        assertEquals("CLEAR_DAY", item.getStartDate());
        assertEquals("CLOUDY", item.getEndDate());
        assertEquals("LIGHT_RAIN", item.getDescription());
        assertEquals("MODERATE_RAIN", item.getRemark());
        assertEquals("广州", item.getDayTitle());
        OsSpeechDayModel said = item.getDayModel();
        assertEquals("广州", said.getName());
        assertEquals(22, said.getCurrentTemper());
        assertEquals(24, said.getMaxTemper());
        assertEquals(9, said.getDiffTemper());
        assertEquals(6, said.getDiffTmrTemper());

        // without tomorrow there is nothing to say
        QjVideoTodayItemBean onlyToday = todayCard();
        onlyToday.day2List = onlyToday.day2List.subList(0, 1);
        assertNull(model.assembleDayInfo$sky(activity, onlyToday));
    }

    /**
     * The month broadcast counts the rainy days (speaking the first of them), and says the warming days only when
     * there are some, and the cooling days likewise; a located city speaks for its parent area.
     */
    @Test
    public void monthBroadcastSaysWarmingAndCoolingDaysOnlyWhenThereAreSome() {
        SettingsStore.getInstance().setEnabled(true);
        SettingsStore.getInstance().setQuinaryKey("101280100");
        QjVideo45DayItemBean card = new QjVideo45DayItemBean();
        card.cityName = "广州";
        D45RainTrend temps = new D45RainTrend(null, null, null);
        temps.setHeatDays(4);
        temps.setHeadTemp(31);
        temps.setHeatDate(System.currentTimeMillis() + 3 * DAY);
        temps.setCoolDays(0);
        temps.setDiffTemp(9);
        card.day15TempTrend = temps;
        card.day15RainTrend = new D45RainTrend(Arrays.asList(
                new D45RainDayInfo(System.currentTimeMillis() + DAY, new Skycon("LIGHT_RAIN", "LIGHT_RAIN", "CLOUDY"), null),
                new D45RainDayInfo(System.currentTimeMillis() + 6 * DAY, new Skycon("STORM_RAIN", "STORM_RAIN", "STORM_RAIN"), null)),
                null, null);

        SpeechMonthState state = model.assembleMonthInfo$sky(activity, card);
        assertEquals("101280100", state.getAreaCode());
        assertEquals(2, state.getSelectedIndex());
        assertEquals(Integer.valueOf(4), state.getStartValue());
        assertEquals(Integer.valueOf(0), state.getEndValue());
        OsSpeechMonthModel said = state.getSpeechMonth();
        assertEquals("2", said.getDayNum());
        assertEquals(1, said.getDayList().size());
        assertEquals("4", said.getHeatUpTime());
        assertEquals(31, said.getMaxTemper());
        assertNull("no cooling days: none said", said.getHeatDownTime());
        assertEquals(9, said.getDiffTemper());

        // no temperature trend: no month broadcast
        card.day15TempTrend = null;
        assertNull(model.assembleMonthInfo$sky(activity, card));
    }
}
