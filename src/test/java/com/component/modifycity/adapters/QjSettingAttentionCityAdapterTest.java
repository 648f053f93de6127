/*
 * Builds followed-city entities, binds them through QjSettingAttentionCityAdapter into a
 * RecyclerView inside a Robolectric activity, and reads the rows back by view id. The single test
 * checks the city name and the default-city label. It checks that temperatures show only for a
 * city whose stored weather day is today, and that edit state 1 shows the delete and edit views
 * while hiding the temperature. Rows are measured and laid out again on every read, so adapter
 * changes appear only after notifyDataSetChanged and another call to row.
 */
package com.component.modifycity.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;


/** The followed cities as the settings tab lists them: default mark, today's temperatures, edit mode. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjSettingAttentionCityAdapterTest {

    /**
     * Every city gets the same low of 20 and high of 28, so the temperature check only needs the
     * start and end of the shown text; isDefault 1 marks the default city and 0 any other.
     */
    private static AttentionCityEntity city(String code, String name, int isDefault, String day) {
        AttentionCityEntity e = new AttentionCityEntity();
        e.setAreaCode(code);
        e.setCityName(name);
        e.setIsDefault(isDefault);
        e.setLowestTemperature("20");
        e.setHighestTemperature("28");
        e.setWeatherInfoYYYYMMDD(day);
        return e;
    }

    /**
     * A RecyclerView creates its child views only during layout, so a fixed 1080 by 1920 pass runs
     * before each lookup; with nothing scrolled and both rows fitting, child i is row i.
     */
    private static View row(RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(i);
    }

    /**
     * If the row has no view with that id, the cast of null passes and getText throws
     * NullPointerException; a view that is not a TextView throws ClassCastException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void citiesShowTheirNameDefaultMarkAndTodaysTemperatures() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the app keeps a city's weather day as the first 10 characters of the weather's time (yyyy-MM-dd HH:mm)
        String today = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()).substring(0, 10);
        // Beijing is the default and carries today's day; Shanghai carries a day long past, so it
        // takes the branch that shows no temperatures.
        QjSettingAttentionCityAdapter adapter = new QjSettingAttentionCityAdapter(activity, new ArrayList<>(Arrays.asList(
                city("101010100", "北京", 1, today),
                city("101020100", "上海", 0, "2000-01-01"))));
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);

        View beijing = row(rv, 0);
        View shanghai = row(rv, 1);
        assertEquals("北京", text(beijing, R.id.tv_attention_city_name));
        assertEquals(activity.getString(R.string.xt_has_defaulted_city), text(beijing, R.id.tv_default_city_set));
        assertEquals(activity.getString(R.string.xt_set_default_city), text(shanghai, R.id.tv_default_city_set));
        // today's weather is shown; a city whose weather is of another day shows no temperatures
        String t = text(beijing, R.id.tv_attention_city_temperature);
        assertTrue(t, t.startsWith("20") && t.endsWith("28"));
        assertEquals("", text(shanghai, R.id.tv_attention_city_temperature));

        // Edit state 1 turns on edit mode; the row is fetched again after notifyDataSetChanged
        // because the earlier view was bound before the change.
        adapter.setEditState(1);
        adapter.notifyDataSetChanged();
        beijing = row(rv, 0);
        assertEquals(View.VISIBLE, beijing.findViewById(R.id.iv_attention_city_delete_icon).getVisibility());
        assertEquals(View.VISIBLE, beijing.findViewById(R.id.ll_edit_attention_city).getVisibility());
        // The temperature is expected to be INVISIBLE rather than GONE, so it still takes its
        // place in the row while the edit views show.
        assertEquals(View.INVISIBLE, beijing.findViewById(R.id.tv_attention_city_temperature).getVisibility());
    }
}
