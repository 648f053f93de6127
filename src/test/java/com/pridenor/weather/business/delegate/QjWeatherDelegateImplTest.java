/*
 * Reaches QjWeatherServerDelegate through ServiceLocator and tests it against BackendRule. load
 * calls loadRealTimeData with a Heard callback and idles the main looper until either callback
 * sets done. The city comes from SettingsStore: the primary key holds the area code and the
 * secondary key the name, both set before each load. The night test instead caches weather JSON
 * whose sunrise and sunset are placed around the current time. The H5 test mounts the fragment
 * class the delegate returns and follows its web view's URL to the backend.
 */
package com.pridenor.weather.business.delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.webview.fragment.QjWebViewFragment;
import com.service.weather.service.QjWeatherServerDelegate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;

import backend.BackendRule;
import unnamed.AddressStore;
import unnamed.DateUtils2;
import unnamed.ItemInfo;
import unnamed.JsonHelper;
import unnamed.ServiceLocator;
import unnamed.SettingsStore;
import unnamed.WeatherCallback;
import unnamed.WeatherDataUtils;

/**
 * The weather facade (/weatherServer/weather) as the start pages and the main screen reach it: the real-time
 * weather of the chosen city is loaded from the backend into the caller's callback, with no city there is none, and
 * it is night there only outside its sunrise to sunset; the main page's H5 tab is the web view fragment it hands out,
 * whose page the backend's H5 host answers.
 */
@RunWith(RobolectricTestRunner.class)
public class QjWeatherDelegateImplTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    /** What the callback heard: the weather, or null and failed. */
    private static final class Heard implements WeatherCallback {
        /**
         * done is set by both callbacks, so the polling in load stops on success or failure alike.
         * failed and info then tell which one happened.
         */
        ItemInfo info;
        boolean failed;
        boolean done;

        @Override
        public void onSuccess(ItemInfo info) {
            this.info = info;
            done = true;
        }

        @Override
        public void onFailed() {
            failed = true;
            done = true;
        }
    }

    private static Heard load(QjWeatherServerDelegate delegate, FragmentActivity page) throws InterruptedException {
        Heard heard = new Heard();
        delegate.loadRealTimeData(page, heard);
        // Waits at most 300 rounds of 20 ms, about six seconds, idling the main looper before each
        // sleep.
        for (int i = 0; i < 300 && !heard.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // "no answer" is the failure message when neither callback ran in time.
        assertTrue("no answer", heard.done);
        return heard;
    }

    @Test
    public void theChosenCitysRealTimeWeatherComesFromTheBackend() throws Exception {
        QjWeatherServerDelegate delegate = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
        assertTrue(delegate instanceof QjWeatherDelegateImpl);
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // no located place and no chosen city: nothing to load
        AddressStore.saveLocation("", "", "", "", "");
        // With the location cleared and an empty primary key there is no city, so the delegate
        // answers with onFailed and info stays null.
        SettingsStore.getInstance().setPrimaryKey("");
        Heard none = load(delegate, page);
        assertTrue(none.failed);
        assertNull(none.info);

        // The returned ItemInfo carries the city name as its link and a per-city backend value as
        // its hint: "9" for Shanghai, "3" for Beijing.
        SettingsStore.getInstance().setPrimaryKey("101020100");
        SettingsStore.getInstance().setSecondaryKey("上海");
        Heard shanghai = load(delegate, page);
        assertEquals("上海", shanghai.info.getLink());
        assertEquals("9", shanghai.info.getHint());
        assertTrue(!shanghai.info.isChecked());

        SettingsStore.getInstance().setPrimaryKey("101010100");
        SettingsStore.getInstance().setSecondaryKey("北京");
        Heard beijing = load(delegate, page);
        assertEquals("北京", beijing.info.getLink());
        assertEquals("3", beijing.info.getHint());
    }

    /** The city's weather (the facade's summary, the home's real-time weather) is night outside sunrise to sunset. */
    @Test
    public void itIsNightOnlyOutsideTheCitysSunriseToSunset() {
        QjWeatherServerDelegate delegate = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
        SettingsStore.getInstance().setPrimaryKey("101010100");
        // hour is 3,600,000 ms.
        long now = System.currentTimeMillis(), hour = 3600_000L;
        // day puts sunrise an hour ago and sunset an hour ahead, so now falls between them. night
        // puts sunrise an hour ahead and sunset two hours ahead, so now is before sunrise.
        String day = "{\"temp\":3,\"sunrise\":\"" + DateUtils2.toTimeString(new Date(now - hour))
                + "\",\"sunset\":\"" + DateUtils2.toTimeString(new Date(now + hour)) + "\"}";
        String night = "{\"temp\":3,\"sunrise\":\"" + DateUtils2.toTimeString(new Date(now + hour))
                + "\",\"sunset\":\"" + DateUtils2.toTimeString(new Date(now + 2 * hour)) + "\"}";

        // The JSON is cached under the same code that is set as the primary key, so each
        // getWeatherSummary reflects the string cached just before it.
        delegate.cacheWeatherJson("101010100", day);
        assertFalse(delegate.getWeatherSummary().isNight());
        delegate.cacheWeatherJson("101010100", night);
        assertTrue(delegate.getWeatherSummary().isNight());

        Application app = RuntimeEnvironment.getApplication();
        // updateIsNight applied straight to the parsed bean must agree with the summary for both
        // strings.
        assertFalse(WeatherDataUtils.updateIsNight(app, JsonHelper.fromJson(day, QjRealTimeWeatherBean.class)).isNight);
        assertTrue(WeatherDataUtils.updateIsNight(app, JsonHelper.fromJson(night, QjRealTimeWeatherBean.class)).isNight);
    }

    @Test
    public void itHandsOutTheH5TabWhichHoldsItsWebView() throws Exception {
        QjWeatherServerDelegate delegate = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The delegate hands out a class, not an instance. The test creates it through its
        // no-argument constructor.
        Class<Fragment> tab = delegate.getWebViewFragmentClass(page);
        assertEquals(QjWebViewFragment.class, tab);
        page.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, tab.getDeclaredConstructor().newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup holder = page.findViewById(R.id.webview_llyt);
        assertEquals(1, holder.getChildCount());
        assertTrue(holder.getChildAt(0) instanceof WebView);
        // The shadow records the last URL the WebView was asked to load, which must be the
        // BackendRule base URL.
        String url = shadowOf((WebView) holder.getChildAt(0)).getLastLoadedUrl();
        assertEquals(backend.baseUrl(), url);
        // A real HTTP request to that URL checks that the backend serves a page there, with status
        // 200 and an HTML content type.
        HttpURLConnection answer = (HttpURLConnection) new URL(url).openConnection();
        assertEquals("the page the H5 tab opens is there", 200, answer.getResponseCode());
        assertTrue(answer.getContentType().startsWith("text/html"));
    }
}
