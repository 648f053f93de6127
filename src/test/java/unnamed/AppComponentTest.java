package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import backend.BackendServer;

/**
 * The app's set-up (AppLifecycleManager, the app's MVPArms delegate): when QjMainApp starts it loads the modules the
 * manifest names (kept for the app's life under their keep key) and builds the AppComponent, whose repository
 * manager hands the pages' models their backend services on the app's backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void theStartBuildsTheComponentWithTheManifestsModules() {
        AppComponent component = ((AppComponentProvider) RuntimeEnvironment.getApplication()).getComponent();
        assertSame(RuntimeEnvironment.getApplication(), component.application());
        Object modules = component.extras().get(ExtraKeys.getKeepKey(ConfigModule.class.getName()));
        assertTrue(modules instanceof List);
        for (Object module : (List<?>) modules) {
            assertTrue(module instanceof ConfigModule);
        }
        assertNotNull(component.rxErrorHandler());
        assertNotNull(component.gson());
    }

    @Test
    public void itsRepositoryManagerReachesTheBackend() {
        server = BackendServer.start(0);
        AppComponent component = ((AppComponentProvider) RuntimeEnvironment.getApplication()).getComponent();
        TyphoonApi api = component.obtainRetrofitService(TyphoonApi.class);
        BaseResponse<QjTyphoonEntityNew> answer =
                api.requestTyphoonInfo("101280101", Collections.emptyMap()).blockingFirst();
        assertTrue(answer.isSuccess());
        assertNotNull(answer.getData());
        assertEquals(0, answer.getCode());
    }
}
