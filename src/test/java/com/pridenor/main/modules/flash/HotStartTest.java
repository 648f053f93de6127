package com.pridenor.main.modules.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;
import unnamed.AdRouter;
import unnamed.AppConfig;

/**
 * Job 4 (hot start): the splash that AppInitializer's background callback opens through AdRouter.startHotActivity
 * (the callback itself waits on a network check whose service name is hidden, so the test opens it the same way the
 * callback does). No ad fills, so the hot splash's own fallback closes it and the user is back on the screen they left,
 * with no new screen started.
 */
@RunWith(RobolectricTestRunner.class)
public class HotStartTest {

    private BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void hotSplashClosesBackToTheScreenLeft() throws Exception {
        Activity left = Robolectric.buildActivity(Activity.class).setup().get();
        AdRouter.startHotActivity(left);
        Intent hot = shadowOf(left).getNextStartedActivity();
        assertNotNull(hot);
        Class<?> expected = AppConfig.isOptHhEnabled() ? QjFlashHotActivity.class : QjMasterHotActivity.class;
        assertEquals(expected.getName(), hot.getComponent().getClassName());

        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(hot.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(cls, hot).setup().get();
        for (int i = 0; i < 60 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        assertTrue("the hot splash closes by itself", splash.isFinishing());
        assertNull("it goes back, starting nothing", shadowOf(splash).getNextStartedActivity());
    }
}
