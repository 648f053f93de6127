/*
 * Opens QjAqiMapActivity through its launch method and checks the map fragment it hosts. station
 * builds a QjAqiPositionBean by parsing JSON with Gson. openMap launches from a plain Activity
 * with two stations and a city centre, checks that the recorded Intent targets the map activity,
 * then builds and sets up the activity from it. One test presses refresh and reads the toast; the
 * other calls isRefreshLocation directly.
 */
package com.pridenor.weather.business.aqimap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.changan.sky.R;
import com.google.gson.Gson;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.business.aqimap.mvp.ui.activity.QjAqiMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * AQI station map: the air-quality page's station card opens the map page with the city's stations; the
 * page shows its map fragment (with the refresh button and the big legend that only the full page has), and
 * refreshing without a network tells the user so.
 */
@RunWith(RobolectricTestRunner.class)
public class QjAqiMapActivityTest {

    private static QjAqiPositionBean station(String name, String lat, String lon, double aqi) {
        // Gson fills the bean by JSON key, so no setters are needed. lat and lon are quoted and
        // parse as strings, while aqi is unquoted and parses as a number.
        return new Gson().fromJson("{\"station\":\"" + name + "\",\"lat\":\"" + lat + "\",\"lon\":\"" + lon
                + "\",\"aqi\":" + aqi + "}", QjAqiPositionBean.class);
    }

    private static ActivityController<QjAqiMapActivity> openMap() {
        Activity airQualityPage = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<QjAqiPositionBean> stations = new ArrayList<>();
        stations.add(station("Wanshouxigong", "39.878", "116.352", 78));
        stations.add(station("Dongsi", "39.929", "116.417", 132));
        // The last two arguments are the city's latitude and longitude, passed as strings.
        QjAqiMapActivity.launch(airQualityPage, stations, "39.904", "116.407");
        Intent started = Shadows.shadowOf(airQualityPage).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(QjAqiMapActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(QjAqiMapActivity.class, started).setup();
    }

    @Test
    public void mapPageShowsItsMapFragmentAndTellsWhenRefreshHasNoNetwork() {
        QjAqiMapActivity page = openMap().get();

        // The activity places its map fragment in fl_aqi_map_container.
        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.fl_aqi_map_container);
        assertTrue(shown instanceof QjAqiMapFragment);
        QjAqiMapFragment map = (QjAqiMapFragment) shown;
        assertEquals(View.VISIBLE, map.ivAqiMapRefresh.getVisibility());

        // Calls the click handler directly with the refresh view. The test environment has no
        // network, so the refresh ends in the no-network toast.
        map.onClick(map.ivAqiMapRefresh);
        ShadowLooper.idleMainLooper();
        // The toast uses a custom view, so its text is read from that view's toast_msg.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg);
        assertEquals(page.getString(R.string.toast_string_tips_no_net), message.getText().toString());
    }

    @Test
    public void mapMovesOnlyWhenTheCityMovesByATenthOfADegree() {
        QjAqiMapFragment map = (QjAqiMapFragment) openMap().get().getSupportFragmentManager()
                .findFragmentById(R.id.fl_aqi_map_container);
        // The first pair stays within the same tenths (39.9x, 116.4x) and gives false. The second
        // crosses from 40.0x to 39.9x in latitude and the third from 116.6x to 116.4x in
        // longitude; both give true.
        assertFalse(map.isRefreshLocation(39.91, 116.41, 39.94, 116.43));
        assertTrue(map.isRefreshLocation(40.02, 116.41, 39.94, 116.43));
        assertTrue(map.isRefreshLocation(39.91, 116.62, 39.94, 116.43));
    }
}
