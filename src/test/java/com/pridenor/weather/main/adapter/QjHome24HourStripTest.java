/*
 * Builds three hourly beans and binds them through QJJHome24HourAdapter into a horizontal
 * RecyclerView. It then forces a layout so the rows exist, reads each row's temperature and wind
 * text, and taps one row. The tap goes to the HourClickCallback set on the adapter, which records
 * the index it receives.
 */
package com.pridenor.weather.main.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.comm.common_res.entity.CommItemBean;
import com.pridenor.weather.main.bean.QjHourBean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.HourClickCallback;

import static org.robolectric.Shadows.shadowOf;

/**
 * The home 24-hour strip binds the hourly forecast, one item an hour, and a tapped hour reports its index.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjHome24HourStripTest {

    /**
     * Wraps one HoursEntity in a QjHourBean; the date takes its hour from the time's first two
     * digits, so "0900" gives 09:00 on a fixed day.
     */
    private static QjHourBean hour(String time, float temp, String windDirection, String windSpeed) {
        QjHours72Bean.HoursEntity entity = new QjHours72Bean.HoursEntity();
        entity.time = time;
        entity.date = "2026-12-16 " + time.substring(0, 2) + ":00";
        entity.temp = temp;
        entity.windDirection = windDirection;
        entity.windSpeed = windSpeed;
        QjHourBean bean = new QjHourBean();
        bean.setHoursEntity(entity);
        return bean;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position with no bound view, so this
     * works only after the list is laid out.
     */
    private static String text(RecyclerView list, int position, int id) {
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void hoursAreShownWithTheirTemperatureAndWindAndATapGivesTheHour() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        activity.setContentView(list);

        QJJHome24HourAdapter adapter = new QJJHome24HourAdapter(activity.getLifecycle());
        List<Integer> tapped = new ArrayList<>();
        adapter.setCallback(new HourClickCallback() {
            @Override
            public void onItemClick(int index) {
                tapped.add(index);
            }
        });
        List<CommItemBean> hours = new ArrayList<>();
        hours.add(hour("0800", 3.4f, "north", "2"));
        hours.add(hour("0900", 5.6f, "north-east", "3"));
        hours.add(hour("1000", -1.5f, "east", "4"));
        adapter.setData(hours);
        list.setAdapter(adapter);
        // Measuring and laying out at fixed sizes makes the RecyclerView create and bind its rows;
        // idling the main looper then runs any posted work.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 800);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, adapter.getItemCount());
        // The shown temperatures match Math.round: 3.4 gives 3, 5.6 gives 6, and -1.5 rounds up to
        // -1.
        assertEquals("3", text(list, 0, R.id.text_temperature));
        assertEquals("6", text(list, 1, R.id.text_temperature));
        assertEquals("-1", text(list, 2, R.id.text_temperature));
        // The wind text is the direction string exactly as given, without the speed.
        assertEquals("north-east", text(list, 1, R.id.text_wind));
        assertEquals("east", text(list, 2, R.id.text_wind));

        // performClick runs the listener synchronously, so the callback has fired before the
        // assertion.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(List.of(2), tapped);
    }
}
