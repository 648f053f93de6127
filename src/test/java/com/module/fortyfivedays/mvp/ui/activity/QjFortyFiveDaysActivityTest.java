/*
 * Robolectric tests that create QjFortyFiveDaysActivity without laying it out and wait until its
 * RecyclerView adapter has items. With a running BackendServer one test checks the item view
 * types, the hidden status view and a calendar holder that calendarBlock creates and binds by
 * hand. It then posts a QjCalendarSelectEvent on the default EventBus and reads the day list from
 * the holder's private field. The other test points sky.api.baseUrl at a port that does not answer
 * and checks that the list stays empty, restoring the property afterwards.
 */
package com.module.fortyfivedays.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.empty.StatusView;
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent;
import com.module.fortyfivedays.mvp.holder.QjWeatherCalendarHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;

import java.util.Collections;

import backend.BackendServer;

/**
 * The 45-day page asks the backend for the city's 45-day outlook and lists the calendar, the rain and
 * temperature trends; the calendar block shows the chosen day's weather.
 * The page is created but not laid out: the calendar grid's pages (CalendarSelectFragment) read their day list under
 * a hidden argument key that their page numbers share, so they cannot be shown.
 */
@RunWith(RobolectricTestRunner.class)
public class QjFortyFiveDaysActivityTest {
    /**
     * Assigned by the test that starts a server so stopServer can stop it; it stays null in the
     * unreachable-server test.
     */
    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private static QjFortyFiveDaysActivity openPage() throws InterruptedException {
        // create() only; the page is not laid out.
        ActivityController<QjFortyFiveDaysActivity> controller = Robolectric.buildActivity(QjFortyFiveDaysActivity.class).create();
        QjFortyFiveDaysActivity page = controller.get();
        RecyclerView list = page.findViewById(R.id.weather_recyclerview);
        // Waits until the adapter exists and has items, for at most 300 rounds of 10 ms (about
        // three seconds).
        for (int i = 0; i < 300 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A final idle runs anything posted along with the last item update.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * Raw types because this helper does not know the adapter's holder type; the casts depend on
     * position 0 being the calendar block.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static QjWeatherCalendarHolder calendarBlock(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // With no layout no holder is attached, so the holder for position 0's view type is
        // created and bound directly, with empty payloads.
        CommItemHolder holder = (CommItemHolder) adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0, Collections.emptyList());
        return (QjWeatherCalendarHolder) holder;
    }

    private static String text(View root, int id) {
        return ((android.widget.TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void pageListsTheBackendsOutlookAndTheChosenDaysWeather() throws Exception {
        server = BackendServer.start(0);
        QjFortyFiveDaysActivity page = openPage();
        RecyclerView list = page.findViewById(R.id.weather_recyclerview);
        RecyclerView.Adapter<?> adapter = list.getAdapter();

        // calendar, ad, rain trend, ad, temperature trend, bottom
        assertEquals(6, adapter.getItemCount());
        // View types 1, 3, 4 and 5 sit at positions 0, 2, 4 and 5; the ad positions 1 and 3 are
        // not checked.
        assertEquals(1, adapter.getItemViewType(0));
        assertEquals(3, adapter.getItemViewType(2));
        assertEquals(4, adapter.getItemViewType(4));
        assertEquals(5, adapter.getItemViewType(5));
        // The status view is GONE once data has arrived.
        assertEquals(View.GONE, ((StatusView) page.findViewById(R.id.jkStatusView)).getVisibility());

        QjWeatherCalendarHolder calendar = calendarBlock(list);
        View block = calendar.itemView;
        // the first of the 45 days: 6 / -2
        assertEquals("6", text(block, R.id.tvTempMax));
        assertEquals("-2", text(block, R.id.tvTempMin));

        // a day chosen in the calendar (the event its grid posts): the block shows that day
        D45WeatherX fourth = calendarDays(calendar).get(3);
        EventBus.getDefault().post(new QjCalendarSelectEvent(fourth, 3, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // After the event and an idle that delivers it on the main thread, the block shows the
        // fourth day's 9 / 1 in place of the first day's 6 / -2.
        assertEquals("9", text(block, R.id.tvTempMax));
        assertEquals("1", text(block, R.id.tvTempMin));
        // Choosing a day leaves all 45 days in the holder's list.
        assertEquals(45, calendarDays(calendar).size());
    }

    private static java.util.List<D45WeatherX> calendarDays(QjWeatherCalendarHolder holder) throws Exception {
        // Reads the private field calendarBeanTs by reflection; renaming that field makes this
        // throw NoSuchFieldException.
        java.lang.reflect.Field f = QjWeatherCalendarHolder.class.getDeclaredField("calendarBeanTs");
        f.setAccessible(true);
        com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean bean =
                (com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean) f.get(holder);
        return bean.getDataList();
    }

    @Test
    public void anUnreachableServerLeavesTheListEmpty() throws Exception {
        String before = System.getProperty("sky.api.baseUrl");
        System.setProperty("sky.api.baseUrl", "http://127.0.0.1:9/");
        try {
            ActivityController<QjFortyFiveDaysActivity> controller = Robolectric.buildActivity(QjFortyFiveDaysActivity.class).create();
            // A fixed 50 rounds of 10 ms, since with no answer there is no item count to wait for.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            RecyclerView list = controller.get().findViewById(R.id.weather_recyclerview);
            // An adapter exists but holds no items when the request fails.
            assertEquals(0, list.getAdapter().getItemCount());
        } finally {
            if (before == null) {
                System.clearProperty("sky.api.baseUrl");
            } else {
                System.setProperty("sky.api.baseUrl", before);
            }
        }
    }
}
