package com.pridenor.weather.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.weather.WaterEntity;
import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.main.bean.QjWeatherBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.CityWeatherApi;
import unnamed.MinutelyRainService;
import unnamed.RetrofitHolder;

/**
 * The home tab's weather of a city, fetched by the app's own API interfaces through its network layer
 * (RetrofitHolder) and read by QjWeatherBean's decoders: real-time, minute rain and daily cards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeWeatherApiTest {
    private static backend.BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = backend.BackendServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static <T> T api(Class<T> type) {
        return RetrofitHolder.RetrofitInstance.getInstance().getRetrofit().create(type);
    }

    private static BaseResponse<QjWeatherBean> weather(String areaCode) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> api(CityWeatherApi.class).fetchWeather(areaCode, "", "", 0, "", cont));
    }

    private static BaseResponse<QjWeatherBean> minutely(String areaCode) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> api(MinutelyRainService.class).requestMinutelyRain(areaCode, "", "", 0, "", cont));
    }

    /** The real-time weather of a city is the one of its area code; cities differ. */
    @Test
    public void realTimeWeatherIsTheCitys() throws Exception {
        QjWeatherBean shanghai = weather("101020100").getData();
        assertEquals(9, Math.round(shanghai.realTime.getTemperature()));
        assertEquals("LIGHT_RAIN", shanghai.realTime.skycon);
        QjWeatherBean beijing = weather("101010100").getData();
        assertEquals(3, Math.round(beijing.realTime.getTemperature()));
        assertEquals(1, beijing.alertInfo.size());
        assertTrue(shanghai.alertInfo.isEmpty());
    }

    /** An unknown area code is not a success: the models then fall back to the cached weather. */
    @Test
    public void unknownCityIsNotASuccess() throws Exception {
        BaseResponse<QjWeatherBean> answer = weather("999999999");
        assertFalse(answer.isSuccess());
        assertNull(answer.getData());
    }

    /** The packed minute rain unpacks to the city's summary; only a rainy city shows it. */
    @Test
    public void minuteRainOfTheCity() throws Exception {
        WaterEntity shanghai = minutely("101020100").getData().getMinutesRainInfo();
        assertTrue(shanghai.isShow());
        assertEquals("小雨将持续2小时以上", shanghai.getDescription());
        assertFalse(minutely("101280101").getData().getMinutesRainInfo().isShow());
    }

    /** 24 hours and the packed daily forecast (15 days, today's high and low first). */
    @Test
    public void hoursAndDaysOfTheCity() throws Exception {
        QjWeatherBean guangzhou = weather("101280101").getData();
        assertEquals(24, guangzhou.seventyTwoHours.size());
        List<D45WeatherX> days = guangzhou.getD45Weather();
        assertEquals(15, days.size());
        assertEquals(24, days.get(0).getMaxTemp());
        assertEquals(15, days.get(0).getMinTemp());
    }
}
