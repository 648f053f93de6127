/*
 * Asks the draw service for its page class and builds the fragment from it by reflection. It
 * attaches the fragment to a bare FragmentActivity and checks that the holder holds exactly one
 * WebView. The test then requests the URL that view loaded over real HTTP against the rule's
 * backend.
 */
package com.module.luckdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;
import com.module.luckdraw.fragment.QjLuckDrawFragment;
import com.service.luckdraw.QjLuckDrawService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;

import backend.BackendRule;
import unnamed.ServiceLocator;

/**
 * The lucky-draw tab's page, made from the class its service names, loads its web page from the draw host,
 * which answers it (the host's root page).
 */
@RunWith(RobolectricTestRunner.class)
public class QjLuckDrawPageTest {

    /**
     * Supplies the backend whose base URL the draw page must load.
     */
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void theDrawPageShowsTheDrawHostsWebPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Class<? extends Fragment> pageClass = ServiceLocator.getInstance().get(QjLuckDrawService.class).getLuckDrawFragmentClass(app);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Reflection needs a public no-argument constructor, as fragments need anyway.
        Fragment page = pageClass.newInstance();
        // commitNow runs the transaction at once, so getView is already set on the lines below; a
        // plain commit would leave it pending.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertTrue(page instanceof QjLuckDrawFragment);
        ViewGroup holder = page.getView().findViewById(R.id.luckdraw_webview_llyt);
        assertEquals("the web page sits in the page's holder", 1, holder.getChildCount());
        assertTrue(holder.getChildAt(0) instanceof WebView);
        // the draw host is the backend's (its page path is hidden, "")
        String url = shadowOf((WebView) holder.getChildAt(0)).getLastLoadedUrl();
        assertEquals(backend.baseUrl(), url);
        // The test opens the connection itself; getResponseCode sends the request, so a 200 shows
        // the backend really serves that root.
        HttpURLConnection answer = (HttpURLConnection) new URL(url).openConnection();
        assertEquals("the page the draw tab opens is there", 200, answer.getResponseCode());
        assertTrue(answer.getContentType().startsWith("text/html"));
    }
}
