/*
 * The first test creates QjOpenHighActivity and checks that its window is one pixel square and
 * that it is finishing. It then puts a recording PermissionCallback into QjFloatActivity's static
 * field and opens the float page twice, with the overlay setting off and then on. Each time, the
 * request the page started is answered with RESULT_CANCELED, so only the setting decides which
 * callback runs. The second test clears the static callback and checks that the page still
 * finishes.
 */
package com.pridenor.main.main.uninstall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.WindowManager;

import com.pridenor.weather.widget.floatwindow.QjFloatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

import unnamed.PermissionCallback;

/**
 * The tiny helper activities: the high-activity page is a 1x1 window that closes at once; the float page
 * asks for the overlay permission and hands the answer to its callback.
 */
@RunWith(RobolectricTestRunner.class)
public class QjHelperActivitiesTest {

    @Test
    public void openHighPageClosesAtOnceAndFloatPageHandsOnTheOverlayAnswer() {
        // Only create runs, so the finishing state and window size checked below must already be
        // set by onCreate.
        QjOpenHighActivity high = Robolectric.buildActivity(QjOpenHighActivity.class).create().get();
        WindowManager.LayoutParams window = high.getWindow().getAttributes();
        assertTrue(high.isFinishing());
        assertEquals(1, window.width);
        assertEquals(1, window.height);

        List<String> answers = new ArrayList<>();
        // The callback is a static field, so it is shared by both pages in the loop and stays set
        // until the other test clears it.
        QjFloatActivity.callback = new PermissionCallback() {
            @Override
            public void onSuccess() {
                answers.add("granted");
            }

            @Override
            public void onFail() {
                answers.add("refused");
            }
        };
        for (boolean granted : new boolean[]{false, true}) {
            // Setting false, then true, gives the expected order of refused, then granted.
            ShadowSettings.setCanDrawOverlays(granted);
            QjFloatActivity page = Robolectric.buildActivity(QjFloatActivity.class).setup().get();
            ShadowActivity.IntentForResult ask = shadowOf(page).getNextStartedActivityForResult();
            // The result code is the same each time; the answer the page hands on comes from the
            // overlay setting.
            shadowOf(page).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
            assertTrue(page.isFinishing());
        }
        assertEquals(java.util.Arrays.asList("refused", "granted"), answers);
    }

    @Test
    public void floatPageWithoutCallbackClosesOnTheOverlayAnswer() {
        // Clears whatever an earlier test left, so this shows that a null callback does not stop
        // the page from closing.
        QjFloatActivity.callback = null;
        QjFloatActivity page = Robolectric.buildActivity(QjFloatActivity.class).setup().get();
        ShadowActivity.IntentForResult ask = shadowOf(page).getNextStartedActivityForResult();
        shadowOf(page).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertTrue(page.isFinishing());
    }
}
