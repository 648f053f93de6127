/*
 * Checks that QjHourThreeAdapter turns each hour bean into one row showing its rounded temperature
 * and its wind direction. The test hosts the adapter in a RecyclerView inside a Robolectric
 * activity, feeds it two hours, forces a measure, a layout and a main-looper idle, and then reads
 * each row's text views. The test sets the static QjMainApp.application and tearDown clears it, so
 * the order is: set the application, build the list, lay it out, then read.
 */
package com.pridenor.weather.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.main.bean.QjHourBean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The 24-hour card's short list shows one row an hour with its rounded temperature and its wind.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjHourThreeListTest {

    /**
     * Derives the entity's date from the first two characters of time, so "1400" gives a date
     * ending in "14:00". The time string must be at least two characters long or substring throws.
     */
    private static QjHourBean hour(String time, float temp, String windDirection) {
        QjHours72Bean.HoursEntity entity = new QjHours72Bean.HoursEntity();
        entity.time = time;
        entity.date = "2026-12-16 " + time.substring(0, 2) + ":00";
        entity.temp = temp;
        entity.windDirection = windDirection;
        QjHourBean bean = new QjHourBean();
        bean.setHoursEntity(entity);
        return bean;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this helper
     * only works after layout and throws a NullPointerException otherwise.
     */
    private static String text(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Clears both static QjMainApp fields so that no later test sees the application this test
     * installed.
     */
    @After
    public void tearDown() {
        QjMainApp.application = null;
        QjMainApp.appContext = null;
    }

    @Test
    public void eachHourIsARowWithItsTemperatureAndWind() {
        // what QjMainApp.attachBaseContext does when the app starts (the icons are read through it)
        QjMainApp.application = RuntimeEnvironment.getApplication();
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        activity.setContentView(list);
        QjHourThreeAdapter adapter = new QjHourThreeAdapter(activity.getLifecycle());
        list.setAdapter(adapter);
        List<QjHourBean> hours = new ArrayList<>();
        hours.add(hour("1400", 12.6f, "south"));
        hours.add(hour("1500", 11.2f, "south-west"));
        adapter.setData(hours);
        // Without an explicit measure and layout the RecyclerView creates no child rows. A 1080 by
        // 1920 exact size leaves room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Runs any work the adapter or the views posted to the main looper before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, list.getChildCount());
        // The shown temperature is rounded to the nearest whole number: 12.6 shows as "13" and
        // 11.2 as "11".
        assertEquals("13", text(list, 0, R.id.hour_temp));
        assertEquals("11", text(list, 1, R.id.hour_temp));
        assertEquals("south", text(list, 0, R.id.hour_wind));
        assertEquals("south-west", text(list, 1, R.id.hour_wind));
    }
}
