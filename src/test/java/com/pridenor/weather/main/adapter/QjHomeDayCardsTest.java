package com.pridenor.weather.main.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.bean.item.QjHome24HourBean;
import com.pridenor.weather.main.fragment.mvvm.bean.QjResponseData;
import com.pridenor.weather.main.fragment.mvvm.vm.QjWeatherModel;
import com.pridenor.weather.main.holder.item.QjHome15DayHolder;
import com.pridenor.weather.main.holder.item.QjHome24HourHolder2;
import com.pridenor.weather.main.holder.item.QjHome3DayHolder;
import com.pridenor.weather.main.holder.item.QjHomeAirQualityHolder;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import backend.BackendServer;
import unnamed.HomeCallback;

/**
 * The home page's 24-hour and 15-day cards: the city's list (QjWeatherModel against the backend) goes into the page's
 * QjMultiTypeAdapter, which hands the 24-hour and the 15-day items to their cards.
 */
@RunWith(RobolectricTestRunner.class)
public class QjHomeDayCardsTest {
    private BackendServer server;
    private FragmentActivity activity;
    private Fragment fragment;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "city").commitNow();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private QjMultiTypeAdapter homeList(String areaCode) throws InterruptedException {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        QjWeatherModel model = new QjWeatherModel(activity.getApplication());
        model.requestData(activity, city);
        long end = System.currentTimeMillis() + 20000;
        while (model.getResponseData().getValue() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        QjResponseData data = model.getResponseData().getValue();
        assertNotNull(data);
        QjMultiTypeAdapter adapter = new QjMultiTypeAdapter(activity, fragment, (List<CommItemBean>) data.getList(), "");
        adapter.setFragmentCallback(new HomeCallback() {
        });
        return adapter;
    }

    private CommItemHolder<?> bind(QjMultiTypeAdapter adapter, int viewType) {
        int position = adapter.getPosition(viewType);
        assertTrue(position >= 0);
        RecyclerView page = new RecyclerView(activity);
        page.setLayoutManager(new LinearLayoutManager(activity));
        CommItemHolder holder = adapter.onCreateViewHolder(page, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    /**
     * Shanghai's days in the 15-day card, from the first on (highs 11, 10, 12 and lows 6, 5, 7 in turn; the
     * list ends at the strip's end date, so how many show depends on the day), the first chosen; the highest high and
     * the lowest low are the ones the rows mark, and the lowest high and highest low bound the chart.
     */
    @Test
    public void fifteenDayCardShowsTheCitysDays() throws Exception {
        QjHome15DayHolder card = (QjHome15DayHolder) bind(homeList("101020100"), 403);
        assertEquals(View.VISIBLE, card.getBinding().rv15Day.getVisibility());
        QjHome15DayAdapter days = (QjHome15DayAdapter) card.getBinding().rv15Day.getAdapter();
        int[] highs = {11, 10, 12};
        int[] lows = {6, 5, 7};
        assertTrue(days.getItemCount() >= 3 && days.getItemCount() <= 15);
        for (int i = 0; i < days.getItemCount(); i++) {
            assertEquals(highs[i % 3], days.getData().get(i).getMaxTemp());
            assertEquals(lows[i % 3], days.getData().get(i).getMinTemp());
        }
        assertEquals(12, days.getDayMaxTemp());
        assertEquals(10, days.getDayMinTemp());
        assertEquals(5, days.getNightMinTemp());
        assertEquals(7, days.getNightMaxTemp());
        assertEquals(0, days.getSelectIndex());
    }

    /**
     * The 24-hour card shows Shanghai's hours, each with its temperature, and marks where tomorrow begins (the
     * backend serves the hours from this hour on, the days from yesterday on).
     */
    @Test
    public void twentyFourHourCardShowsTheHoursFromNow() throws Exception {
        QjMultiTypeAdapter page = homeList("101020100");
        QjHome24HourBean bean = (QjHome24HourBean) page.getItem(page.getPosition(401));
        int hourOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        List<QjHours72Bean.HoursEntity> hours = bean.getHour24Data();
        assertEquals(24, hours.size());
        List<Integer> temps = new ArrayList<>();
        for (QjHours72Bean.HoursEntity h : hours) {
            temps.add(h.getTemperValue());
        }

        QjHome24HourHolder2 card = (QjHome24HourHolder2) bind(page, 401);
        RecyclerView list = card.getBinding().rv24Hour;
        QjHome24HourAdapter shown = (QjHome24HourAdapter) list.getAdapter();
        assertNotNull(shown);
        // the card puts a sunrise or sunset row (a copy of the hour it falls in) before that hour: the hours are the
        // rows whose date the next row does not repeat
        List<QjHours72Bean.HoursEntity> rows = shown.getData();
        List<Integer> shownTemps = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            if (i == rows.size() - 1 || !rows.get(i).date.equals(rows.get(i + 1).date)) {
                shownTemps.add(rows.get(i).getTemperValue());
            }
        }
        assertEquals(temps, shownTemps);
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.set(Calendar.HOUR_OF_DAY, 0);
        tomorrow.set(Calendar.MINUTE, 0);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        if (hourOfDay == 0) {
            assertEquals(-1, shown.getTomorrowIndex());
        } else {
            assertEquals(String.valueOf(tomorrow.getTimeInMillis()), rows.get(shown.getTomorrowIndex()).date);
        }

        activity.setContentView(card.itemView);
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 800);
        ShadowLooper.idleMainLooper();
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        TextView temp = first.findViewById(R.id.tvTemp);
        TextView marked = first.findViewById(R.id.tvTempMm);
        assertEquals(String.valueOf(temps.get(0)), temp.getVisibility() == View.VISIBLE
                ? temp.getText().toString() : marked.getText().toString());
    }

    /**
     * The 3-day card shows Shanghai's yesterday, today and tomorrow (highs 11, 10, 12, lows 6, 5, 7: 12 and 5
     * marked), and the air-quality card the city's AQI (41) and grade with its six pollutants; 北京's card its own grade.
     */
    @Test
    public void threeDayAndAirQualityCardsShowTheCitysData() throws Exception {
        QjMultiTypeAdapter page = homeList("101020100");
        QjHome3DayHolder days = (QjHome3DayHolder) bind(page, 402);
        QjHome3DayAdapter shown = (QjHome3DayAdapter) days.getBinding().rv3Day.getAdapter();
        assertEquals(3, shown.getItemCount());
        assertEquals(Integer.valueOf(12), shown.getMaxTemp());
        assertEquals(Integer.valueOf(5), shown.getMinTemp());
        QjHomeAirQualityHolder air = (QjHomeAirQualityHolder) bind(page, 404);
        assertEquals("41", air.getBinding().tvAirAqi.getText().toString());
        assertEquals("优", air.getBinding().tvAirAqiDesc.getText().toString());
        assertEquals(6, air.getBinding().rvAirQuality.getAdapter().getItemCount());
        QjHomeAirQualityHolder beijing = (QjHomeAirQualityHolder) bind(homeList("101010100"), 404);
        assertEquals("良", beijing.getBinding().tvAirAqiDesc.getText().toString());
    }

    /** A city the backend does not know: the page's cards get no hours and no days, so both hide their lists. */
    @Test
    public void unknownCityShowsNoHoursOrDays() throws Exception {
        QjMultiTypeAdapter page = homeList("999999999");
        QjHome15DayHolder days = (QjHome15DayHolder) bind(page, 403);
        assertEquals(View.GONE, days.getBinding().rv15Day.getVisibility());
        QjHome24HourHolder2 hours = (QjHome24HourHolder2) bind(page, 401);
        assertEquals(View.GONE, hours.getBinding().rv24Hour.getVisibility());
    }
}
