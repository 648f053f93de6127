package com.component.modifycity.mvp.ui.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.changan.sky.R;
import com.component.modifycity.widget.QjSettingTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The standalone settings page (/setting/main, started from its class): its binding gives the title bar and
 * the container that takes the settings-tab fragment. (The fragment's own views cannot be built: it parses a hidden
 * colour in initPushView, so the page is only created here, not started.)
 */
@RunWith(RobolectricTestRunner.class)
public class QjSettingActivityTest {

    @Test
    public void settingsPageHostsTheSettingsTabUnderItsTitleBar() {
        ActivityController<QjSettingActivity> controller = Robolectric.buildActivity(QjSettingActivity.class).create();
        QjSettingActivity page = controller.get();
        assertNotNull(page.findViewById(R.id.commonTitleLayout));
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.container) instanceof QjSettingTabFragment);
        controller.destroy();
    }
}
