package com.pridenor.weather.business.airquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.business.airquality.bean.QjDayAqiBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.BackendRule;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;
import unnamed.ServiceFactory;

/**
 * A weather request by city through the app's network layer (ServiceFactory on RetrofitHolder's Retrofit, its Gson,
 * BaseResponse, the air-quality bean) against the backend server: each city gets its own data, an unknown city the
 * error envelope that the code's failure branch (isSuccess() false) takes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AirQualityBackendTest {

    /** The request as the air-quality screen makes it (api/weather/aqi, by area code). */
    public interface DayAqiApi {
        @GET("api/weather/aqi")
        Observable<BaseResponse<List<QjDayAqiBean>>> getDayAqi(@Query("areaCode") String areaCode);
    }

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void eachCityGetsItsOwnAirQuality() {
        DayAqiApi api = ServiceFactory.create(DayAqiApi.class);
        BaseResponse<List<QjDayAqiBean>> beijing = api.getDayAqi("101010100").blockingFirst();
        BaseResponse<List<QjDayAqiBean>> shanghai = api.getDayAqi("101020100").blockingFirst();
        assertTrue(beijing.isSuccess());
        assertEquals(5, beijing.getData().size());
        assertEquals(78, beijing.getData().get(0).getAirAqi(), 0);
        assertEquals(132, beijing.getData().get(2).getAirAqi(), 0);
        assertTrue(beijing.getData().get(1).getDate() > beijing.getData().get(0).getDate());
        assertEquals(52, shanghai.getData().get(0).getAirAqi(), 0);
    }

    @Test
    public void unknownCityIsNotFound() {
        BaseResponse<List<QjDayAqiBean>> response =
                ServiceFactory.create(DayAqiApi.class).getDayAqi("999999999").blockingFirst();
        assertFalse(response.isSuccess());
        assertEquals(404, response.getCode());
        assertNull(response.getData());
    }
}
