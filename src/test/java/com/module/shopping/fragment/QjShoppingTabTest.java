/*
 * Checks that the backend's app configuration decides whether the main activity carries the
 * shopping tab. Each test starts a local backend, fetches the configuration through the config
 * manager and waits for its answer. It then builds the main activity and searches its fragments
 * for the shopping fragment. With the switch on, the tab's web view must have loaded the server's
 * base address, which answers with an HTML page; the switch-off test serves a copy of the default
 * data with the switch rewritten to 0.
 */
package com.module.shopping.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.changan.sky.R;
import com.pridenor.main.main.activity.QjMainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.BackendData;
import backend.BackendServer;
import unnamed.AppConfig3;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;

/**
 * The shopping tab: the app's configuration from the backend turns the tab on (its switch aogt), the main
 * page then holds the shopping module's tab (found through QjShoppingServiceImpl), and the tab's H5 mall loads from
 * the backend that the machine names, which answers it with its page. With the switch off the main page has no
 * shopping tab.
 */
@RunWith(RobolectricTestRunner.class)
public class QjShoppingTabTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Fetches the configuration as the start does and waits for its answer. */
    private static void loadConfig() throws InterruptedException {
        AtomicBoolean answered = new AtomicBoolean();
        // Success and failure both set the flag, so the wait ends on either answer; whether the
        // switch came through is checked by the caller's own assertion.
        ConfigManager2.getInstance().requestConfig(RuntimeEnvironment.getApplication(), new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
                answered.set(true);
            }

            @Override
            public void onConfigFailed(int code) {
                answered.set(true);
            }
        });
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds.
        for (int i = 0; i < 500 && !answered.get(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("the configuration answered", answered.get());
    }

    private static QjShoppingFragment shoppingTab() {
        QjMainActivity main = Robolectric.buildActivity(QjMainActivity.class).setup().get();
        // One second of looper time lets the activity add its tab fragments before they are
        // searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof QjShoppingFragment) {
                return (QjShoppingFragment) f;
            }
        }
        // Null means no shopping fragment is among the manager's fragments, which is what the
        // switch-off test expects.
        return null;
    }

    @Test
    public void withItsSwitchOnTheMainPageHasTheShoppingTabWhoseMallLoadsFromTheBackend() throws Exception {
        server = BackendServer.start(0);
        loadConfig();
        assertTrue(AppConfig3.isOptGtEnabled());

        QjShoppingFragment shopping = shoppingTab();
        assertNotNull("the shopping tab is one of the main page's tabs", shopping);
        ViewGroup mall = shopping.getView().findViewById(R.id.shopping_webview_llyt);
        // The mall holder must contain exactly one child, the web view read next.
        assertEquals(1, mall.getChildCount());
        WebView web = (WebView) mall.getChildAt(0);
        assertEquals(server.baseUrl(), shadowOf(web).getLastLoadedUrl());
        // Robolectric's web view only records the URL, so the test fetches that URL itself to see
        // that the server answers.
        HttpURLConnection answer = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        assertEquals("the page the mall opens is there", 200, answer.getResponseCode());
        assertTrue(answer.getContentType().startsWith("text/html"));
    }

    @Test
    public void withItsSwitchOffTheMainPageHasNoShoppingTab() throws Exception {
        File data = folder.newFolder("data");
        BackendData.copyDefault(data.toPath());
        Path config = data.toPath().resolve("api/config/app/default.json");
        String on = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
        // This is a plain text replace, so if the file spells the switch with other spacing
        // nothing changes, and the assertFalse below then fails.
        Files.write(config, on.replace("\"aogt\": 1", "\"aogt\": 0").getBytes(StandardCharsets.UTF_8));
        server = BackendServer.start(0, data);
        loadConfig();
        assertFalse(AppConfig3.isOptGtEnabled());

        assertNull(shoppingTab());
    }
}
