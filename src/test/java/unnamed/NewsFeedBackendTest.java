/*
 * Tests the news feed's data against a local backend started fresh for each test. Hot-news pages
 * are requested through the app's shared Retrofit instance and NewsApi, then turned into list
 * items by QjInfoConverter and checked for titles and pictures. One test stops the server before
 * asking and checks that the request ends in an error. Another drives the suspending fetchNews
 * from Java through runBlocking. The @After hook stops any server a test left running.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.bean.QjHotInforItemBean;
import com.module.weathernews.bean.QjInfoItemBean;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * The news feed's data: the hot-news request that QjCommonNewsPresenter makes (NewsApi.requestHotInfo,
 * through the app's RetrofitHolder) against the backend replacement, and the list items QjInfoConverter makes of
 * the answer (what the presenter hands the list); and the voice page's recommended content (NewsApi.fetchNews). The presenter itself waits for unnamed.ActivityStack, which
 * waits for unnamed.AppState (another part).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsFeedBackendTest {

    /**
     * Set by each test; a test that stops its own server sets this back to null so stopServer does
     * not stop it a second time.
     */
    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Blocks on the first emission of the request and asserts success before converting, so a
     * failed request fails the test here rather than returning an empty list.
     */
    private List<QjInfoItemBean> page(int page, int pageSize) {
        BaseResponse<List<QjHotInforItemBean>> answer = RetrofitHolder.getInstance().getRetrofit().create(NewsApi.class)
                .requestHotInfo("", "", 7, page, pageSize, "", 2).blockingFirst();
        assertTrue(answer.isSuccess());
        return QjInfoConverter.getInstance().convert(answer.getData());
    }

    @Test
    public void feedListsTheItemsTheServerServesPageByPage() {
        server = BackendServer.start(0);

        List<QjInfoItemBean> first = page(1, 4);
        assertEquals(4, first.size());
        assertEquals("北方多地迎来今冬首场降雪 交通出行需注意安全", first.get(0).getTitle());
        assertEquals("https://img.example.invalid/n1002a.jpg", first.get(1).getImage_url());
        assertEquals(3, first.get(1).getImage_urls().size());
        // The third item carries no single picture, so the converter leaves its image_url null.
        assertNull(first.get(2).getImage_url());

        List<QjInfoItemBean> second = page(2, 4);
        assertEquals(2, second.size());
        assertEquals("上海今明两天阴有小雨 周末转晴", second.get(1).getTitle());
    }

    @Test
    public void failedRequestReachesTheErrorBranch() {
        server = BackendServer.start(0);
        // Stopping at once leaves the client pointing at an address where nothing answers; the
        // null keeps stopServer from stopping it again.
        server.stop();
        server = null;
        // materialize wraps the error in a Notification, so blockingFirst returns it instead of
        // throwing, and getError is non-null only when the error path was taken.
        Throwable error = RetrofitHolder.getInstance().getRetrofit().create(NewsApi.class)
                .requestHotInfo("", "", 7, 1, 4, "", 2).materialize().blockingFirst().getError();
        assertFalse(error == null);
    }

    /** The recommended content under the voice-broadcast page (QjVoiceViewModel.requestNews's call). */
    @Test
    public void voicePageRecommendationsComeWithTheirFirstPicture() throws InterruptedException {
        server = BackendServer.start(0);
        NewsApi api = RetrofitHolder.getInstance().getRetrofit().create(NewsApi.class);
        // runBlocking supplies the Continuation that the suspending fetchNews needs when it is
        // called from Java, and waits for its result.
        BaseResponse<List<com.module.voicebroadcast.bean.QjInfoItemBean>> answer = BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, continuation) -> api.fetchNews("", "", 7, 1, 4, "", 2, continuation));

        assertTrue(answer.isSuccess());
        List<com.module.voicebroadcast.bean.QjInfoItemBean> items = answer.getData();
        assertEquals(4, items.size());
        assertEquals("今冬首场寒潮来袭 各地降温幅度一览", items.get(0).getTitle());
        assertEquals("https://img.example.invalid/r2002a.jpg", items.get(1).getImageUrl());
        assertEquals("https://img.example.invalid/r2003.jpg", items.get(2).getImageUrl());
    }
}
