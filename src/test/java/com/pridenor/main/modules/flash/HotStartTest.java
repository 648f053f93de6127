package com.pridenor.main.modules.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.changan.sky.R;
import com.comm.ads.lib.OsAdLibServiceImpl;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.pridenor.main.main.activity.QjMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.BackendRule;
import unnamed.AdListener2;
import unnamed.AdManager;
import unnamed.AdRouter;
import unnamed.AppConfig;

/**
 * Hot start: the splash that AppInitializer's background callback opens through AdRouter.startHotActivity
 * (the callback itself waits on a network check whose service name is hidden, so the test opens it the same way the
 * callback does). No ad fills, so the hot splash's own fallback closes it and the user is back on the screen they left,
 * with no new screen started; when the flash hot page goes first, it hands on to the master hot page without the
 * screen's name, and that one opens the main screen. A full-screen ad that comes without a view lets it go on too.
 */
@RunWith(RobolectricTestRunner.class)
public class HotStartTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void hotSplashClosesBackToTheScreenLeft() throws Exception {
        Activity left = Robolectric.buildActivity(Activity.class).setup().get();
        AdRouter.startHotActivity(left);
        Intent hot = shadowOf(left).getNextStartedActivity();
        assertNotNull(hot);
        Class<?> expected = AppConfig.isOptHhEnabled() ? QjFlashHotActivity.class : QjMasterHotActivity.class;
        assertEquals(expected.getName(), hot.getComponent().getClassName());

        // the flash hot page hands on to the master hot page, which closes in its turn
        for (int hop = 0; hop < 2 && hot != null; hop++) {
            assertTrue(hot.getComponent().getClassName().contains("Hot"));
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(hot.getComponent().getClassName());
            Activity splash = Robolectric.buildActivity(cls, hot).setup().get();
            for (int i = 0; i < 60 && !splash.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(20);
            }
            assertTrue("the hot splash closes by itself", splash.isFinishing());
            hot = shadowOf(splash).getNextStartedActivity();
            if (hop == 0 && cls == QjMasterHotActivity.class) {
                assertNull("told the screen left, it goes back, starting nothing", hot);
            } else if (hop == 1 && hot != null) {
                // the flash hot page hands on without the screen's name, so the master hot page opens the main screen
                assertEquals(QjMainActivity.class.getName(), hot.getComponent().getClassName());
                hot = null;
            }
        }
    }

    @Test
    public void hotSplashLoadingItsAdGoesOnWhenNoneFills() throws Exception {
        // the hot splash loads its ad once its ad set-up answers on a network; its check sees none here,
        // so the test asks as the base page would
        QjFlashHotActivity splash = Robolectric.buildActivity(QjFlashHotActivity.class).create().get();
        splash.loadAd();
        for (int i = 0; i < 30 && !splash.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(20);
        }
        assertTrue("no ad fills, so the hot splash goes on", splash.isFinishing());
    }

    @Test
    public void hotSplashWhoseFullScreenAdComesWithoutViewGoesOn() throws Exception {
        AdManager.getInstance().adLibService = new OsAdLibServiceImpl() {
            @Override
            public void M1(OsAdRequestParams params, AdListener2 listener) {
                listener.onAdSuccess(new OsAdCommModel<>(params.getAdPosition()));
            }
        };
        try {
            QjFlashHotActivity splash = Robolectric.buildActivity(QjFlashHotActivity.class).create().get();
            splash.loadAd();
            for (int i = 0; i < 30 && !splash.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(20);
            }
            assertTrue("its full-screen ad has no view, so the hot splash goes on", splash.isFinishing());
        } finally {
            AdManager.getInstance().adLibService = null;
        }
    }

    @Test
    public void closedHotWelcomePageLeavesNoCountdownRunning() {
        ActivityController<QjMasterHotActivity> page = Robolectric.buildActivity(QjMasterHotActivity.class).setup();
        TextView clock = page.get().findViewById(R.id.master_time);
        page.pause().stop().destroy();
        clock.setText("closed");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals("the closed page's clock no longer ticks", "closed", clock.getText().toString());
    }
}
