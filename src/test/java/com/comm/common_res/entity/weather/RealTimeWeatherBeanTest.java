/*
 * Builds a RealTimeWeatherBean from JSON with Gson, sets its sunrise, sunset and rain forecast,
 * writes it to a Parcel and reads it back through CREATOR, then checks each value on the copy.
 */
package com.comm.common_res.entity.weather;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The real-time weather handed between pages as a parcel keeps its sunrise, sunset and rain forecast. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RealTimeWeatherBeanTest {

    @Test
    public void sunriseSunsetAndRainForecastSurviveAParcel() {
        // Only the "temp" key is given, and the test expects getTemperature to return that value
        // after the round trip.
        RealTimeWeatherBean bean = new Gson().fromJson("{\"temp\":21.5}", RealTimeWeatherBean.class);
        bean.setSunrise("06:12");
        bean.setSunset("18:40");
        WaterEntity water = new WaterEntity();
        water.setDescription("rain in 20 minutes");
        bean.setWaterEntity(water);

        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        // Rewinds the parcel, so that createFromParcel reads from the first written value rather
        // than from the end.
        parcel.setDataPosition(0);
        RealTimeWeatherBean read = RealTimeWeatherBean.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(21.5, read.getTemperature(), 0);
        // The sunrise and sunset, which were set directly on the bean, are expected back through
        // getAstro on the copy.
        assertEquals("06:12", read.getAstro().getSunrise());
        assertEquals("18:40", read.getAstro().getSunset());
        assertEquals("rain in 20 minutes", read.getWaterEntity().getDescription());
    }
}
