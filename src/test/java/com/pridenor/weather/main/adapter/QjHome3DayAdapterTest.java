package com.pridenor.weather.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.main.bean.QjWeatherBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.CityWeatherApi;
import unnamed.RetrofitHolder;

/**
 * The home page's 3-day card: its list (QjHome3DayAdapter) over the first three days the backend serves for
 * the city marks the highest high and the lowest low, each only when one day alone holds it.
 */
@RunWith(RobolectricTestRunner.class)
public class QjHome3DayAdapterTest {
    private static backend.BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = backend.BackendServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static ArrayList<D45WeatherX> firstThreeDays(String areaCode) throws Exception {
        BaseResponse<QjWeatherBean> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> RetrofitHolder.RetrofitInstance.getInstance().getRetrofit()
                        .create(CityWeatherApi.class).fetchWeather(areaCode, "", "", 0, "", cont));
        ArrayList<D45WeatherX> days = new ArrayList<>();
        if (answer.isSuccess() && answer.getData() != null) {
            List<D45WeatherX> all = answer.getData().getD45Weather();
            days.addAll(all.subList(0, 3));
        }
        return days;
    }

    /** Beijing: highs 6, 5, 2 and lows -5, -4, -6: the card marks 6 and -6. */
    @Test
    public void marksTheCitysExtremes() throws Exception {
        QjHome3DayAdapter adapter = new QjHome3DayAdapter(firstThreeDays("101010100"));
        assertEquals(3, adapter.getItemCount());
        assertEquals(Integer.valueOf(6), adapter.getMaxTemp());
        assertEquals(Integer.valueOf(-6), adapter.getMinTemp());
    }

    /** Guangzhou: lows 15, 16, 15: the lowest is shared by two days, so no low is marked; the high 25 is. */
    @Test
    public void sharedExtremeIsNotMarked() throws Exception {
        QjHome3DayAdapter adapter = new QjHome3DayAdapter(firstThreeDays("101280101"));
        assertEquals(Integer.valueOf(25), adapter.getMaxTemp());
        assertNull(adapter.getMinTemp());
    }

    /** A city the backend does not know: no days, nothing marked. */
    @Test
    public void unknownCityShowsNoDays() throws Exception {
        QjHome3DayAdapter adapter = new QjHome3DayAdapter(firstThreeDays("999999999"));
        assertEquals(0, adapter.getItemCount());
        assertNull(adapter.getMaxTemp());
        assertNull(adapter.getMinTemp());
    }
}
