/*
 * Fetches a city's weather from a local BackendServer through the app's Retrofit CityWeatherApi
 * and binds the second forecast day into QjDetail15WeatherItemHolder. It checks that the left side
 * shows the day's high and sky and the right side the night's low and sky. One server serves every
 * test in the class, started before them and stopped after.
 */
package com.pridenor.weather.business.weatherdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15WeatherItemBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15WeatherItemHolder;
import com.pridenor.weather.databinding.QjLayoutItemDetail15WeatherBinding;
import com.pridenor.weather.main.bean.QjWeatherBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.CityWeatherApi;
import unnamed.RetrofitHolder;

/**
 * 15-day daily detail: the day card of the detail list shows the chosen day of the city's forecast,
 * as the backend sends it: the day's sky and high on the left, the night's sky and low on the right.
 */
@RunWith(RobolectricTestRunner.class)
public class QjDetail15WeatherItemHolderTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void dayCardShowsTheChosenDaysForecast() throws Exception {
        // fetchWeather is a suspend function, so runBlocking supplies its continuation and blocks
        // the test thread until the answer arrives.
        BaseResponse<QjWeatherBean> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> RetrofitHolder.RetrofitInstance.getInstance().getRetrofit().create(CityWeatherApi.class)
                        .fetchWeather("101280101", "", "", 0, "", cont));
        QjWeatherBean weather = answer.getData();
        List<D45WeatherX> days = weather.getD45Weather();
        // Index 1, so the backend must send at least two days or this throws.
        D45WeatherX tomorrow = days.get(1);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The activity gives a themed context for inflating the binding.
        QjLayoutItemDetail15WeatherBinding binding = QjLayoutItemDetail15WeatherBinding.inflate(LayoutInflater.from(activity));
        QjDetail15WeatherItemHolder holder = new QjDetail15WeatherItemHolder(binding);
        QjDetail15WeatherItemBean bean = new QjDetail15WeatherItemBean();
        bean.dayEntity = tomorrow;
        holder.bindData(bean, null);

        assertEquals(String.valueOf(tomorrow.getMaxTemp()), binding.layoutWeatherTop.tvLeftWendu.getText().toString());
        assertEquals(String.valueOf(tomorrow.getMinTemp()), binding.layoutWeatherTop.tvRightWendu.getText().toString());
        assertEquals(tomorrow.getWeather(), binding.layoutWeatherTop.tvLeftSkyconDesc.getText().toString());
        assertEquals(tomorrow.getWeatherNight(), binding.layoutWeatherTop.tvRightSkyconDesc.getText().toString());
        // Guards against a feed with high and low swapped, which the left and right checks above,
        // both read from the same day, would not catch.
        assertTrue(tomorrow.getMaxTemp() > tomorrow.getMinTemp());
    }
}
