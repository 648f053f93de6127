package com.pridenor.main.main.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * The back key on the home tab: the home pager hands itself to the weather module's fragment facade, which passes
 * the key on to the main screen's exit; with no exit ad it goes to the phone's home screen (a new task, outside the app).
 */
@RunWith(RobolectricTestRunner.class)
public class QjMainActivityBackTest {

    @Test
    public void backOnTheHomeTabLeavesTheApp() {
        BackendServer server = BackendServer.start(0);
        ActivityController<QjMainActivity> main = Robolectric.buildActivity(QjMainActivity.class).setup();
        try {
            shadowOf(Looper.getMainLooper()).idle();
            while (shadowOf(main.get()).getNextStartedActivity() != null) {
                // what the start itself opened
            }
            main.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            Intent home = shadowOf(main.get()).getNextStartedActivity();
            assertNotNull(home);
            assertNull("not a page of the app", home.getComponent());
            assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        } finally {
            main.close();
            server.stop();
        }
    }
}
