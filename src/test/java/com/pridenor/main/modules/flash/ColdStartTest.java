package com.pridenor.main.modules.flash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.changan.sky.R;
import com.pridenor.main.app.QjMainApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.BackendServer;
import unnamed.PrivacyHelper;

@RunWith(RobolectricTestRunner.class)
public class ColdStartTest {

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
    public void firstStartAsksForConsentThenGoesOn() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof QjMainApp);
        QjLauncherActivity activity = Robolectric.buildActivity(QjLauncherActivity.class).setup().get();
        assertFalse(PrivacyHelper.isAccepted());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView agree = dialog.findViewById(R.id.tv_regular_positive);
        System.out.println("AGREE " + agree.getText());
        agree.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PrivacyHelper.isAccepted());
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(50);
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        System.out.println("NEXT " + next.getComponent());
        android.app.Activity current = activity;
        for (int hop = 0; hop < 4; hop++) {
            Class<? extends android.app.Activity> cls = (Class<? extends android.app.Activity>) Class.forName(next.getComponent().getClassName());
            current = Robolectric.buildActivity(cls, next).setup().get();
            next = null;
            for (int i = 0; i < 60 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(20);
                next = shadowOf(current).getNextStartedActivity();
            }
            System.out.println("HOP " + cls.getSimpleName() + " -> " + (next == null ? null : next.getComponent()));
            if (next == null) break;
        }
    }
}
