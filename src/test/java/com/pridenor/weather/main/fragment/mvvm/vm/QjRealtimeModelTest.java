/*
 * Checks how QjRealtimeModel fetches a followed city's real-time weather from a local
 * BackendServer and reports it through a WeatherCallback. Each request builds a fresh activity and
 * model, then polls the main looper until either callback fires. Success carries an ItemInfo whose
 * hint holds the temperature and whose link holds the city name. An unknown city, or a stopped
 * server, ends in onFailed. The server lives in a field so that @After can stop it whether or not
 * the test stopped it itself.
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import unnamed.ItemInfo;
import unnamed.WeatherCallback;

/** The real-time weather of a followed city, as the home's real-time model gives it to its card. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjRealtimeModelTest {

    /**
     * Stays null until a test starts the server, and is set back to null once a test stops it, so
     * stopServer never stops the same server twice.
     */
    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** What the model answered: the item on success, or failed = true. */
    private static final class Answer implements WeatherCallback {
        /**
         * Both callbacks set done, so the polling loop ends on either outcome. On failure, info
         * stays null.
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

    /**
     * The city name is used for both the city and the district, and isPosition is 0.
     */
    private static AttentionCityEntity city(String areaCode, String name) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setDistrict(name);
        city.setIsPosition(0);
        return city;
    }

    /**
     * Polls up to 500 times, each time idling the main looper and then sleeping 10 ms, which is
     * about five seconds in all. The answer is returned even if done is still false, so a timeout
     * shows up as a null info or a false failed.
     */
    private static Answer request(AttentionCityEntity city) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QjRealtimeModel model = new QjRealtimeModel((Application) RuntimeEnvironment.getApplication());
        Answer answer = new Answer();
        model.requestRealData(activity, city, answer);
        for (int i = 0; i < 500 && !answer.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return answer;
    }

    @Test
    public void realTimeWeatherOfTheCityComesFromTheServer() throws Exception {
        server = BackendServer.start(0);
        Answer shanghai = request(city("101020100", "Shanghai"));
        assertFalse(shanghai.failed);
        // Shanghai's hint is "9" and its link is the city name passed in.
        assertEquals("9", shanghai.info.getHint());
        assertFalse(shanghai.info.isChecked());
        assertEquals("Shanghai", shanghai.info.getLink());

        // Uses a second city on the same server, to show that the hint follows the area code and
        // is not a value left over from the first request.
        Answer beijing = request(city("101010100", "Beijing"));
        assertEquals("3", beijing.info.getHint());
    }

    /**
     * An unknown city, or no server, falls back to the cached weather; the cache's keys are hidden strings ("" as
     * the code stands, so the time stamp overwrites the weather under the same key): the card is told it failed.
     */
    @Test
    public void withoutTheServersWeatherTheCardIsToldItFailed() throws Exception {
        server = BackendServer.start(0);
        Answer unknown = request(city("999999999", "Nowhere"));
        assertTrue(unknown.failed);
        assertNull(unknown.info);

        // Guangzhou succeeds while the server runs. The same city then fails once the server is
        // stopped, so an earlier success does not carry over to a later request.
        assertFalse(request(city("101280101", "Guangzhou")).failed);
        server.stop();
        server = null;
        Answer offline = request(city("101280101", "Guangzhou"));
        assertTrue(offline.failed);
        assertNull(offline.info);
    }
}
