package com.module.voicebroadcast.notification;

import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.ServiceLocator;

/**
 * The voice notification's click: the receiver routes the tap through ServiceLocator to the voice page's
 * route. That route's path is a hidden string in the code (it comes out ""), so no page answers it and nothing
 * is started; the tap must not crash the app either.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjVoiceNotificationClickReceiverTest {

    @Test
    public void tapOnTheHiddenRouteStartsNoPage() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.init(app);

        new QjVoiceNotificationClickReceiver().onReceive(app, new Intent());

        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }
}
