package com.pridenor.weather.main.vpfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.pridenor.weather.widget.viewpager2.CustomerViewPager2;

import com.changan.sky.R;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.pridenor.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * Job 9: the home tab's pager holds one page a followed city; the title names the city of the page shown (the
 * default city first), and swiping to the next page names that one.
 */
@RunWith(RobolectricTestRunner.class)
// a short window: each page lays out its first card only (the 15-day card builds a chart view that parses a
// hidden colour and cannot be made here)
@Config(qualifiers = "w360dp-h40dp")
public class QjHomeFragmentTest {

    private BackendServer server;
    private static ActivityController<FragmentActivity> host;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        // the city store is kept for the whole run: start with no followed city
        for (AttentionCityEntity followed : QjDBSubDelegateService.getInstance().queryAllAttentionCitys()) {
            QjDBSubDelegateService.getInstance().deleteCity(followed);
        }
    }

    @After
    public void tearDown() {
        if (host != null) {
            // the page's popups and window go with the activity
            host.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
        for (AttentionCityEntity followed : QjDBSubDelegateService.getInstance().queryAllAttentionCitys()) {
            QjDBSubDelegateService.getInstance().deleteCity(followed);
        }
    }

    private static AttentionCityEntity city(String code, String name) {
        AttentionCityEntity e = new AttentionCityEntity();
        e.setAreaCode(code);
        e.setCityName(name);
        return e;
    }

    @Test
    public void eachFollowedCityHasItsPageAndTheTitleNamesIt() {
        QjDBSubDelegateService.getInstance().insertCity(city("101010100", "北京"));
        QjDBSubDelegateService.getInstance().insertCity(city("101020100", "上海"));

        FragmentActivity activity = (host = Robolectric.buildActivity(FragmentActivity.class).setup()).get();
        QjHomeFragment home = new QjHomeFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        CustomerViewPager2 pager = home.getView().findViewById(R.id.home_weather_viewpager);
        assertEquals(2, pager.getAdapter().getItemCount());
        TextView title = home.getView().findViewById(R.id.weather_main_newstitle_top);
        assertEquals("北京", title.getText().toString());
        assertEquals(listOf("101010100", "101020100"), pageCities(activity));

        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("上海", title.getText().toString());
    }

    private static List<String> listOf(String... codes) {
        List<String> list = new ArrayList<>();
        for (String c : codes) list.add(c);
        return list;
    }

    private static List<String> pageCities(FragmentActivity activity) {
        List<String> codes = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof QjWeatherFragment) {
                    codes.add(((QjWeatherFragment) child).getAreaCode());
                }
            }
        }
        return codes;
    }
}
