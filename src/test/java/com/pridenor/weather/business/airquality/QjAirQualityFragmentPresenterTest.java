/*
 * Drives QjAirQualityFragmentPresenter against the BackendRule server and checks what reaches a
 * fake screen. request builds a Screen, calls getWeatherGroup, then idles the main looper until
 * setAirQualityCollection has stored a collection or eight seconds pass. The screen callback is
 * delivered through the main looper, so idling it is what lets the callback run. The Screen keeps
 * only the collection and the fromNetwork and expired flags. One test reads them for two cities
 * with data, the other for a code the backend fails on.
 */
package com.pridenor.weather.business.airquality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.pridenor.weather.business.airquality.bean.QjAirQualityCollection;
import com.pridenor.weather.business.airquality.bean.QjDayAqiBean;
import com.pridenor.weather.business.airquality.mvp.presenter.QjAirQualityFragmentPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.BackendRule;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import unnamed.IAirQualityModel;
import unnamed.IAirQualityView;
import unnamed.LifecycleEvent;
import unnamed.LifecycleProvider;

/**
 * The air-quality presenter asks the backend for the city's combination, hands the screen the real-time AQI,
 * health advice, the daily AQI in date order and the monitoring stations; a failed answer falls back to the
 * cache, which then counts as out of date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjAirQualityFragmentPresenterTest {

    /**
     * Fake view that also supplies the lifecycle subject the presenter binds to. The subject
     * starts at CREATE and is never moved on, so nothing in the test ends the lifecycle while a
     * request runs.
     */
    static class Screen implements IAirQualityView, LifecycleProvider<LifecycleEvent> {
        final BehaviorSubject<LifecycleEvent> lifecycle = BehaviorSubject.createDefault(LifecycleEvent.CREATE);
        /**
         * getActivity returns this created, started and resumed activity, so the presenter never
         * gets null from it.
         */
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QjAirQualityCollection collection;
        boolean fromNetwork;
        boolean expired;

        @Override
        public Subject<LifecycleEvent> provideLifecycleSubject() {
            return lifecycle;
        }

        @Override
        public Activity getActivity() {
            return activity;
        }

        @Override
        public void setAirQualityCollection(QjAirQualityCollection collection, int from, boolean fromNetwork,
                                            boolean expired, boolean withRealAqi, boolean isHour) {
            // Keeps only the latest call's collection and two of its flags. from, withRealAqi and
            // isHour are dropped, so no test checks them.
            this.collection = collection;
            this.fromNetwork = fromNetwork;
            this.expired = expired;
        }
    }

    @Rule
    public final BackendRule backend = new BackendRule();

    private static Screen request(String areaCode) throws InterruptedException {
        Screen screen = new Screen();
        new QjAirQualityFragmentPresenter(new IAirQualityModel(), screen)
                .getWeatherGroup(areaCode, "", "", "", 1, false);
        // Polls for at most 8 seconds in 20 ms steps and stops as soon as a collection arrives.
        // The assertNotNull below turns a timeout into a clear failure rather than a later null
        // pointer.
        long end = System.currentTimeMillis() + 8000;
        while (screen.collection == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(screen.collection);
        return screen;
    }

    @Test
    public void eachCityAirQualityReachesTheScreen() throws Exception {
        Screen beijing = request("101010100");
        assertTrue(beijing.fromNetwork);
        QjAirQualityCollection c = beijing.collection;
        assertEquals(78, c.getRealAqiBean().getAirAqi(), 0);
        assertEquals(2, c.getHealthAdviceBeanList().size());
        List<QjDayAqiBean> days = c.getDayAqiBeanList();
        assertEquals(3, days.size());
        // Strict less-than on both neighbouring pairs checks ascending order and also that no date
        // repeats among the three days.
        assertTrue(days.get(0).getDate() < days.get(1).getDate());
        assertTrue(days.get(1).getDate() < days.get(2).getDate());
        assertEquals(2, c.getAqiPositionBeanList().size());
        assertEquals("东城东四", c.getAqiPositionBeanList().get(0).getStation());

        Screen shanghai = request("101020100");
        assertEquals(52, shanghai.collection.getRealAqiBean().getAirAqi(), 0);
        // When the backend sends no stations the station list is null, not an empty list.
        assertNull(shanghai.collection.getAqiPositionBeanList());
    }

    @Test
    public void aFailedAnswerFallsBackToTheCacheAsOutOfDate() throws Exception {
        // The backend fails for this code, so the presenter delivers the cached collection with
        // fromNetwork false and expired true. That cache holds no real-time AQI, so getRealAqiBean
        // is null.
        Screen screen = request("999999999");
        assertFalse(screen.fromNetwork);
        assertTrue(screen.expired);
        assertNull(screen.collection.getRealAqiBean());
    }
}
