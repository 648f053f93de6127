package com.pridenor.weather.business.weatherdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.changan.sky.R;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment.QjWeatherDetailsFragment;
import com.pridenor.weather.business.weatherdetail.mvp.ui.activity.QjEverydayDetailActivity;
import com.pridenor.weather.business.weatherdetail.mvp.ui.activity.QjWeather15DetailFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import unnamed.SettingsStore;

/**
 * Job 14 (15-day daily detail): the day-by-day page opened for the current city asks the backend for the city's
 * days and shows them: the city's name in the title and one day page a forecast day, the first of them today's
 * list of cards.
 */
@RunWith(RobolectricTestRunner.class)
public class QjWeather15DetailPageTest {
    private BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void pageShowsTheCurrentCitysDays() throws Exception {
        SettingsStore.getSharedInstance().setPrimaryKey("101280101");
        SettingsStore.getSharedInstance().setSecondaryKey("广州");

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        QjEverydayDetailActivity.launch(home, "20", "101280101", "广州", "");
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        QjEverydayDetailActivity page = Robolectric.buildActivity(QjEverydayDetailActivity.class, started).setup().get();
        Fragment shown = page.getSupportFragmentManager().findFragmentById(R.id.frame_content);
        assertTrue(shown instanceof QjWeather15DetailFragment);
        QjWeather15DetailFragment days = (QjWeather15DetailFragment) shown;

        days.initCurrentData(0);
        waitFor(() -> days.viewPager.getAdapter() != null);

        assertEquals("广州", days.tvTitle.getText().toString());
        assertNotNull(days.viewPager.getAdapter());
        assertEquals(15, days.viewPager.getAdapter().getItemCount());
    }
}
