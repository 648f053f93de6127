/*
 * Runs QjSearchWeatherActivity under a HomeWithFollowedCities rule, with a BackendServer where a
 * test needs one. The province-to-city picker is found as a QjSearchWeatherAddCityHolder among the
 * page's RecyclerView rows. A province is handed to its onClickArea, and its adapter data is read
 * once the server answers. Other tests cover a failed request closing the loading dialog, an
 * already followed district giving one switch event, and the locate button giving the home pager a
 * first followed city. Each wait mixes real sleeps with main-looper time and stops as soon as its
 * condition holds.
 */
package com.component.modifycity.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.component.modifycity.AreaPicks.area;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.component.modifycity.AreaPicks;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.holders.QjSearchWeatherAddCityHolder;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.service.QjLocateCityTest;
import com.pridenor.weather.main.vpfragment.HomeWithFollowedCities;
import com.pridenor.weather.main.vpfragment.QjHomeFragment;
import com.pridenor.weather.widget.viewpager2.CustomerViewPager2;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.simple.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

/**
 * The add-your-city page lists a province's cities as the backend gives them; its locate button has the
 * home page follow the located city.
 */
@RunWith(RobolectricTestRunner.class)
public class QjSearchWeatherActivityTest {

    /**
     * Only the locate test calls show() on this rule, to get the home fragment whose pager it
     * watches.
     */
    @Rule
    public final HomeWithFollowedCities home = new HomeWithFollowedCities();

    @Test
    public void pickingAProvinceListsItsCitiesFromTheBackend() throws Exception {
        BackendServer server = BackendServer.start(0);
        try {
            QjSearchWeatherAddCityHolder holder = areaPick(Robolectric.buildActivity(QjSearchWeatherActivity.class).setup().get());
            holder.onClickArea(area("101280000", "广东", 1));
            // Up to 50 rounds of a 50 ms sleep plus 100 ms of looper time, stopping once 广州
            // appears; the full list is then compared in the server's order.
            for (int i = 0; i < 50 && !names(holder).contains("广州"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertEquals(List.of("广州", "深圳", "佛山", "东莞"), names(holder));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedAreaRequestTakesTheLoadingDialogAway() throws Exception {
        BackendServer.start(0).stop(); // the app now asks a server that is gone: the request fails
        QjSearchWeatherAddCityHolder holder = areaPick(Robolectric.buildActivity(QjSearchWeatherActivity.class).setup().get());
        holder.onClickArea(area("101280000", "广东", 1));
        // The dialog must already be showing before any looper time runs.
        assertTrue(holder.getLoadingDialog().isShowing());
        // Up to 60 rounds while the failure comes back; afterwards the dialog must be gone.
        for (int i = 0; i < 60 && holder.getLoadingDialog().isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertFalse(holder.getLoadingDialog().isShowing());
    }

    @Test
    public void aFollowedDistrictPickedAgainIsSwitchedToOnce() {
        // Registered before the page is built so its one event is counted, and unregistered in
        // finally.
        AreaPicks.Switches switches = new AreaPicks.Switches();
        EventBus.getDefault().register(switches);
        try {
            QjSearchWeatherActivity page = Robolectric.buildActivity(QjSearchWeatherActivity.class).setup().get();
            QjAreaInfoResponseEntity nanshan = area("101280605", "南山", 4);
            nanshan.setHasAttentioned(true);
            areaPick(page).onClickArea(nanshan);
            // No server is started for this pick; one idle of the main looper runs what the pick
            // posted.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, switches.events.size());
            assertTrue(page.isFinishing());
        } finally {
            EventBus.getDefault().unregister(switches);
        }
    }

    /**
     * Lays the list out 4000 tall so each row gets a view holder, because
     * findViewHolderForAdapterPosition returns null for rows not laid out; if several rows were
     * pickers the last one wins, and finding none fails the test.
     */
    private static QjSearchWeatherAddCityHolder areaPick(QjSearchWeatherActivity page) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        QjSearchWeatherAddCityHolder holder = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (h instanceof QjSearchWeatherAddCityHolder) holder = (QjSearchWeatherAddCityHolder) h;
        }
        assertNotNull("the page offers the province-to-city pick", holder);
        return holder;
    }

    /**
     * Reads names from the adapter's data rather than from views, so no layout is needed.
     */
    private static List<String> names(QjSearchWeatherAddCityHolder holder) {
        List<String> names = new ArrayList<>();
        for (QjAreaInfoResponseEntity e : holder.getAdapter().getData()) {
            names.add(e.getAreaName());
        }
        return names;
    }

    @Test
    @Config(shadows = QjLocateCityTest.PlaceGeocoder.class)
    public void locatingHasTheHomePageFollowTheLocatedCity() throws Exception {
        QjHomeFragment homePage = home.show(); // a first run: no city followed, no location permission yet
        // Permission is granted only after show(), so the home page was built without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.1291); // 广州 where the backend keeps it
        here.setLongitude(113.2644);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // Only locality and sub-locality are set; the sub-locality is what the home title shows at
        // the end.
        Address place = new Address(Locale.CHINA);
        place.setLocality("广州市");
        place.setSubLocality("越秀区");
        // The static answer of QjLocateCityTest's shadow, which this test installs through
        // @Config.
        QjLocateCityTest.PlaceGeocoder.answer = List.of(place);

        QjSearchWeatherActivity page = Robolectric.buildActivity(QjSearchWeatherActivity.class).setup().get();
        // The test only clicks the locate button; location, the server call and the home page
        // update follow without further calls from it.
        page.findViewById(R.id.rl_top_location_root).performClick();
        CustomerViewPager2 pager = homePage.getView().findViewById(R.id.home_weather_viewpager);
        // Waits up to 100 rounds for the home pager to have an adapter with at least one page.
        for (int i = 0; i < 100 && (pager.getAdapter() == null || pager.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(page.isFinishing());
        assertEquals(1, pager.getAdapter().getItemCount());
        // The located city is stored with the server's area code and marked as the position city.
        AttentionCityEntity followed = QjDBSubDelegateService.getInstance().queryAllAttentionCitys().get(0);
        assertEquals("101280101", followed.getAreaCode()); // the backend's area at that position
        assertTrue(followed.isPositionCity());
        // The home title shows the district from the geocoder, 越秀区, not the city name.
        TextView title = homePage.getView().findViewById(R.id.weather_main_newstitle_top);
        assertEquals("越秀区", title.getText().toString());
    }
}
