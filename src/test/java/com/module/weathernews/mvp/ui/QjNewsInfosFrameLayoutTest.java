/*
 * Checks that the embedded news block QjNewsInfosFrameLayout ends a pull-to-refresh when the
 * hot-news feed answers with an empty list. The test writes a one-endpoint fixture into a
 * temporary folder, serves it from a BackendServer, shows the block as an activity's content,
 * waits for the first load, triggers autoRefresh, waits again, and expects the refresh layout to
 * have left the Refreshing state.
 */
package com.module.weathernews.mvp.ui;

import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Application;

import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendData;
import backend.BackendServer;

/** The news block embedded in a page (QjNewsInfosFrameLayout): its list of the hot-news feed, pulled to refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjNewsInfosFrameLayoutTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Waits for a fixed time with no early exit: 20 rounds of 100 ms looper time plus 50 ms of
     * real sleep, about 3 s of looper time.
     */
    private static void waitForAnswer() {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
        }
    }

    @Test
    public void pullToRefreshEndsWhenTheFeedIsEmpty() throws Exception {
        // Writes the fixture for the hot-news path with an empty JSON array as the body, before
        // the server is started on that folder.
        BackendData.endpoint(folder.getRoot(), "api/news/hot", "keys=\n", "[]");
        server = BackendServer.start(0, folder.getRoot());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QjNewsInfosFrameLayout news = new QjNewsInfosFrameLayout(activity, new QjNewsJumpParamsBean());
        activity.setContentView(news);
        // The first wait lets the block's own initial load finish, so the refresh below is not
        // overlapping it.
        waitForAnswer();

        news.refreshLayout.autoRefresh();
        waitForAnswer();

        // Any state other than Refreshing passes; the test only checks that the refresh did not
        // hang on the empty answer.
        assertNotEquals(RefreshState.Refreshing, news.refreshLayout.getState());
    }
}
