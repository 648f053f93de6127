/*
 * Starts the replacement backend before each test and stops it after. Each test builds a
 * QjStepFindPresenter with a view stub that records the level it is told and each area name shown.
 * ask() calls getAreaInfo and then runs the main looper until the view shows a list or a toast
 * appears. One test walks a province to its cities and then a city to its districts; the other
 * checks that an unknown code ends in the server-error toast and no list.
 */
package com.component.modifycity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.component.modifycity.AreaPicks.area;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.changan.sky.R;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.mvp.model.QjStepFindModel;
import com.component.modifycity.mvp.presenter.QjStepFindPresenter;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * Adding a city by province, city and district: the step-find tab's presenter asks the backend for an
 * area's children (QjCityService over RetrofitHolder) and hands the decoded list to its view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjStepFindTest {

    private BackendServer server;
    private final List<String> shown = new ArrayList<>();
    /**
     * -1 means no list has been shown yet; ask() waits on this value, so it must be reset before
     * each new ask.
     */
    private int shownLevel = -1;
    private QjStepFindPresenter presenter;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        QjStepFindContract.View view = new QjStepFindContract.View() {
            @Override
            public void localHasAttentionedCitys(List<AttentionCityEntity> attentionCityEntities) {
            }

            @Override
            public void showAreaInfo(int statusCode, List<QjAreaInfoResponseEntity> areaInfoList) {
                // The status code passed with the list is the level that was asked, and the tests
                // assert it.
                shownLevel = statusCode;
                for (QjAreaInfoResponseEntity e : areaInfoList) {
                    // The "*" suffix marks an entry reported as a last area, so the expected
                    // strings show which entries have no children.
                    shown.add(e.getAreaName() + (e.isLastArea() ? "*" : ""));
                }
            }

            @Override
            public void noChildrenCitys(QjAreaInfoResponseEntity areaInfoEntity, int addWhere) {
            }

            @Override
            public void showMessage(@NonNull String message) {
            }

            @Override
            public void launchActivity(@NonNull Intent intent) {
            }

            @Override
            public void killMyself() {
            }
        };
        // The presenter is built by hand rather than injected, so its error handler is set on the
        // next line.
        presenter = new QjStepFindPresenter(new QjStepFindModel(null), view);
        // With ResponseErrorListener.EMPTY, the handler itself reports nothing about failed
        // requests.
        presenter.mErrorHandler = RxErrorHandler.builder().with(RuntimeEnvironment.getApplication())
                .responseErrorListener(ResponseErrorListener.EMPTY).build();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void ask(QjAreaInfoResponseEntity area, int level) throws InterruptedException {
        presenter.getAreaInfo(RuntimeEnvironment.getApplication(), area, level);
        // The answer arrives from another thread, so each round sleeps 10 ms and then runs
        // whatever was posted to the main looper. The loop ends when a level is shown, when a
        // toast appears, or after 300 rounds, when the assertions that follow fail.
        for (int i = 0; i < 300 && shownLevel == -1 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aProvinceGivesItsCitiesAndACityItselfThenItsDistricts() throws Exception {
        // Type 1 asked at level 1 is a province, which is expected to give its cities in the
        // server's order.
        ask(area("101280000", "广东", 1), 1);
        assertEquals(1, shownLevel);
        assertEquals("[广州, 深圳, 佛山, 东莞]", shown.toString());

        shown.clear();
        // Both the list and the level are reset, so the second ask waits for its own answer
        // instead of returning at once.
        shownLevel = -1;
        ask(area("101280101", "广州", 2), 2);
        assertEquals(2, shownLevel);
        // a city (type 2 or 3) comes first as a last area the user can follow as it is
        assertEquals("[广州*, 番禺, 从化, 增城, 花都]", shown.toString());
    }

    @Test
    public void anAreaTheServerDoesNotKnowShowsTheServerErrorToast() throws Exception {
        // The backend does not know this code, so no list is expected, only the error toast.
        ask(area("999999999", "无", 1), 1);
        assertEquals(-1, shownLevel);
        assertNotNull(ShadowToast.getLatestToast());
        // The toast uses its own layout, so its text is read from the toast_msg view and compared
        // with the app's server-error string.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.xt_current_server_exception_please_try_again_later_hint),
                ((android.widget.TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_msg)).getText().toString());
    }
}
