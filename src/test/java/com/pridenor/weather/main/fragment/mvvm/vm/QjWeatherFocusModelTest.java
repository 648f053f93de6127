/*
 * Checks how QjWeatherFocusModel fetches a city's hour-focus text from a local BackendServer and
 * hands it to an HourFocusCallback. Each request builds a fresh activity and model, starts the
 * request, and idles the main looper until either callback fires. There are three cases: a failure
 * for a null city, an unknown code or a stopped server; the served focus strings for known cities;
 * and, with needWaterData set, a custom backend whose minutely rain text the model stores in
 * PrefsHelper under the area code.
 */
package com.pridenor.weather.main.fragment.mvvm.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendData;
import backend.BackendServer;
import unnamed.HourFocusCallback;
import unnamed.PrefsHelper;

/**
 * The home weather's "hour focus" line (the few words on the coming hours that the welcome page shows): the focus
 * model asks the backend for the city's weather and hands on its focus text; no city, an unknown city or no server
 * is told as a failure.
 */
@RunWith(RobolectricTestRunner.class)
public class QjWeatherFocusModelTest {

    private BackendServer server;

    /**
     * Holds a copy of the backend data that a test can change. JUnit deletes the folder after each
     * test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Both callbacks set done so that polling ends on either outcome. On failure, focus stays
     * null.
     */
    private static final class Answer implements HourFocusCallback {
        String focus;
        boolean failed;
        boolean done;

        @Override
        public void onSuccess(String focus) {
            this.focus = focus;
            done = true;
        }

        @Override
        public void onFailed() {
            failed = true;
            done = true;
        }
    }

    /**
     * Only the area code and isPosition 0 are set, which is enough for the model to look the city
     * up.
     */
    private static AttentionCityEntity city(String areaCode) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setIsPosition(0);
        return city;
    }

    /**
     * Asks without the minutely rain data.
     */
    private static Answer request(AttentionCityEntity city) throws InterruptedException {
        return request(city, false);
    }

    private static Answer request(AttentionCityEntity city, boolean needWaterData) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QjWeatherFocusModel model = new QjWeatherFocusModel((Application) RuntimeEnvironment.getApplication());
        Answer answer = new Answer();
        model.requestHourFocus(activity, city, needWaterData, answer);
        // Up to 500 rounds of idling the main looper and sleeping 10 ms, which is about five
        // seconds. A timeout returns an answer with done still false.
        for (int i = 0; i < 500 && !answer.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer;
    }

    /**
     * The focus strings the default backend data gives for Beijing and Guangzhou.
     */
    private static final String FOCUS_BEIJING = "晴，未来两小时不会下雨";
    private static final String FOCUS_GUANGZHOU = "多云，未来两小时不会下雨";

    @Test
    public void theCitysFocusComesFromTheServer() throws Exception {
        server = BackendServer.start(0);
        Answer beijing = request(city("101010100"));
        assertFalse(beijing.failed);
        assertEquals(FOCUS_BEIJING, beijing.focus);
        Answer guangzhou = request(city("101280101"));
        assertEquals(FOCUS_GUANGZHOU, guangzhou.focus);
    }

    @Test
    public void noCityUnknownCityOrNoServerFail() throws Exception {
        server = BackendServer.start(0);
        // A null city is passed straight to the model and ends in onFailed.
        assertTrue(request(null).failed);
        Answer unknown = request(city("999999999"));
        assertTrue(unknown.failed);
        assertNull(unknown.focus);
        server.stop();
        server = null;
        // After the server is stopped, even a city that the server knew fails.
        assertTrue(request(city("101010100")).failed);
    }

    /** Asked with the minutely rain, the focus keeps the city's rain description the backend sent. */
    @Test
    public void theCitysMinutelyRainIsKept() throws Exception {
        // Copies the default backend data into the folder, then replaces the weather info endpoint
        // with a body whose minutes_rain field points at the minutely endpoint's minutes_rain.
        BackendData.copyDefault(folder.getRoot().toPath());
        BackendData.endpoint(folder.getRoot(), "api/weather/info", "keys=\n",
                "{\"minutes_rain\": \"$ref:api/weather/minutely#minutes_rain\"}");
        // Serves the changed copy instead of the default data.
        server = BackendServer.start(0, folder.getRoot());
        // The callback's answer is ignored. The check reads what the model stored.
        request(city("101010100"), true);
        // The stored value equals the rain text that follows the comma in FOCUS_BEIJING, keyed by
        // the city's area code.
        assertEquals("未来两小时不会下雨", PrefsHelper.getValueByKey("101010100"));
    }
}
