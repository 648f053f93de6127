/*
 * Drives QjAlertWarnDetailPresenter against BackendRule and records what it hands a fake screen.
 * request calls getWeatherGroup for an area code, then idles the main looper every 20 ms until
 * setAlertWarnCollection has run or five seconds pass. A separate answered flag is needed because
 * a failed answer delivers null. A null check on the list alone could not tell that apart from no
 * answer yet.
 */
package com.pridenor.weather.business.alertDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pridenor.weather.business.alertDetail.mvp.presenter.QjAlertWarnDetailPresenter;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.BackendRule;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import unnamed.AlertWarnDetailModel;
import unnamed.AlertWarnDetailView;
import unnamed.LifecycleEvent;
import unnamed.LifecycleProvider;

/**
 * The alert detail screen's presenter asks the backend for the city's weather combination and hands the
 * screen its alert list: each city its own alerts, a city without alerts an empty list, a failed answer null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjAlertWarnDetailPresenterTest {

    static class Screen implements AlertWarnDetailView, LifecycleProvider<LifecycleEvent> {
        /**
         * The lifecycle subject starts at CREATE and is never advanced during a test.
         */
        final BehaviorSubject<LifecycleEvent> lifecycle = BehaviorSubject.createDefault(LifecycleEvent.CREATE);
        boolean answered;
        List<QjWarnWeatherPushEntity> alerts;

        @Override
        public Subject<LifecycleEvent> provideLifecycleSubject() {
            return lifecycle;
        }

        @Override
        public void setAlertWarnCollection(List<QjWarnWeatherPushEntity> alertWarnCollection) {
            // Set whatever the list holds, so a null list still counts as an answer and ends the
            // polling.
            answered = true;
            alerts = alertWarnCollection;
        }
    }

    @Rule
    public final BackendRule backend = new BackendRule();

    private static Screen request(String areaCode) throws InterruptedException {
        Screen screen = new Screen();
        new QjAlertWarnDetailPresenter(new AlertWarnDetailModel(), screen).getWeatherGroup(areaCode);
        long end = System.currentTimeMillis() + 5000;
        while (!screen.answered && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.answered);
        return screen;
    }

    @Test
    public void eachCityGetsItsOwnAlerts() throws Exception {
        // Beijing's two alerts arrive in the backend's order, each with its own type and level.
        List<QjWarnWeatherPushEntity> beijing = request("101010100").alerts;
        assertEquals(2, beijing.size());
        assertEquals("大风", beijing.get(0).type);
        assertEquals("蓝色", beijing.get(0).level);
        assertEquals("道路结冰", beijing.get(1).type);
        assertEquals("黄色", beijing.get(1).level);

        // A city without alerts gets an empty list, not null, which sets it apart from the failed
        // case.
        assertTrue(request("101020100").alerts.isEmpty());
    }

    @Test
    public void aFailedAnswerGivesTheScreenNoList() throws Exception {
        // For this code the backend fails, and the screen is still called, with null.
        assertNull(request("999999999").alerts);
    }
}
