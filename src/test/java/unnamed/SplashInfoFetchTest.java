/*
 * Drives ConfigManager.fetchSplash against a local BackendServer and records which callback fires,
 * if any. Page gives fetchSplash a lifecycle through a BehaviorSubject of lifecycle events.
 * dataWithSplash writes the splash endpoint into the temporary folder the server is started on.
 * fetch idles the main looper until a callback writes its result, so each test reads one string:
 * the image URL, "failed", or null after the wait.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pridenor.main.modules.flash.entitys.QjSplashEntity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * The hot-start splash's picture request (ConfigManager.fetchSplash, as QjFlashHotActivity calls it)
 * against the backend server: the picture offered, the failure when the server has none, and the request bound
 * to the screen's life.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplashInfoFetchTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** A start page: its lifecycle subject, as QjAbsBaseActivity gives it out. */
    private static final class Page implements LifecycleProvider<LifecycleEvent> {
        /**
         * A BehaviorSubject replays its latest event to each new subscriber. It therefore starts
         * at CREATE, and a DESTROY sent before the fetch is still seen.
         */
        final BehaviorSubject<LifecycleEvent> subject = BehaviorSubject.createDefault(LifecycleEvent.CREATE);

        @Override
        public Subject<LifecycleEvent> provideLifecycleSubject() {
            return subject;
        }
    }

    /** What the callback heard: the picture address, "failed", or null for nothing. */
    private static String fetch(Page page) throws InterruptedException {
        // This stays null until a callback runs; null after the wait means neither callback came.
        AtomicReference<String> heard = new AtomicReference<>();
        ConfigManager.getInstance().fetchSplash(page, new SplashCallback() {
            @Override
            public void onSplashSuccess(QjSplashEntity splashEntity) {
                heard.set(splashEntity.getImageUrl());
            }

            @Override
            public void onSplashFail() {
                heard.set("failed");
            }
        });
        // At most 300 rounds of a main-looper idle plus a 10 ms sleep, about three seconds. The
        // closed-page test waits this out in full.
        for (int i = 0; i < 300 && heard.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return heard.get();
    }

    private File dataWithSplash(String json) throws Exception {
        File dir = new File(data.getRoot(), "api/config/splash");
        // mkdirs returns true only when the folder is newly made, so a test may call this only
        // once.
        assertEquals(true, dir.mkdirs());
        Files.write(new File(dir, "endpoint.properties").toPath(), "keys=\n".getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "default.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        return data.getRoot();
    }

    @Test
    public void theServersPictureReachesTheSplash() throws Exception {
        // The imageUrl field of the JSON comes back unchanged through getImageUrl.
        server = BackendServer.start(0, dataWithSplash("{\"imageUrl\":\"splash/autumn.png\"}"));
        assertEquals("splash/autumn.png", fetch(new Page()));
    }

    @Test
    public void aServerWithoutTheSplashEndpointGivesTheFailure() throws Exception {
        // A fresh empty folder has no splash endpoint, so the fetch ends in onSplashFail.
        server = BackendServer.start(0, data.newFolder("empty"));
        assertEquals("failed", fetch(new Page()));
    }

    @Test
    public void aClosedPageHearsNothing() throws Exception {
        server = BackendServer.start(0, dataWithSplash("{\"imageUrl\":\"splash/autumn.png\"}"));
        Page page = new Page();
        page.subject.onNext(LifecycleEvent.DESTROY);
        assertNull(fetch(page));
    }
}
