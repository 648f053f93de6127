package com.module.voicebroadcast.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayDetailActivity;
import com.service.voiceplay.QjVoicePlayDetailService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ServiceLocator;

/** Job 77, the voice-broadcast detail page: the app opens it for a city through the broadcast module's service. */
@RunWith(RobolectricTestRunner.class)
public class QjServiceDelegateTest {

    @Test
    public void serviceOpensTheDetailPageForTheCity() {
        Application app = RuntimeEnvironment.getApplication();
        QjVoicePlayDetailService service = ServiceLocator.getInstance().getService(QjVoicePlayDetailService.class);
        assertNotNull(service);

        service.startVoiceDetail(app, "101280101", "");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(QjVoicePlayDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101280101", next.getStringExtra(""));
    }
}
