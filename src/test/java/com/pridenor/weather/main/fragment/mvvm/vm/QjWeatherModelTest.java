package com.pridenor.weather.main.fragment.mvvm.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LiveData;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.bean.item.QjHome15DayBean;
import com.pridenor.weather.main.bean.item.QjHome24HourBean;
import com.pridenor.weather.main.bean.item.QjHomeItemBean;
import com.pridenor.weather.main.fragment.mvvm.bean.QjResponseData;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;

/**
 * The home page's weather model (QjWeatherModel) for a followed city against the backend server: the real-time
 * weather of each city, and the failure branch for a city the backend does not know.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjWeatherModelTest {

    private BackendServer server;
    private Activity activity;
    private QjWeatherModel model;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        model = new QjWeatherModel(activity.getApplication());
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    static AttentionCityEntity city(String areaCode, String name) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        return city;
    }

    /** Runs the main looper until the live data holds a value (the model's coroutines post from other threads). */
    static <T> T await(LiveData<T> data) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        return data.getValue();
    }

    @Test
    public void realTimeWeatherOfEachFollowedCity() throws Exception {
        model.requestRealData(activity, city("101010100", "北京"));
        QjRealTimeWeatherBean beijing = await(model.getRealtimeData());
        assertNotNull(beijing);
        assertEquals("101010100", beijing.areaCode);
        assertEquals(3, beijing.getTemperature(), 0.01);
        assertEquals("CLEAR_DAY", beijing.skycon);

        model.getRealtimeData().setValue(null);
        model.requestRealData(activity, city("101020100", "上海"));
        QjRealTimeWeatherBean shanghai = await(model.getRealtimeData());
        assertEquals("101020100", shanghai.areaCode);
        assertEquals(9, shanghai.getTemperature(), 0.01);
        assertEquals("LIGHT_RAIN", shanghai.skycon);
    }

    /**
     * A city the backend does not know (404) takes the model's failure branch: it falls back to the city's cached
     * real-time weather, and a city never fetched has none, so the home shows no other city's weather.
     */
    @Test
    public void unknownCityGetsNoRealTimeWeather() throws Exception {
        model.requestRealData(activity, city("999999999", "无"));
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertNull(model.getRealtimeData().getValue());
    }

    /** The home list of a followed city: its 24 hours and its 15 days, as the backend serves them. */
    @Test
    public void homeListHoldsTheCitysHoursAndDays() throws Exception {
        model.requestData(activity, city("101020100", "上海"));
        QjResponseData data = await(model.getResponseData());
        assertNotNull(data);
        QjHome24HourBean hours = null;
        QjHome15DayBean days = null;
        for (Object item : data.getList()) {
            if (item instanceof QjHome24HourBean) hours = (QjHome24HourBean) item;
            if (item instanceof QjHome15DayBean) days = (QjHome15DayBean) item;
        }
        assertNotNull(hours);
        assertNotNull(hours.getHour24Data());
        assertTrue(hours.getHour24Data().size() > 0);
        assertNotNull(days);
        assertTrue(days.getDay15List().size() > 0);
        // the backend's first day, which it dates yesterday
        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        yesterday.set(java.util.Calendar.HOUR_OF_DAY, 0);
        yesterday.set(java.util.Calendar.MINUTE, 0);
        yesterday.set(java.util.Calendar.SECOND, 0);
        yesterday.set(java.util.Calendar.MILLISECOND, 0);
        yesterday.add(java.util.Calendar.DAY_OF_MONTH, -1);
        assertEquals(yesterday.getTimeInMillis(), days.getDay15List().get(0).getDate());
        assertEquals(11, days.getDay15List().get(0).getTemp().getMax(), 0.01);
        assertEquals(((java.util.List<?>) data.getList()).get(0).getClass(), QjHomeItemBean.class);
    }
}
