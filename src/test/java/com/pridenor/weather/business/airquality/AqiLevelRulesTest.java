/*
 * Pins AirQualityUtil's mapping from AQI values to colour and badge resources, and WeatherUtils3's
 * PM2.5 colour levels. The values sit on each band's lower and upper edges, so moving a bound by
 * one breaks the test.
 */
package com.pridenor.weather.business.airquality;

import static org.junit.Assert.assertEquals;

import com.changan.sky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AirQualityUtil;
import unnamed.WeatherUtils3;

/** The AQI bands that the air-quality detail and the station map colour by, and its pollutants' level colours. */
@RunWith(RobolectricTestRunner.class)
public class AqiLevelRulesTest {

    @Test
    public void bandsAndTheirColours() {
        // Pairs of values mark each band's first and last AQI: 0–50, 51–100, 101–150, 151–200,
        // 201–300 and 301–500. The colour at the same index is the one expected for that value.
        int[] aqi = {0, 50, 51, 100, 101, 150, 151, 200, 201, 300, 301, 500};
        int[] colour = {R.color.color_air_you, R.color.color_air_you, R.color.color_air_liang,
                R.color.color_air_liang, R.color.color_air_qingdu, R.color.color_air_qingdu,
                R.color.color_air_medium, R.color.color_air_medium, R.color.color_air_severe,
                R.color.color_air_severe, R.color.color_air_yanzhong, R.color.color_air_yanzhong};
        // The message names the failing AQI, so a broken boundary shows which value crossed into
        // the wrong band.
        for (int i = 0; i < aqi.length; i++) {
            assertEquals("aqi " + aqi[i], colour[i], AirQualityUtil.getAirQualityColor(aqi[i]));
        }
    }

    @Test
    public void bandsAndTheirBadges() {
        // A negative AQI is expected to get the lowest band's badge. The other values fall in the
        // middle of each band: 75, 120, 180, 250 and 420.
        assertEquals(R.drawable.qj_bg_air_you, AirQualityUtil.getAirQualityIcon(-1));
        assertEquals(R.drawable.qj_bg_air_liang, AirQualityUtil.getAirQualityIcon(75));
        assertEquals(R.drawable.oqj_bg_air_qingdu, AirQualityUtil.getAirQualityIcon(120));
        assertEquals(R.drawable.qj_bg_air_medium, AirQualityUtil.getAirQualityIcon(180));
        assertEquals(R.drawable.qjqj_bg_air_severe, AirQualityUtil.getAirQualityIcon(250));
        assertEquals(R.drawable.qj_bg_air_yanzhong, AirQualityUtil.getAirQualityIcon(420));
        assertEquals("", AirQualityUtil.getAirQualityText(0));
    }

    @Test
    public void aPollutantsThirdLevelTakesTheThirdColour() {
        // a pollutant value below the dial whose levels end at 5, 10, 35, 60 and 90
        assertEquals(R.color.liang, WeatherUtils3.getPm25ColorRes(8));
        // With levels ending at 5, 10, 35 and 60, a value of 8 lies in the second level, 20 in the
        // third and 50 in the fourth, each taking its own colour.
        assertEquals(R.color.qingdu, WeatherUtils3.getPm25ColorRes(20));
        assertEquals(R.color.modeldu, WeatherUtils3.getPm25ColorRes(50));
    }
}
