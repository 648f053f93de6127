package com.pridenor.weather.business.typhoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.pridenor.main.app.QjMainApp;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;
import com.pridenor.weather.business.typhoon.mvp.presenter.QjTyphoonDetailPresenter;
import com.pridenor.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import backend.BackendRule;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import unnamed.LifecycleEvent;
import unnamed.LifecycleProvider;
import unnamed.TyphoonModel;
import unnamed.TyphoonView;
import unnamed.VersionConfig;

/**
 * The typhoon track screen's presenter asks the backend for the active typhoons (TyphoonModel on the app's
 * Retrofit), opens the encoded list and hands the screen the parsed typhoons with their wind circles; a screen already
 * destroyed gets nothing. The screen itself stays open when no typhoon is active (an empty list).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjTyphoonDetailPresenterTest {

    /** The screen as the presenter sees it, with the lifecycle subject that the screen's base class gives out. */
    static class Screen implements TyphoonView, LifecycleProvider<LifecycleEvent> {
        final BehaviorSubject<LifecycleEvent> lifecycle = BehaviorSubject.createDefault(LifecycleEvent.CREATE);
        ArrayList<QjTyphoonSingleNew> typhoons;

        @Override
        public Subject<LifecycleEvent> provideLifecycleSubject() {
            return lifecycle;
        }

        @Override
        public void getTyphoonInfo(ArrayList<QjTyphoonSingleNew> typhoons) {
            this.typhoons = typhoons;
        }

        @Override
        public void showFlipperNews(VersionConfig versionConfig) {
        }
    }

    @Rule
    public final BackendRule backend = new BackendRule();

    private static void waitFor(Screen screen, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (screen.typhoons == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theActiveTyphoonReachesTheScreenWithItsTrackAndForecast() throws Exception {
        Screen screen = new Screen();
        new QjTyphoonDetailPresenter(new TyphoonModel(), screen).requestTyphoonInfos();
        waitFor(screen, 5000);

        assertEquals(1, screen.typhoons.size());
        QjTyphoonSingleNew typhoon = screen.typhoons.get(0);
        assertEquals("202627", typhoon.getId());
        assertEquals(16.0, typhoon.getLocation()[0], 1e-9);
        assertEquals(125.2, typhoon.getLocation()[1], 1e-9);
        assertEquals("15", typhoon.getLastHistoryBean().getPower());
        assertEquals(2, typhoon.getForecast().get(0).getPoints().size());
        // the wind circles the screen draws round the current position: the 7-force radius first (km)
        assertEquals(280, typhoon.getLastHistoryBean().getRadius7()[0]);
        assertEquals(4, typhoon.getLastHistoryBean().getRadius10().length);
        assertEquals(4, typhoon.getLastHistoryBean().getRadius12().length);
    }

    @Test
    public void aDestroyedScreenGetsNoAnswer() throws Exception {
        Screen screen = new Screen();
        QjTyphoonDetailPresenter presenter = new QjTyphoonDetailPresenter(new TyphoonModel(), screen);
        screen.lifecycle.onNext(LifecycleEvent.DESTROY);
        presenter.requestTyphoonInfos();
        waitFor(screen, 1500);
        assertNull(screen.typhoons);
    }

    @Test
    @Config(application = QjMainApp.class) // the screen sets itself up from the app's component
    public void theScreenStaysOpenWhenNoTyphoonIsActive() {
        QjTyphoonDetailActivity page = Robolectric.buildActivity(QjTyphoonDetailActivity.class).setup().get();
        page.getTyphoonInfo(new ArrayList<>());
        assertFalse(page.isFinishing());
    }
}
