package com.pridenor.weather.ad.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.comm.ads.callback.OsCallbackAppService;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.component.statistic.event.QjMainTabItem;
import com.pridenor.weather.business.airquality.mvp.ui.activity.QjAirQualityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityStack;
import unnamed.ServiceLocator;

/**
 * The ad library calls the app back through its callback service (/weatherServer/callback): an ad leads to
 * a page of the app by its route, or switches the main screen's tab.
 */
@RunWith(RobolectricTestRunner.class)
public class QjCallbackAppServiceImplTest {

    /** Hears the tab switches the main screen is told of. */
    public static class TabEvents {
        final List<QjMainTabItem> tabs = new ArrayList<>();

        @Subscriber
        public void onTab(TsHomeTabEvent event) {
            tabs.add(event.tabItem);
        }
    }

    @Test
    public void anAdOpensTheAppPageOfItsRouteAndSwitchesTheMainTab() {
        OsCallbackAppService callback = ServiceLocator.getInstance().getService(OsCallbackAppService.class);
        assertTrue(callback instanceof QjCallbackAppServiceImpl);
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // an ad's jump path: the app's own page of that route
        callback.openPage(page, "ad-1", "/app/AirQualityActivity", null);
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(QjAirQualityActivity.class.getName(), opened.getComponent().getClassName());

        // no path, no page
        callback.openPage(page, "ad-2", "", null);
        assertNull(shadowOf(page).getNextStartedActivity());

        // a tab switch reaches the main screen a moment later (the tab's name is hidden: "" is the home tab's)
        ActivityStack.getInstance().setCurrentActivity(page);
        TabEvents events = new TabEvents();
        EventBus.getDefault().register(events);
        try {
            callback.switchMainTab(null, QjMainTabItem.HOME_TAB.elementName);
            assertTrue(events.tabs.isEmpty());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertEquals(1, events.tabs.size());
            assertEquals(QjMainTabItem.HOME_TAB, events.tabs.get(0));

            // a tab that no main tab is named by: nothing switches
            callback.switchMainTab(null, "no-such-tab");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertEquals(1, events.tabs.size());

            // with no screen up, nothing is switched
            ActivityStack.getInstance().setCurrentActivity(null);
            callback.switchMainTab(null, QjMainTabItem.HOME_TAB.elementName);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            assertEquals(1, events.tabs.size());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }
}
