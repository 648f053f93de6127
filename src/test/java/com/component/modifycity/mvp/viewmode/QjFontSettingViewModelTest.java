/*
 * Confirms the big font through QjFontSettingViewModel, then checks that both FontSizeConfig
 * accessors and CacheStore read it back and that an activity was started to restart the app. It
 * then confirms the normal font and checks that both read false. The application context is put
 * into AppContextHolder before the view model is made.
 */
package com.component.modifycity.mvp.viewmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppContextHolder;
import unnamed.CacheStore;
import unnamed.FontSizeConfig;

/** The font size setting is stored, read back by the screens, and the app restarts to show it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjFontSettingViewModelTest {

    @Test
    public void confirmingBigFontStoresItAndRestartsTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // the app's start keeps its context (tests in one sandbox would otherwise share the first test's)
        AppContextHolder.init(app);
        QjFontSettingViewModel vm = new QjFontSettingViewModel(app);

        // true asks for the big font; the in-memory config and the stored flag must both change.
        vm.confirmChangeFont(true);
        assertTrue(FontSizeConfig.getInstance().isBigFont());
        assertTrue(FontSizeConfig.companion.getInstance().isBigFont());
        // Read with default false, so true here means the flag was actually written.
        assertTrue(CacheStore.getInstance().getBoolean("", false));
        // Robolectric records activities started from the application; the restart must carry
        // FLAG_ACTIVITY_NEW_TASK, which starting from a non-activity context needs, and must point
        // into this app's package.
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertNotNull(restart);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals(app.getPackageName(), restart.getComponent().getPackageName());

        // Confirming false undoes the change; the cache read uses default true, so a false result
        // proves false was stored.
        vm.confirmChangeFont(false);
        assertFalse(FontSizeConfig.Companion.getInstance().isBigFont());
        assertFalse(CacheStore.Instance.getInstance().getBoolean("", true));
    }
}
