package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;

/** The app's config fetch (ConfigManager2.requestConfig, as the screens call it) against the backend server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigFetchTest {

    @Rule
    public TemporaryFolder emptyData = new TemporaryFolder();

    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** The result code given to the callback: 0 for success, the failure code otherwise, -1 for no answer. */
    private static int fetch() throws InterruptedException {
        AtomicInteger result = new AtomicInteger(-1);
        ConfigManager2.getInstance().requestConfig(RuntimeEnvironment.getApplication(), new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
                result.set(0);
            }

            @Override
            public void onConfigFailed(int code) {
                result.set(code);
            }
        });
        for (int i = 0; i < 500 && result.get() == -1; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get();
    }

    private static ConfigResponse storedConfig() {
        String stored = ConfigStore.getInstance().getRawConfig();
        return new Gson().fromJson(CodecUtils.decode(CodecUtils.encode(stored)), ConfigResponse.class);
    }

    @Test
    public void fetchStoresTheServersConfigAndKeepsItWhenTheServerFails() throws Exception {
        server = BackendServer.start(0);
        assertEquals(0, fetch());
        // what the app reads of it (AppConfig3 over the applied config)
        assertEquals(30, AppConfig3.getHcdValue());
        assertEquals(2, AppConfig3.getRidhValue());
        assertTrue(AppConfig3.isOptPdcEnabled());
        assertFalse(AppConfig3.isOptApEnabled());
        assertEquals(30, storedConfig().primaryConfig.get("hcd").getAsInt());
        server.stop();

        // a server without the config endpoint: HTTP 404, the code's failure branch, the stored config stays
        server = BackendServer.start(0, emptyData.getRoot());
        assertEquals(444, fetch());
        assertEquals(30, storedConfig().primaryConfig.get("hcd").getAsInt());
        assertEquals(30, AppConfig3.getHcdValue());
        assertTrue(AppConfig3.isOptPdcEnabled());
    }
}
