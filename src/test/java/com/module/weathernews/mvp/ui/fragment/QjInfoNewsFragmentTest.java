/*
 * Hosts QjInfoNewsFragment in a Robolectric FragmentActivity and checks how it handles the news
 * backend's answers. The test Application provides an AppComponent proxy so that the fragment can
 * build its presenter. open() builds the channel parameters, commits the fragment, and idles until
 * listData fills or about 60 rounds have passed. The tests cover a served page, a server that has
 * stopped, a refused answer served from a fixture folder, and a direct onError call, checking the
 * adapter count and the status view.
 */
package com.module.weathernews.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjNewsJumpParamsBean;

import java.lang.reflect.Proxy;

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
import com.comm.widget.empty.StatusView;
import unnamed.AppComponent;
import unnamed.AppComponentProvider;

/**
 * A news channel page: QjInfoNewsFragment (on QjBaseNewsFragment), once shown in its activity, asks the news backend
 * (through its QjCommonNewsPresenter) for the channel's first page and lists it; with no answer from the backend
 * the list stays empty.
 * The app's own Application (QjMainApp) is not in the build yet, so a plain Application that hands out an
 * AppComponent stands in for it (the page only needs one to set up its presenter).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QjInfoNewsFragmentTest.App.class)
public class QjInfoNewsFragmentTest {

    /**
     * Every call to getComponent makes a new proxy, and every method on it returns null, so the
     * fragment gets a component but nothing from its methods.
     */
    public static class App extends Application implements AppComponentProvider {
        @Override
        public AppComponent getComponent() {
            return (AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(),
                    new Class<?>[]{AppComponent.class}, (proxy, method, args) -> null);
        }
    }

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private QjInfoNewsFragment open() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjNewsJumpParamsBean params = new QjNewsJumpParamsBean();
        params.channelID = "1001";
        params.channelName = "推荐";
        params.source = "";
        QjInfoNewsFragment fragment = QjInfoNewsFragment.newInstance(params);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The presenter has to exist right after the commit, because every later step depends on
        // its request.
        assertNotNull(fragment.mPresenter);

        // Waits up to 60 rounds of 100 ms looper time plus 50 ms of real time for the presenter's
        // answer to fill listData. If nothing arrives, as when there is no server, the loop runs
        // all 60 rounds.
        for (int i = 0; i < 60 && (fragment.listData == null || fragment.listData.isEmpty()); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(50);
            } catch (InterruptedException ignored) {
            }
        }
        // One more idle runs anything posted after the last check, such as the adapter update that
        // follows listData.
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    @Test
    public void channelPageListsTheServedNews() {
        server = BackendServer.start(0);

        QjInfoNewsFragment fragment = open();

        RecyclerView list = fragment.getRecyclerView();
        QjInfoNewsAdapter adapter = (QjInfoNewsAdapter) list.getAdapter();
        // the channel's source is the one without in-feed ad slots: the six news alone
        assertEquals(6, adapter.getItemCount());
        assertTrue(adapter.getmList().get(1) instanceof QjInfoItemBean);
        assertEquals("北方多地迎来今冬首场降雪 交通出行需注意安全",
                ((QjInfoItemBean) adapter.getmList().get(0)).getTitle());
    }

    @Test
    public void noAnswerFromTheBackendLeavesTheListEmpty() {
        // Starting and then stopping the server leaves a port that no longer answers, so the
        // request fails. server is set to null so the @After method skips stopping it again.
        server = BackendServer.start(0);
        server.stop();
        server = null;

        QjInfoNewsFragment fragment = open();

        assertEquals(0, fragment.getRecyclerView().getAdapter().getItemCount());
        assertTrue(fragment.listData == null || fragment.listData.isEmpty());
    }

    @Test
    public void refusedAnswerEndsTheLoadingState() throws Exception {
        // The fixture's key file sets a non-zero code with an empty body, the answer this test
        // treats as refused.
        BackendData.endpoint(folder.getRoot(), "api/news/hot", "code=1\n", "[]");
        server = BackendServer.start(0, folder.getRoot());

        StatusView status = open().mStatusView;

        // The status view must have left the loading layout once the refused answer was handled.
        assertNotSame(status.getStatusView(status.loadingLayout), status.currentView);
    }

    @Test
    public void failedRequestKeepsThePageAndItsStatusShown() {
        // No server is started here, so open waits through all its rounds before onError is called
        // directly on the fragment.
        QjInfoNewsFragment fragment = open();

        fragment.onError("", 0);

        assertTrue(fragment.mStatusView.isShown());
    }
}
