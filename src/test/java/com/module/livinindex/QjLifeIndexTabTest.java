/*
 * Tests of QjLifeIndexTabPresenter with a lambda page that stores the LifeIndexRootBean it
 * receives. load starts the backend, builds the presenter over a QjLifeIndexTabModel made from
 * REPOSITORY, requests one area code and polls until the page receives a bean or about three
 * seconds pass. Tests compare the beans for two area codes and check that an unknown code leaves
 * the result null.
 */
package com.module.livinindex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.module.livinindex.bean.LifeIndexRootBean;
import com.module.livinindex.model.QjLifeIndexTabModel;
import com.module.livinindex.presenter.QjLifeIndexTabPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import unnamed.AppComponent;
import unnamed.ErrorHandlerConfig;
import unnamed.IndexTabView;
import unnamed.RetrofitHolder;
import unnamed.xq;

/** The life-index page's presenter loads a city's indices from the server, grouped into one tab per type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjLifeIndexTabTest {

    /** The app's repository manager as the model gets it: API services from the app's Retrofit. */
    private static final xq REPOSITORY = new xq() {
        @NonNull
        @Override
        public <T> T createService(@NonNull Class<T> serviceClass) {
            // Services come from RetrofitHolder's shared Retrofit.
            return RetrofitHolder.getInstance().getRetrofit().create(serviceClass);
        }

        @NonNull
        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }
    };

    private static LifeIndexRootBean load(String areaCode) throws InterruptedException {
        backend.BackendServer.start(0);
        // A one-element array, so the lambda below can store the result.
        LifeIndexRootBean[] shown = new LifeIndexRootBean[1];
        // IndexTabView takes a lambda, so it has a single method, and the page only keeps the
        // bean.
        IndexTabView page = rootIndexData -> shown[0] = rootIndexData;
        QjLifeIndexTabPresenter presenter = new QjLifeIndexTabPresenter(new QjLifeIndexTabModel(REPOSITORY), page);
        // Assigned by hand because nothing injects the presenter's error handler here.
        presenter.mErrorHandler = new ErrorHandlerConfig(RuntimeEnvironment.getApplication()).build();
        // Only the area code is given; the other three arguments are empty strings.
        presenter.getLifeIndexData("", areaCode, "", "");
        // At most 150 rounds of idling and a 20 ms sleep before giving up.
        for (int i = 0; i < 150 && shown[0] == null; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Null if no bean arrived in time, or if the presenter passed null.
        return shown[0];
    }

    @Test
    public void eachCityGetsItsOwnIndicesOneTabPerType() throws Exception {
        // Both area codes go through the same steps; the differing car-wash details and tab sizes
        // show that each code gets its own data from the server.
        LifeIndexRootBean beijing = load("101010100");
        assertEquals(2, beijing.getLiving().size());
        assertEquals("穿衣", beijing.getLiving().get(0).getLivingList().get(0).getName());
        assertEquals("天气干燥无雨，适宜洗车。", beijing.getLiving().get(0).getLivingList().get(1).getDetails());
        assertEquals(2, beijing.getLiving().get(1).getLivingList().size());

        LifeIndexRootBean guangzhou = load("101280101");
        assertEquals("有降雨，不宜洗车。", guangzhou.getLiving().get(0).getLivingList().get(1).getDetails());
        assertEquals(1, guangzhou.getLiving().get(1).getLivingList().size());
    }

    @Test
    public void aCityTheServerDoesNotKnowShowsNothing() throws Exception {
        // Null covers both a callback with no data and no callback at all within the wait.
        assertNull(load("999999999"));
    }
}
