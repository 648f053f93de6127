package com.pridenor.main.modules.desktoptools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pridenor.main.modules.desktoptools.act.QjDispatcherActivity;
import com.pridenor.main.modules.flash.QjLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Widget click dispatcher: a tap on a desktop widget opens the dispatcher with its source and day index.
 * While the app has not been started (its start flag is not stored), the dispatcher hands the tap to the launcher,
 * clearing the pages above it, and closes itself.
 */
@RunWith(RobolectricTestRunner.class)
public class QjDispatcherActivityTest {

    @Test
    public void widgetTapBeforeTheAppStartedOpensTheLauncher() throws Exception {
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), QjDispatcherActivity.class);
        tap.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToMainActivity);
        tap.putExtra(QjDispatcherActivity.KEY_INDEX, 3);
        Thread.sleep(850); // the app's click guard lets no tap through within 800 ms of the last one (of any test)
        QjDispatcherActivity page = Robolectric.buildActivity(QjDispatcherActivity.class, tap).create().get();

        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(QjLauncherActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(page.isFinishing());
        assertTrue(QjDispatcherActivity.isFromDispatcherActivity);
    }
}
