package com.pridenor.weather.main.fragment.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.google.gson.Gson;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter;
import com.pridenor.weather.main.bean.item.QjHomeItemBean;
import com.pridenor.weather.main.vpfragment.HomeWithFollowedCities;
import com.pridenor.weather.main.vpfragment.QjHomeFragment;
import com.pridenor.weather.widget.FlipLayout;
import com.pridenor.weather.widget.viewpager2.CustomerViewPager2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.Collections;

/**
 * A followed city's page in the home pager asks the backend for the city's weather, and its list holds that
 * city's cards.
 */
@RunWith(RobolectricTestRunner.class)
// a short window: the page lays out its first card (the real-time one) only; the 15-day card below builds a chart
// view that parses a hidden colour and cannot be made here
@Config(qualifiers = "w360dp-h40dp")
public class QjWeatherFragmentTest {

    @Rule
    public final HomeWithFollowedCities cities = new HomeWithFollowedCities();

    private QjWeatherFragment showHomeWith(String code, String name) throws InterruptedException {
        cities.follow(code, name);
        QjHomeFragment home = cities.show();
        QjWeatherFragment page = null;
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof QjWeatherFragment) page = (QjWeatherFragment) f;
            }
            if (page != null && page.getView() != null) {
                RecyclerView list = page.getView().findViewById(R.id.weather_fragment_recyclerview);
                if (list.getAdapter() != null && list.getAdapter().getItemCount() > 1) {
                    break;
                }
            }
        }
        return page;
    }

    private static String temperature(QjWeatherFragment page) {
        View root = page.getView();
        FlipLayout temp = root == null ? null : root.findViewById(R.id.home_item_realtime_temp);
        if (temp == null || temp.getText() == null || temp.getText().length() == 0) {
            return null;
        }
        return temp.getText().toString();
    }

    private static int listSize(QjWeatherFragment page) {
        RecyclerView list = page.getView().findViewById(R.id.weather_fragment_recyclerview);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * The page loads the city's weather from the backend: its list holds the city's cards (real-time card first,
     * named for the city, then the hours and days).
     */
    @Test
    public void thePageLoadsTheCitysWeatherFromTheBackend() throws Exception {
        QjWeatherFragment page = showHomeWith("101020100", "上海");
        assertNotNull(page);
        assertEquals("101020100", page.getAreaCode());
        assertTrue("cards: " + listSize(page), listSize(page) > 3);
        RecyclerView list = page.getView().findViewById(R.id.weather_fragment_recyclerview);
        QjHomeItemBean first = ((QjMultiTypeAdapter) list.getAdapter()).getHomeItemBean();
        assertEquals("101020100", first.areaCode);
        assertEquals("上海", first.cityName);
    }

    /** Two followed cities: each page's real-time card shows its own city's temperature from the backend. */
    @Test
    public void eachCitysRealTimeCardShowsItsOwnTemperature() throws Exception {
        cities.follow("101010100", "北京");
        cities.follow("101280101", "广州");
        QjHomeFragment home = cities.show();
        QjWeatherFragment beijing = pageWithList(home, "101010100");
        QjWeatherFragment guangzhou = pageWithList(home, "101280101");
        assertEquals("3", temperatureOnComingBack(beijing));
        ((CustomerViewPager2) home.getView().findViewById(R.id.home_weather_viewpager)).setCurrentItem(1, false);
        assertEquals("21", temperatureOnComingBack(guangzhou));
    }

    /** That city's page, once its list is in. */
    private static QjWeatherFragment pageWithList(QjHomeFragment home, String code) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f instanceof QjWeatherFragment && code.equals(((QjWeatherFragment) f).getAreaCode())
                        && f.getView() != null && listSize((QjWeatherFragment) f) > 1) {
                    return (QjWeatherFragment) f;
                }
            }
        }
        return null;
    }

    /**
     * The temperature the page's real-time card shows once the user comes back to the app, which has the page ask
     * again: its first answer comes before its list, which reads the emptied real-time cache, so the user may come
     * back again.
     */
    private String temperatureOnComingBack(QjWeatherFragment page) throws InterruptedException {
        for (int i = 0; i < 3 && temperature(page) == null; i++) {
            cities.leaveAndComeBack();
            for (int j = 0; j < 50 && temperature(page) == null; j++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                Thread.sleep(20);
            }
        }
        return temperature(page);
    }

    /**
     * The home page's ad update (what its ad timer posts) has the real-time card ask for its float ads: none fills
     * here, so the card empties its ad slot (of the ad it held before), and no ClassCastException is printed.
     */
    @Test
    public void anAdUpdateAsksTheRealTimeCardForItsAd() throws Exception {
        QjWeatherFragment page = showHomeWith("101020100", "上海");
        ViewGroup slot = page.getView().findViewById(R.id.adLeft);
        slot.addView(new View(slot.getContext()));
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(printed, true));
        try {
            EventBus.getDefault().post(new UpdateAdEvent());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        } finally {
            System.setErr(err);
        }
        assertFalse(printed.toString(), printed.toString().contains("ClassCastException"));
        assertEquals(0, slot.getChildCount());
    }

    /** Two real-time answers close together (as a refresh brings them): the card shows the later one's temperature. */
    @Test
    public void aSecondRealTimeAnswerSoonAfterTheFirstIsShown() throws Exception {
        QjWeatherFragment page = showHomeWith("101020100", "上海");
        QjMultiTypeAdapter adapter = (QjMultiTypeAdapter) ((RecyclerView) page.getView().findViewById(R.id.weather_fragment_recyclerview)).getAdapter();
        for (int temperature : new int[]{30, 31}) {
            QjRealTimeWeatherBean realTime = new Gson().fromJson("{}", QjRealTimeWeatherBean.class);
            realTime.setTemperature(temperature);
            adapter.getHomeItemBean().realTime = realTime;
            adapter.onBindViewHolder(adapter.getHomeItemHolder(), 0, Collections.singletonList(QjMultiTypeAdapter.UpdateType.REAL_TIME));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("31", temperature(page));
    }

    /** A city the backend does not know: the page gets no weather of this or another city: its real-time card shows no temperature. */
    @Test
    public void aCityTheBackendDoesNotKnowShowsNoWeather() throws Exception {
        QjWeatherFragment page = showHomeWith("999999999", "无");
        assertNotNull(page);
        assertNull(temperature(page));
        assertNull(page.getCurrentRealTimeBean());
    }
}
