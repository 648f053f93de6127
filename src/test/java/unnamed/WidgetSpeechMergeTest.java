/*
 * Builds widget weather in memory and checks both stages of the spoken forecast.
 * WeatherVideoMapper.toTodayItem picks the default followed city along with today and tomorrow.
 * SpeechMergeManager.fillModel turns such an item plus a city into the speech model. Tests save
 * the cities they need through AdController into a store that is reset and emptied before each
 * test. fillModel keeps its result in a private field, which model reads by reflection after each
 * fill. The last test runs startMerge with no server and expects only the failure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.Skycon;
import com.comm.common_res.entity.Temp;
import com.comm.common_res.entity.weather.Days16Bean;
import com.comm.common_res.entity.weather.RealTimeWeatherBean;
import com.comm.common_res.entity.weather.WarnWeatherPushEntity;
import com.comm.common_res.entity.weather.WeatherBean;
import com.component.databasecity.db.QjGreenDaoManager;
import com.jalriria.ossservice.data.OsUrlEntity;
import com.pridenor.main.modules.desktoptools.voice.bean.QjVideoTodayItemBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Speak the weather from a widget: the widget's stored weather becomes the today/tomorrow item
 * (WeatherVideoMapper) and then the day speech model (SpeechMergeManager), whose download goes to the voice
 * resource service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetSpeechMergeTest {
    /**
     * One day in milliseconds, 86,400,000, used to shift dates by whole days.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @Before
    public void freshCityStore() throws Exception {
        // the city store is a process-wide singleton; each test opens it on its own application
        Field f = QjGreenDaoManager.class.getDeclaredField("mInstance");
        // The field is private and static, so setAccessible is needed and set takes null as its
        // target; getInstance then builds a new store.
        f.setAccessible(true);
        f.set(null, null);
        // Every followed city is removed, so a test sees only the cities it saves itself.
        for (AttentionCityEntity e : QjGreenDaoManager.getInstance().selectAllAttentionCity()) {
            QjGreenDaoManager.getInstance().deleteAttentionCity(e);
        }
    }

    /**
     * The default and located flags are stored as 1 or 0. The follow time is fixed, so cities
     * differ only in the given fields.
     */
    private static AttentionCityEntity city(String code, String name, String parent, boolean isDefault, boolean located) {
        AttentionCityEntity e = new AttentionCityEntity();
        e.setAreaCode(code);
        e.setCityName(name);
        e.setParentAreaCode(parent);
        e.setIsDefault(isDefault ? 1 : 0);
        e.setIsPosition(located ? 1 : 0);
        e.setAttentionTime("2026-12-01 08:00:00");
        return e;
    }

    private static D45WeatherX day(int offset, float max, float min) {
        // The day's date is now plus offset whole days, e.g. offset -1 is 24 hours back. With max
        // 8 and min -1, the mean temperature is 3.5.
        return new D45WeatherX(System.currentTimeMillis() + offset * DAY, null, null, null,
                new Skycon("CLEAR_DAY", "CLEAR_DAY", "CLEAR_NIGHT"), new Temp((max + min) / 2, max, min),
                null, null, null, null, null, null, 0, false);
    }

    /** the weather now, as the widget's stored JSON gives it */
    private static RealTimeWeatherBean realTime() {
        return JsonHelper.fromJson("{\"skycon\":\"CLOUDY\",\"temperature\":3.4}", RealTimeWeatherBean.class);
    }

    /**
     * The days are copied into a mutable list, and the alert list starts empty rather than null,
     * so tests can add to both.
     */
    private static WeatherBean weather(D45WeatherX... days) {
        WeatherBean bean = new WeatherBean();
        bean.realTime = realTime();
        bean.sixteenDay = new Days16Bean();
        bean.sixteenDay.days = new ArrayList<>(Arrays.asList(days));
        bean.alertInfo = new ArrayList<>();
        return bean;
    }

    @Test
    public void theWidgetItemKeepsTodayThenTomorrowOfTheDefaultCity() {
        // Of the two followed cities only the second is default, and the item must take that
        // city's code and name.
        AdController.getInstance().saveAttentionCities(Arrays.asList(
                city("101020100", "上海", "", false, false), city("101010100", "北京", "", true, false)));
        // Yesterday and the day after tomorrow sit on either side of the two wanted days, so the
        // item must drop days on both sides.
        D45WeatherX yesterday = day(-1, 5, -3), today = day(0, 8, -1), tomorrow = day(1, 12, 2), later = day(2, 9, 0);
        WeatherBean bean = weather(yesterday, today, tomorrow, later);

        QjVideoTodayItemBean item = WeatherVideoMapper.toTodayItem(bean);

        assertEquals("101010100", item.areaCode);
        assertEquals("北京", item.cityName);
        // assertSame: the item holds the same real-time object, not a copy.
        assertSame(bean.realTime, item.realTime);
        assertEquals(Arrays.asList(today, tomorrow), item.day2List);
        assertNull("an empty alert list gives no alerts", item.warnList);

        WarnWeatherPushEntity alert = new WarnWeatherPushEntity();
        bean.alertInfo.add(alert);
        assertEquals(1, WeatherVideoMapper.toTodayItem(bean).warnList.size());
    }

    @Test
    public void withoutAFollowedCityThereIsNoWidgetItem() {
        // The store was emptied before the test, so no city can be chosen.
        assertNull(WeatherVideoMapper.toTodayItem(weather(day(0, 8, -1), day(1, 12, 2))));
    }

    @Test
    public void theSpeechModelTakesTodaysAndTomorrowsTemperaturesAndTheAlertsInOrder() {
        SpeechMergeManager merge = SpeechMergeManager.Companion.getInstance();
        QjVideoTodayItemBean item = new QjVideoTodayItemBean();
        item.realTime = realTime();
        item.day2List = new ArrayList<>(Arrays.asList(day(0, 8, -1), day(1, 12, 2)));
        WarnWeatherPushEntity gale = new WarnWeatherPushEntity();
        gale.type = "大风";
        gale.level = "蓝色";
        WarnWeatherPushEntity fog = new WarnWeatherPushEntity();
        fog.type = "大雾";
        fog.level = "黄色";
        item.warnList = new ArrayList<>(Arrays.asList(gale, fog));

        // Worked numbers: today's max 8 and min -1 give a spread of 9, and tomorrow's max 12 and
        // min 2 give 10. Each alert becomes its type followed by its level, in list order. The
        // city's located flag is 0, so it is not a located city.
        assertTrue(merge.fillModel(city("101280101", "广州", "", false, false), item));
        com.jalriria.ossservice.data.OsSpeechDayModel model = model(merge);
        assertEquals("101280101", model.getAreaCode());
        assertEquals(Arrays.asList("大风蓝色", "大雾黄色"), model.getAlertList());
        assertEquals(8, model.getMaxTemper());
        assertEquals(-1, model.getMinTemper());
        assertEquals(9, model.getDiffTemper());
        assertEquals(12, model.getMaxTmrTemper());
        assertEquals(10, model.getDiffTmrTemper());
        assertFalse(model.isLocationCity());

        // the rain trend: whether the rain ends, and whether that is today
        java.util.Calendar noon = java.util.Calendar.getInstance();
        // Noon today, keeping the current minutes and seconds. A rainStopTime at that moment
        // counts as today, and one DAY later counts as tomorrow.
        noon.set(java.util.Calendar.HOUR_OF_DAY, 12);
        com.comm.common_res.entity.weather.HourRainTrendBean rain = new com.comm.common_res.entity.weather.HourRainTrendBean();
        rain.isRaining = true;
        rain.rainStopTime = noon.getTimeInMillis();
        item.hourRainTrendBean = rain;
        assertTrue(merge.fillModel(city("101280101", "广州", "", false, false), item));
        assertTrue(model(merge).isToRainEnd());
        assertTrue("the rain stops today", model(merge).isToday());
        rain.rainStopTime = noon.getTimeInMillis() + DAY;
        assertTrue(merge.fillModel(city("101280101", "广州", "", false, false), item));
        assertFalse("the rain stops tomorrow", model(merge).isToday());
        rain.isRaining = false;
        // Once it is not raining, rainTime is the time that is read, and the rain-end flag turns
        // false.
        rain.rainTime = noon.getTimeInMillis();
        assertTrue(merge.fillModel(city("101280101", "广州", "", false, false), item));
        assertFalse(model(merge).isToRainEnd());
        assertTrue("the rain starts today", model(merge).isToday());

        // With only today left, fillModel refuses.
        item.day2List.remove(1);
        assertFalse("no speech without tomorrow", merge.fillModel(city("101280101", "广州", "", false, false), item));
    }

    @Test
    public void aLocatedCitySpeaksForItsParentAreaOrTheStoredLocatedCitysParent() {
        SpeechMergeManager merge = SpeechMergeManager.Companion.getInstance();
        QjVideoTodayItemBean item = new QjVideoTodayItemBean();
        item.realTime = realTime();
        item.day2List = new ArrayList<>(Arrays.asList(day(0, 8, -1), day(1, 12, 2)));

        // A located city with its own parent code speaks under the parent's code.
        assertTrue(merge.fillModel(city("101020600", "浦东", "101020100", false, true), item));
        assertEquals("101020100", model(merge).getAreaCode());
        assertTrue(model(merge).isLocationCity());

        // no parent of its own: the stored located city's parent
        AdController.getInstance().saveAttentionCities(Arrays.asList(city("101010300", "朝阳", "101010100", true, true)));
        // The stored located city carries the parent code that this parentless city takes.
        assertTrue(merge.fillModel(city("101010300", "朝阳", "", false, true), item));
        assertEquals("101010100", model(merge).getAreaCode());
    }

    @Test
    public void aMergeWithoutTheVoiceServiceEndsInTheListenersFailure() {
        QjVideoTodayItemBean item = new QjVideoTodayItemBean();
        item.realTime = realTime();
        item.day2List = new ArrayList<>(Arrays.asList(day(0, 8, -1), day(1, 12, 2)));
        List<String> outcome = new ArrayList<>();
        SpeechMergeCallback callback = new SpeechMergeCallback() {
            @Override
            public void onSuccess(List<? extends OsUrlEntity> list) {
                outcome.add("pieces");
            }

            @Override
            public void onFailed(String message) {
                outcome.add("failed");
            }
        };

        // No server is started, so the download cannot succeed. Idling the main looper delivers
        // the callback, and only onFailed may fire, once.
        SpeechMergeManager.Companion.getInstance().startMerge(city("101010100", "北京", "", true, false), item, callback);
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("failed"), outcome);
    }

    /**
     * Reads the private speechDayModel field. Any reflection error becomes an AssertionError, so
     * the test fails at this point.
     */
    private static com.jalriria.ossservice.data.OsSpeechDayModel model(SpeechMergeManager merge) {
        try {
            Field f = SpeechMergeManager.class.getDeclaredField("speechDayModel");
            f.setAccessible(true);
            return (com.jalriria.ossservice.data.OsSpeechDayModel) f.get(merge);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
