/*
 * Fetches a city's forecast from a local BackendServer through CityWeatherApi, puts it into a
 * QjD15WeatherIndexBean and lets QjWeatherDetailTypeAdapter create and bind the matching holder,
 * as a list would. The tests then read the holder's tab adapter and row adapter. Humidity is the
 * default tab with one row per day, and a tab click switches the rows to the wind list and shows
 * the wind arrow. An empty day list shows the empty view instead of the rows.
 */
package com.pridenor.weather.business.weatherdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.weather.business.weatherdetail.bean.QjD15WeatherIndexBean;
import com.pridenor.weather.business.weatherdetail.bean.QjWeatherIndexBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjD15WeatherIndexHolder;
import com.pridenor.weather.main.bean.QjWeatherBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.CityWeatherApi;
import unnamed.RetrofitHolder;

/**
 * The 15-day daily detail's weather-index card: the detail list's adapter makes the 15-day index card,
 * which shows one row a day of the city's forecast from the backend under four tabs (humidity, wind, pressure,
 * air quality); today's row is chosen, and choosing a tab shows that index's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class QjWeatherIndexCardTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static List<D45WeatherX> days(String areaCode) throws Exception {
        // runBlocking supplies the suspend call's continuation and waits for the answer.
        BaseResponse<QjWeatherBean> answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> RetrofitHolder.RetrofitInstance.getInstance().getRetrofit().create(CityWeatherApi.class)
                        .fetchWeather(areaCode, "", "", 0, "", cont));
        return answer.getData().getD45Weather();
    }

    /**
     * Creates the holder the way a RecyclerView would: the view type comes from
     * getItemViewType(0), then onCreateViewHolder and onBindViewHolder run against a FrameLayout
     * set as the activity's content. The final cast holds only if that type maps to
     * QjD15WeatherIndexHolder.
     */
    private static QjD15WeatherIndexHolder bindCard(List<D45WeatherX> days) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        QjD15WeatherIndexBean bean = new QjD15WeatherIndexBean();
        bean.getDay15List().addAll(days);
        List<CommItemBean> list = new ArrayList<>();
        list.add(bean);
        // A bare Fragment serves as the adapter's host and is never added to the activity's
        // fragment manager.
        QjWeatherDetailTypeAdapter adapter = new QjWeatherDetailTypeAdapter(activity, new Fragment(), list);
        CommItemHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        return (QjD15WeatherIndexHolder) holder;
    }

    @Test
    public void fifteenDayCardShowsEachDaysHumidityAndSwitchesToWind() throws Exception {
        List<D45WeatherX> days = days("101020100");
        QjD15WeatherIndexHolder card = bindCard(days);

        // the tab strip: four tabs, humidity first and chosen
        QjWeatherIndexTabAdapter tabs = card.getTabAdapter();
        // The four tabs are humidity, wind, pressure and air quality.
        assertEquals(4, tabs.getData().size());
        assertEquals(QjWeatherIndexTabAdapter.TabType.HUMIDITY, tabs.getSelectSingle().getTabType());

        // one humidity row a day: the day's humidity as a percentage, the day's date as the row's label
        List<QjWeatherIndexBean> rows = card.getAdapter().getData();
        assertEquals(days.size(), rows.size());
        for (int i = 0; i < days.size(); i++) {
            // Humidity is cut to an int, not rounded, so 67.8 shows as 67%.
            assertEquals((int) (float) days.get(i).getHumidityFloat() + "%", rows.get(i).getText1());
            assertEquals(days.get(i).getDateDesc(), rows.get(i).getText4());
            // Only the row whose day isToday is flagged for selection.
            assertEquals(days.get(i).isToday(), rows.get(i).getNeedSelected());
        }
        // The wind arrow stays hidden while humidity is chosen.
        assertFalse(card.getBinding().ivWind.getVisibility() == View.VISIBLE);

        // choosing the wind tab shows the day's wind force and direction, with the wind arrow
        View windTab = new TextView(card.getBinding().getRoot().getContext());
        windTab.setId(R.id.btnTab);
        windTab.setTag(R.id.position, 1);
        card.onClick(windTab);
        assertEquals(QjWeatherIndexTabAdapter.TabType.WIND, tabs.getSelectSingle().getTabType());
        // assertSame: the row adapter now holds the wind list object itself, not an equal copy.
        assertSame(card.getWindData(), card.getAdapter().getData());
        // Wind rows show the day's wind speed as text1 and its direction as text2.
        assertEquals(String.valueOf(days.get(0).getWindSpeed()), card.getWindData().get(0).getText1());
        assertEquals(days.get(0).getWindDirection(), card.getWindData().get(0).getText2());
        assertTrue(card.getBinding().ivWind.getVisibility() == View.VISIBLE);
    }

    @Test
    public void cardWithoutDaysShowsItsEmptyView() {
        // An empty day list makes the card hide its rows and show the empty view; its humidity
        // list stays empty.
        QjD15WeatherIndexHolder card = bindCard(new ArrayList<>());
        assertEquals(View.VISIBLE, card.getBinding().emptyView.getVisibility());
        assertEquals(View.GONE, card.getBinding().recyclerView.getVisibility());
        assertTrue(card.getHumidityData().isEmpty());
    }
}
