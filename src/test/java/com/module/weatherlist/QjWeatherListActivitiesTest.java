/*
 * Opens each ranking page the way the app does and checks the page built from the backend's
 * answer. open clicks a button on a QjWeatherListItemView inside a throwaway host activity, reads
 * the intent that was started, builds the target activity from that intent, and idles until the
 * page's RecyclerView has items. setUp starts the server and sets the current city key that the
 * pages read; tearDown destroys the opened page, resets the key and stops the server.
 */
package com.module.weatherlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.module.weatherlist.activity.QjWeatherListAqiActivity;
import com.module.weatherlist.activity.QjWeatherListTempActivity;
import com.module.weatherlist.widget.QjWeatherListItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.BackendServer;
import unnamed.SettingsStore;

/**
 * The ranking entry's temperature and AQI buttons open their ranking pages, which show the current
 * city's ranking from the backend: the two extreme cities on top, then the current city and the ranked cities.
 */
@RunWith(RobolectricTestRunner.class)
public class QjWeatherListActivitiesTest {

    private BackendServer server;
    /**
     * Kept so tearDown can take the page opened by open through pause, stop and destroy.
     */
    private ActivityController<? extends Activity> page;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        SettingsStore.getSharedInstance().setPrimaryKey("101010100");
    }

    @After
    public void tearDown() {
        if (page != null) {
            page.pause().stop().destroy();
        }
        // The key lives in a shared settings store, so it is reset here to keep it from leaking
        // into other tests.
        SettingsStore.getSharedInstance().setPrimaryKey("");
        server.stop();
    }

    private <T extends Activity> T open(int button, Class<T> type) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Thread.sleep(800); // ClickThrottle lets no click through within 800 ms of the last one (of any test)
        // The item view is not attached to any window; the click uses the host as its context, so
        // the host is the activity whose started intent is read.
        new QjWeatherListItemView(host).findViewById(button).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        // Building the page from the captured intent hands it any extras the button set.
        ActivityController<T> controller = Robolectric.buildActivity(type, started).setup();
        page = controller;
        RecyclerView list = controller.get().findViewById(R.id.recyclerview);
        // Polls for at most 100 rounds of 50 ms looper time plus 20 ms of real time, until the
        // adapter exists and has at least one row.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        return controller.get();
    }

    private static String text(Activity page, int id) {
        return ((android.widget.TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void hottestButtonOpensTheTemperatureRanking() throws Exception {
        QjWeatherListTempActivity page = open(R.id.high_temp, QjWeatherListTempActivity.class);
        assertEquals("吐鲁番", text(page, R.id.high_cityname));
        assertEquals("呼和浩特", text(page, R.id.low_cityname));
        // the current city, then the nine ranked cities
        assertEquals(10, ((RecyclerView) page.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void airButtonOpensTheAqiRanking() throws Exception {
        QjWeatherListAqiActivity page = open(R.id.air_quality, QjWeatherListAqiActivity.class);
        assertEquals("拉萨", text(page, R.id.good_cityname));
        assertEquals("北京", text(page, R.id.bad_cityname));
        // The AQI page has the same shape as the temperature page: the current city plus the nine
        // ranked cities.
        assertEquals(10, ((RecyclerView) page.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
