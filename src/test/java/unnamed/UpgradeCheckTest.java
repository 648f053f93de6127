/*
 * Runs the UpgradeManager2 singleton against a local BackendServer, with a new Robolectric
 * activity for each test. check initialises the manager for one channel, asks for an upgrade and
 * polls the main looper until onConfirm or onDismiss fires. The tests then read the service's
 * stored latest version.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.service.upgrade.bean.OsAppVersionEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/**
 * The upgrade check (UpgradeManager2 over the upgrade service): the backend's newest version of the app's
 * channel is offered only when it is newer than the installed one (versionCode 1); the same version, a channel the
 * backend does not know, or no backend at all end the offer at once.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeCheckTest {
    private BackendServer server;
    private Activity activity;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
        // Released after each test so that the next test's init starts from a released singleton.
        UpgradeManager2.Companion.getInstance().release();
    }

    private String check(String channel) throws InterruptedException {
        UpgradeManager2 manager = UpgradeManager2.Companion.getInstance();
        // The channel is the only argument that differs between tests.
        manager.init(activity, "", channel, false);
        AtomicReference<String> heard = new AtomicReference<>();
        manager.checkUpgrade(activity, true, new PermissionCallback2() {
            @Override
            public void onConfirm() {
                heard.set("confirm");
            }

            @Override
            public void onDismiss() {
                heard.set("dismiss");
            }
        });
        // Up to 500 rounds of idle plus a 10 ms sleep, about five seconds; the result is null if
        // neither callback came.
        for (int i = 0; i < 500 && heard.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return heard.get();
    }

    @Test
    public void aNewerVersionIsOfferedAndKept() throws Exception {
        assertEquals("confirm", check("official"));
        // The backend's newer version stays on the service after the confirm.
        OsAppVersionEntity latest = UpgradeManager2.Companion.getInstance().getService().getLatestVersion();
        assertNotNull(latest);
        assertEquals("1.1.0", latest.getVersionNo());
        assertEquals(2, latest.getVersionSerialNo());
    }

    @Test
    public void theInstalledVersionOrAnUnknownChannelOffersNothing() throws Exception {
        assertEquals("dismiss", check("store"));
        // The same version as the installed one leaves no latest version on the service.
        assertNull(UpgradeManager2.Companion.getInstance().getService().getLatestVersion());
        assertEquals("dismiss", check("nochannel"));
    }

    @Test
    public void withoutTheBackendNothingIsOffered() throws Exception {
        server.stop();
        // Set to null so that tearDown does not stop the server a second time.
        server = null;
        assertEquals("dismiss", check("official"));
    }
}
