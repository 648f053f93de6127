/*
 * Parses a fixed typhoon JSON with Gson into QjTyphoonSingleNew and checks what the track screen
 * reads from it. The current position and power come from the last history entry, the first
 * forecast set's points follow it, and landfall times stay epoch milliseconds. A history that is
 * present but empty yields null for both the last point and the location.
 */
package com.pridenor.weather.business.typhoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjPointBean;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;

import org.junit.Test;

/** The typhoon feed as the track screen reads it (current position, forecast points, landfall). */
public class QjTyphoonTrackTest {

    /**
     * Two history points, one forecast set holding one point, and one landfall; the forecast point
     * sends strong as a string while the history points send it as a number.
     */
    private static final String FEED = "{\"id\":\"202409\",\"name\":\"Yagi\",\"enname\":\"YAGI\",\"active\":true,"
            + "\"history\":[{\"latitude\":\"17.5\",\"longitude\":\"116.2\",\"power\":\"14\",\"strong\":4,\"time\":1725494400000},"
            + "{\"latitude\":\"19.8\",\"longitude\":\"110.6\",\"power\":\"17\",\"strong\":6,\"time\":1725526800000}],"
            + "\"forecast\":[{\"sets\":\"BABJ\",\"points\":[{\"latitude\":\"20.9\",\"longitude\":\"108.3\",\"power\":\"15\","
            + "\"strong\":\"5\",\"time\":1725552000000}]}],"
            + "\"land\":[{\"position\":\"Wenchang\",\"time\":1725529200000}]}";

    @Test
    public void currentPositionIsTheLastTrackPointAndForecastFollows() {
        QjTyphoonSingleNew typhoon = new Gson().fromJson(FEED, QjTyphoonSingleNew.class);
        // location is latitude then longitude, parsed from the last history entry: 19.8 and 110.6,
        // not the first entry's 17.5 and 116.2.
        Double[] location = typhoon.getLocation();
        assertEquals(19.8, location[0], 1e-9);
        assertEquals(110.6, location[1], 1e-9);
        assertEquals("17", typhoon.getLastHistoryBean().getPower());

        QjPointBean next = typhoon.getForecast().get(0).getPoints().get(0);
        assertEquals("15", next.getPower());
        assertEquals(1725552000000L, next.getTime());
        assertEquals(1725529200000L, typhoon.getLand().get(0).getTime());
    }

    @Test
    public void noTrackYetHasNoLastPoint() {
        // With no entry to read, getLastHistoryBean must give null rather than fail on index 0.
        QjTyphoonSingleNew typhoon = new Gson().fromJson("{\"id\":\"202410\",\"history\":[]}", QjTyphoonSingleNew.class);
        assertNull(typhoon.getLastHistoryBean());
    }

    @Test
    public void noTrackYetHasNoLocation() {
        QjTyphoonSingleNew typhoon = new Gson().fromJson("{\"id\":\"202410\",\"history\":[]}", QjTyphoonSingleNew.class);
        assertNull(typhoon.getLocation());
    }
}
