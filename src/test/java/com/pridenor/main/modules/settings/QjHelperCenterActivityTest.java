/*
 * Checks the help centre's question list against a live backend and with one that has stopped.
 * Results come back asynchronously, so the tests let the main looper run before counting the
 * list's items.
 */
package com.pridenor.main.modules.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.pridenor.main.modules.settings.mvp.ui.activity.QjHelperCenterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The help centre: the page lists the backend's common questions (api/suggestions/questions), or none. */
@RunWith(RobolectricTestRunner.class)
public class QjHelperCenterActivityTest {

    /**
     * Polls up to 150 times, about 3 s, until the adapter has items. It returns the list either
     * way, so the caller's count assertion reports an empty list.
     */
    private static RecyclerView questionsOf(QjHelperCenterActivity page) throws InterruptedException {
        RecyclerView list = page.findViewById(R.id.container_rl);
        for (int i = 0; i < 150 && list.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return list;
    }

    @Test
    public void helpCentreListsTheCommonQuestions() throws Exception {
        BackendServer server = BackendServer.start(0);
        // The finally block stops the server even when an assertion fails, so no server outlives
        // this test.
        try {
            QjHelperCenterActivity page = Robolectric.buildActivity(QjHelperCenterActivity.class).setup().get();
            RecyclerView list = questionsOf(page);
            assertEquals(4, list.getAdapter().getItemCount());
            // A RecyclerView creates no child views until it is measured and laid out, so without
            // these two calls getChildAt(0) would return null.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            TextView first = list.getChildAt(0).findViewById(R.id.tv_name);
            assertEquals("天气数据多久更新一次？", first.getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void noBackendLeavesTheListEmpty() throws Exception {
        // The server is stopped before the page opens, so the page's request has no backend to
        // answer it; the 300 ms sleep and the idle give the failed request time to settle before
        // the list is checked.
        BackendServer server = BackendServer.start(0);
        server.stop();
        QjHelperCenterActivity page = Robolectric.buildActivity(QjHelperCenterActivity.class).setup().get();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((RecyclerView) page.findViewById(R.id.container_rl)).getAdapter().getItemCount());
    }
}
