package com.module.voicebroadcast.delegate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayDetailActivity;
import com.pridenor.weather.app.QjMainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.VoicePlayManager3;

/**
 * The voice-broadcast detail page: the 24-hour card's voice button speaks through VoicePlayManager3, which
 * finds the broadcast module's service through ARouter and opens the page for the city.
 */
@RunWith(RobolectricTestRunner.class)
public class QjServiceDelegateTest {

    @Test
    public void speakOpensTheDetailPageForTheCity() {
        Application app = RuntimeEnvironment.getApplication();
        QjMainApp.appContext = null; // a new process: the weather module's context is this test's application
        VoicePlayManager3.Companion.getInstance().speak("101280101", "");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(QjVoicePlayDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101280101", next.getStringExtra(""));
    }
}
