package com.pridenor.weather.main.vpfragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.component.modifycity.service.QjDBSubDelegateService;
import com.pridenor.weather.app.QjMainApp;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * The home pager in a plain activity, over the backend replacement, with the followed cities a test gives. The city
 * store is kept for the whole run, so each test starts and ends with none; the page's popups and window go with the
 * activity, and the pages' delayed work that is still queued is dropped.
 */
public class HomeWithFollowedCities extends ExternalResource {

    private BackendServer server;
    private ActivityController<FragmentActivity> host;

    @Override
    protected void before() {
        server = BackendServer.start(0);
        unfollowAll();
    }

    @Override
    protected void after() {
        if (host != null) {
            // a page's answer can land after the test's last wait: its delayed work (the data-loaded runnable, 500 ms
            // on) would run on the page once its activity is gone
            QjMainApp.mainHandler.removeCallbacksAndMessages(null);
            host.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
        unfollowAll();
    }

    public void follow(String code, String name) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(code);
        city.setCityName(name);
        QjDBSubDelegateService.getInstance().insertCity(city);
    }

    /** Shows the home pager of the followed cities. */
    public QjHomeFragment show() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        QjHomeFragment home = new QjHomeFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return home;
    }

    /** The user leaves the app and comes back to it. */
    public void leaveAndComeBack() {
        host.pause().stop().restart().start().resume();
    }

    private static void unfollowAll() {
        for (AttentionCityEntity followed : QjDBSubDelegateService.getInstance().queryAllAttentionCitys()) {
            QjDBSubDelegateService.getInstance().deleteCity(followed);
        }
    }
}
