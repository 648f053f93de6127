/*
 * Starts the launcher under Robolectric and checks that no start of QjInitializeService is queued
 * and no Rx error handler is installed while the consent dialog is still unanswered. It then
 * clicks the dialog's positive button and drains the main looper. After that it expects the queued
 * service start with its init action, an installed handler and the HTTP client set to the API
 * host. nextService reads the application's queue of started services, so each check sees only
 * starts not yet taken.
 */
package com.pridenor.main.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.changan.sky.R;
import com.pridenor.main.modules.flash.QjLauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import unnamed.AppConfig;
import unnamed.HttpClient;

/**
 * Background SDK set-up: nothing is set up before the privacy consent; once the user agrees, AppInitializer
 * sets up the HTTP client on the API host, the Rx error handler, and starts QjInitializeService (crash report, channel).
 */
@RunWith(RobolectricTestRunner.class)
public class SdkInitTest {

    @Test
    public void sdksStartOnlyAfterTheConsent() {
        // RxJavaPlugins is static, so a handler left by an earlier test would make the null check
        // below fail; reset clears it first.
        RxJavaPlugins.reset();
        Robolectric.buildActivity(QjLauncherActivity.class).setup();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNull("no init service before the consent", nextService());
        assertNull(RxJavaPlugins.getErrorHandler());

        consent.findViewById(R.id.tv_regular_positive).performClick();
        // Runs the work the click posted to the main looper, so the set-up has happened before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        Intent init = nextService();
        assertNotNull(init);
        assertEquals(QjInitializeService.ACTION_INIT, init.getAction());
        assertNotNull(RxJavaPlugins.getErrorHandler());
        assertEquals(AppConfig.getApiHost(), HttpClient.getInstance().getBaseUrl());
    }

    /**
     * Pops started services one by one and drops any that are not QjInitializeService, so a later
     * call sees only newer starts; returns null once the queue is empty.
     */
    private static Intent nextService() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (next.getComponent().getClassName().equals(QjInitializeService.class.getName())) {
                return next;
            }
        }
        return null;
    }
}
