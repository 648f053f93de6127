/*
 * Looks up the voice service through ServiceLocator and checks its two entry points.
 * getVoiceFragmentClass returns QjVoiceFragment. openVoiceActivity starts QjVoiceActivity from the
 * given activity and passes the int jump type as a string extra. The started intent is read from
 * the host's Robolectric shadow, and no page is actually launched.
 */
package com.module.voicenew.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.module.voicenew.activity.QjVoiceActivity;
import com.module.voicenew.fragment.QjVoiceFragment;
import com.service.voicenew.QjVoiceNewService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ServiceLocator;

/**
 * The alternative voice tab: the app reaches it through its service, which opens the voice page (with the
 * jump type) and gives the main page the tab's fragment.
 */
@RunWith(RobolectricTestRunner.class)
public class QjVoiceNewServiceImplTest {

    @Test
    public void serviceOpensTheVoicePageAndGivesTheTabFragment() {
        Application app = RuntimeEnvironment.getApplication();
        // The locator must resolve the interface to this module's implementation; a null or a
        // different class fails here.
        QjVoiceNewService service = ServiceLocator.getInstance().getService(QjVoiceNewService.class);
        assertNotNull(service);
        assertTrue(service instanceof QjVoiceNewServiceImpl);

        assertEquals(QjVoiceFragment.class, service.getVoiceFragmentClass(app));

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The int 82 is expected back as the string "82" in the intent extras, not as an int.
        service.openVoiceActivity(home, 82);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(QjVoiceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("82", next.getExtras().getString(""));
    }
}
