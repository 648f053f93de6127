package com.pridenor.weather.business.airquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.pridenor.weather.business.airquality.mvp.ui.activity.QjAirQualityActivity;
import com.pridenor.weather.business.airquality.mvp.ui.fragment.QjAirQualityFragment;
import com.pridenor.weather.main.vpfragment.HomeWithFollowedCities;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import unnamed.SettingsStore;


/**
 * The air-quality page opens on the default followed city: its fragment's title bar, list and status view
 * are bound and it asks the backend for the city's air quality; a city the backend has no air data for leaves the
 * list empty. (A city with air data cannot be shown: the list's first card, the AQI dial QjNewAirQualityProgressView,
 * parses hidden colours, so it cannot be built.)
 */
@RunWith(RobolectricTestRunner.class)
public class QjAirQualityActivityTest {

    @Rule
    public final HomeWithFollowedCities cities = new HomeWithFollowedCities();

    @Test
    public void airQualityPageOpensOnTheDefaultCity() throws Exception {
        AttentionCityEntity guangzhou = new AttentionCityEntity();
        guangzhou.setAreaCode("101280101");
        guangzhou.setCityName("广州");
        guangzhou.setIsDefault(1);
        QjDBSubDelegateService.getInstance().insertCity(guangzhou);
        SettingsStore.getSharedInstance().setPrimaryKey(""); // no current city: the page takes the default one
        ActivityController<QjAirQualityActivity> controller = null;
        try {
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            QjAirQualityActivity.launch(home);
            Intent started = shadowOf(home).getNextStartedActivity();
            controller = Robolectric.buildActivity(QjAirQualityActivity.class, started).setup();
            QjAirQualityFragment page = (QjAirQualityFragment) controller.get().getSupportFragmentManager()
                    .findFragmentById(android.R.id.content);
            assertNotNull(page.mRecyclerView.getAdapter());
            assertTrue(page.relTitle.isShown());
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            // the answer came (the loading status is gone) with no air data: the list stays empty
            assertEquals(View.GONE, page.mStatusView.getVisibility());
            assertEquals(0, page.mRecyclerView.getAdapter().getItemCount());
        } finally {
            if (controller != null) {
                controller.pause().stop().destroy();
            }
        }
    }
}
