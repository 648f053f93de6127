package com.module.core.pay.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.changan.sky.R;
import com.module.redpacket.activity.QjRedPacketActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The pay feedback page (the user service opens it with no extras): its "money" answer opens the red-packet page. */
@RunWith(RobolectricTestRunner.class)
public class QjFeedbackActivityTest {

    @Test
    public void moneyOpensTheRedPacketPage() throws Exception {
        ActivityController<QjFeedbackActivity> page = Robolectric.buildActivity(QjFeedbackActivity.class).setup();
        try {
            Thread.sleep(850); // ClickThrottle: one click in 800 ms, on the wall clock
            page.get().findViewById(R.id.feedback_money).performClick();
            Intent next = shadowOf(page.get()).getNextStartedActivity();
            assertEquals(QjRedPacketActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            page.close();
        }
    }
}
