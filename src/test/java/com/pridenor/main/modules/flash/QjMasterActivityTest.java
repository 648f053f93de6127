package com.pridenor.main.modules.flash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.changan.sky.R;
import com.pridenor.weather.main.vpfragment.HomeWithFollowedCities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The welcome page: its hour-focus line is the one the backend gives for the city the home page showed. */
@RunWith(RobolectricTestRunner.class)
public class QjMasterActivityTest {

    @Rule
    public final HomeWithFollowedCities cities = new HomeWithFollowedCities();

    @Test
    public void theWelcomePageShowsTheShownCitysHourFocus() throws Exception {
        cities.follow("101020100", "上海");
        cities.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        ActivityController<QjMasterActivity> welcome = Robolectric.buildActivity(QjMasterActivity.class).setup();
        // the base page asks for the page's data once it sees a network; its check asks for the connectivity
        // service by a hidden name, so here it sees none and the test asks as the base page would
        welcome.get().initMasterRequest();
        TextView focus = welcome.get().findViewById(R.id.master_focus);
        for (int i = 0; i < 250 && focus.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertEquals("小雨，未来两小时雨不停，出门带伞", focus.getText().toString());
        welcome.pause().stop().destroy();
    }

    @Test
    public void closedWelcomePageLeavesNoCountdownRunning() {
        ActivityController<QjMasterActivity> welcome = Robolectric.buildActivity(QjMasterActivity.class).setup();
        TextView clock = welcome.get().findViewById(R.id.master_time);
        welcome.pause().stop().destroy();
        clock.setText("closed");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("the closed page's clock no longer ticks", "closed", clock.getText().toString());
    }
}
