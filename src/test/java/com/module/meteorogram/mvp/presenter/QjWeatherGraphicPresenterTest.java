/*
 * Wires a RepositoryManager whose services come from the shared Retrofit instance into the model
 * and presenter, together with a recording Page. It fires the image request and pumps the main
 * looper until the page's graphic callback arrives, then reads what was recorded. One test runs
 * against a live backend. The other starts and stops a server first, so the request fails and only
 * the callback with nothing in it arrives.
 */
package com.module.meteorogram.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.comm.common_res.entity.MinutelyShowerImages;
import com.comm.common_res.entity.TsGraphicBean;
import com.comm.common_res.entity.weather.WaterEntity;
import com.module.meteorogram.mvp.model.QjWeatherGraphicModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import unnamed.ErrorHandlerConfig;
import unnamed.RepositoryManager;
import unnamed.RetrofitHolder;
import unnamed.WeatherGraphicView;

/**
 * The meteorogram's frames. The presenter asks the backend for the radar and map frames, unpacks them and
 * hands them to its page (the page itself, QjWeatherGraphicActivity, waits for the map SDK); with no server the page
 * hears that nothing came.
 */
@RunWith(RobolectricTestRunner.class)
public class QjWeatherGraphicPresenterTest {
    /**
     * Set per test and stopped after it; the no-server test nulls it itself.
     */
    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** What the page is told. */
    private static final class Page implements WeatherGraphicView {
        /**
         * Flipped only by setGraphicData, so the wait in ask ends on the map callback; the radar
         * callback alone does not end it.
         */
        boolean told;
        MinutelyShowerImages radar;
        TsGraphicBean map;

        @Override
        public void setMinutelyShowerImagesData(MinutelyShowerImages entity) {
            radar = entity;
        }

        @Override
        public void setGraphicData(TsGraphicBean data) {
            map = data;
            told = true;
        }

        @Override
        public void setMinWaterData(WaterEntity entity, boolean showClickMarker) {
        }

        @NonNull
        @Override
        public Activity getActivity() {
            return null;
        }
    }

    private static Page ask() throws InterruptedException {
        RepositoryManager repository = new RepositoryManager() {
            @NonNull
            @Override
            public <T> T createService(@NonNull Class<T> serviceClass) {
                // Each service interface is created from the shared Retrofit instance, so requests
                // use that instance's base URL and converters.
                return RetrofitHolder.getInstance().getRetrofit().create(serviceClass);
            }

            @NonNull
            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }
        };
        Page page = new Page();
        QjWeatherGraphicPresenter presenter = new QjWeatherGraphicPresenter(new QjWeatherGraphicModel(repository), page);
        presenter.mErrorHandler = new ErrorHandlerConfig(RuntimeEnvironment.getApplication()).build();
        presenter.requestGraphicShowerImages();
        // At most 300 rounds of draining the looper and sleeping 10 ms, about 3 s of wall time;
        // the page is returned even if told is still false, and the assertions then fail.
        for (int i = 0; i < 300 && !page.told; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return page;
    }

    @Test
    public void theFramesOfTheBackendReachThePage() throws Exception {
        server = BackendServer.start(0);
        Page page = ask();

        assertNotNull(page.radar);
        assertEquals(3, page.radar.images.size());
        assertEquals("https://img.example.invalid/radar/2.png", page.radar.images.get(2).url);
        // A 1e-9 tolerance makes the double coordinate match 60.08 practically exactly.
        assertEquals(60.08, page.radar.images.get(0).lat2, 1e-9);
        assertNotNull(page.map);
        assertEquals(2, page.map.getT2mList().size());
        assertEquals("09:00", page.map.getT2mList().get(1).getTime());
    }

    @Test
    public void withNoServerThePageHearsNothingCame() throws Exception {
        server = BackendServer.start(0);
        // The server is stopped right after starting, so the app points at an address nothing
        // answers. Nulling the field keeps the after-hook from stopping it a second time.
        server.stop();
        server = null;
        Page page = ask();

        // told true with map null means setGraphicData was called with null: the page was told,
        // but it got no frames.
        assertTrue(page.told);
        assertNull(page.radar);
        assertNull(page.map);
    }
}
