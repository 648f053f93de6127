/*
 * Starts a BackendServer on a free port, opens the core test page, clicks btn1 and waits until the
 * pay view's title is filled in, then checks the title and price the backend sent. The @After
 * method stops the server.
 */
package com.module.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.changan.sky.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;

/** The core test page: its ranking pay button adds the pay view, which shows the backend's commodity. */
@RunWith(RobolectricTestRunner.class)
public class TestActivityTest {
    private BackendServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void rankingPayButtonShowsThePayViewWithTheCommodity() throws Exception {
        server = BackendServer.start(0);
        TestActivity page = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The click adds the pay view, so tvCommodityTitle is found only after this line.
        page.findViewById(R.id.btn1).performClick();

        TextView title = page.findViewById(R.id.tvCommodityTitle);
        assertNotNull("the pay view is added", title);
        // Up to 300 rounds, each moving the looper clock 50 ms and sleeping 10 ms of real time,
        // stopping once the title has text.
        for (int i = 0; i < 300 && title.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertEquals("会员年卡", title.getText().toString());
        assertEquals("68", ((TextView) page.findViewById(R.id.tvPrice)).getText().toString());
    }
}
