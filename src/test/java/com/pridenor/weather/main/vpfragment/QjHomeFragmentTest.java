package com.pridenor.weather.main.vpfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.pridenor.weather.widget.viewpager2.CustomerViewPager2;

import com.changan.sky.R;
import com.module.livinindex.activity.QjLifeindexDetailActivity;
import com.service.lifes.QjLifeIndexServerDelegate;
import com.pridenor.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.ServiceLocator;

/**
 * The home tab's pager holds one page a followed city; the title names the city of the page shown (the
 * default city first), and swiping to the next page names that one; the other pages ask for the city shown.
 */
@RunWith(RobolectricTestRunner.class)
// a short window: each page lays out its first card only (the 15-day card builds a chart view that parses a
// hidden colour and cannot be made here)
@Config(qualifiers = "w360dp-h40dp")
public class QjHomeFragmentTest {

    @Rule
    public final HomeWithFollowedCities cities = new HomeWithFollowedCities();

    @Test
    public void eachFollowedCityHasItsPageAndTheTitleNamesIt() {
        cities.follow("101010100", "北京");
        cities.follow("101020100", "上海");
        QjHomeFragment home = cities.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        CustomerViewPager2 pager = home.getView().findViewById(R.id.home_weather_viewpager);
        assertEquals(2, pager.getAdapter().getItemCount());
        TextView title = home.getView().findViewById(R.id.weather_main_newstitle_top);
        assertEquals("北京", title.getText().toString());
        assertEquals(List.of("101010100", "101020100"), pageCities(home));

        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("上海", title.getText().toString());
    }

    @Test
    public void theLifeIndexPageAsksForTheCityShown() throws Exception {
        cities.follow("101010100", "北京");
        cities.follow("101280101", "广州");
        QjHomeFragment home = cities.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        CustomerViewPager2 pager = home.getView().findViewById(R.id.home_weather_viewpager);
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // a life index's detail page, as the home page's index card opens it through the life-index service
        ServiceLocator.getInstance().getService(QjLifeIndexServerDelegate.class).openLifeIndexDetail(home.getActivity(), "1", "穿衣", "1");
        ActivityController<QjLifeindexDetailActivity> detail = Robolectric.buildActivity(QjLifeindexDetailActivity.class,
                shadowOf(home.getActivity()).getNextStartedActivity()).setup();
        for (int i = 0; i < 300 && detail.get().getDetailData() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // the backend's days for 广州 (101280101), the city shown
        assertEquals("建议着长袖T恤、衬衫加单裤。", detail.get().getDetailData().get(0).getDetails());
        detail.pause().stop().destroy();
    }

    private static List<String> pageCities(QjHomeFragment home) {
        List<String> codes = new ArrayList<>();
        for (Fragment child : home.getChildFragmentManager().getFragments()) {
            if (child instanceof QjWeatherFragment) {
                codes.add(((QjWeatherFragment) child).getAreaCode());
            }
        }
        return codes;
    }
}
