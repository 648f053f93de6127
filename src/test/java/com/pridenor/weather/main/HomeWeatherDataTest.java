package com.pridenor.weather.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.comm.common_res.entity.weather.WaterEntity;
import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import unnamed.CodecUtils;
import unnamed.RetrofitHolder;
import unnamed.WeatherCipher;

/**
 * The home tab's weather as the backend serves it, read through the app's network layer (RetrofitHolder) and
 * decoders (QjRealTimeWeatherBean's JSON names, WeatherCipher for the 45 days, CodecUtils for the minute rain):
 * jobs 10 (real-time), 11 (minute rain) and 13 (daily forecast). QjWeatherBean and the view models that read these
 * answers are not in the build yet (see the report); these tests hold the data's form that they decode.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeWeatherDataTest {
    private static WeatherDataServer server;
    private static final Gson GSON = new Gson();

    @BeforeClass
    public static void startServer() throws Exception {
        server = WeatherDataServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static BaseResponse<JsonElement> get(String path, String areaCode) throws Exception {
        Retrofit retrofit = RetrofitHolder.RetrofitInstance.getInstance().getRetrofit();
        Request request = new Request.Builder().url(retrofit.baseUrl() + path + "?areaCode=" + areaCode).build();
        try (Response response = retrofit.callFactory().newCall(request).execute()) {
            return GSON.fromJson(response.body().string(), new TypeToken<BaseResponse<JsonElement>>() {}.getType());
        }
    }

    private static QjRealTimeWeatherBean realTime(String areaCode) throws Exception {
        BaseResponse<JsonElement> answer = get("api/weather/info", areaCode);
        assertTrue(answer.isSuccess());
        return GSON.fromJson(answer.getData().getAsJsonObject().get("realTime"), QjRealTimeWeatherBean.class);
    }

    /** Job 10: the real-time weather of a city is the one of its area code; cities differ. */
    @Test
    public void realTimeWeatherIsTheCitys() throws Exception {
        QjRealTimeWeatherBean shanghai = realTime("101020100");
        assertEquals(9, Math.round(shanghai.getTemperature()));
        assertEquals("LIGHT_RAIN", shanghai.skycon);
        assertEquals("上海", shanghai.cityName);
        QjRealTimeWeatherBean beijing = realTime("101010100");
        assertEquals(3, Math.round(beijing.getTemperature()));
        assertEquals("CLEAR_DAY", beijing.skycon);
    }

    /** An unknown area code is not a success: the models then fall back to the cached weather. */
    @Test
    public void unknownCityIsNotASuccess() throws Exception {
        BaseResponse<JsonElement> answer = get("api/weather/info", "999999999");
        assertFalse(answer.isSuccess());
        assertEquals(404, answer.getCode());
    }

    /** Job 11: the packed minute rain unpacks to the city's rain summary; only a rainy city shows it. */
    @Test
    public void minuteRainUnpacksPerCity() throws Exception {
        WaterEntity shanghai = GSON.fromJson(CodecUtils.decode(
                get("api/weather/minutely", "101020100").getData().getAsJsonObject().get("minutes_rain").getAsString()), WaterEntity.class);
        assertTrue(shanghai.isShow());
        assertEquals("小雨将持续2小时以上", shanghai.getDescription());
        WaterEntity guangzhou = GSON.fromJson(CodecUtils.decode(
                get("api/weather/minutely", "101280101").getData().getAsJsonObject().get("minutes_rain").getAsString()), WaterEntity.class);
        assertFalse(guangzhou.isShow());
    }

    /** Job 13: the packed daily forecast unpacks (WeatherCipher) to 15 days, today's high and low first. */
    @Test
    public void dailyForecastUnpacks() throws Exception {
        String packed = get("api/weather/info", "101280101").getData().getAsJsonObject().get("d45_weather").getAsString();
        JsonArray days = JsonParser.parseString(WeatherCipher.decrypt(packed)).getAsJsonArray();
        assertEquals(15, days.size());
        JsonObject today = days.get(0).getAsJsonObject().getAsJsonObject("temp");
        assertEquals(24, today.get("max").getAsInt());
        assertEquals(15, today.get("min").getAsInt());
    }
}
