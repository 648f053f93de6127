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
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.holder.CommItemHolder;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.bean.item.QjHome15DayBean;
import com.pridenor.weather.main.bean.item.QjHome24HourBean;
import com.pridenor.weather.main.fragment.mvvm.bean.QjResponseData;
import com.pridenor.weather.main.fragment.mvvm.vm.QjWeatherModel;
import com.pridenor.weather.main.holder.item.QjHome15DayHolder;
import com.pridenor.weather.main.holder.item.QjHome24HourHolder2;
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
 * Jobs 12 and 13 on the home page: the city's list (QjWeatherModel against the backend) goes into the page's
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
     * Job 13: Shanghai's days in the 15-day card, from the first on (highs 11, 10, 12 and lows 6, 5, 7 in turn; the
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
     * Job 12: the 24-hour card shows Shanghai's hours, each with its temperature, and marks where tomorrow begins. The
     * backend's hours and days carry fixed dates, and the card shows only today's and tomorrow's hours not yet past:
     * here they are moved to start at this hour, the two days to today and tomorrow.
     */
    @Test
    public void twentyFourHourCardShowsTheHoursFromNow() throws Exception {
        QjMultiTypeAdapter page = homeList("101020100");
        QjHome24HourBean bean = (QjHome24HourBean) page.getItem(page.getPosition(401));
        QjHome15DayBean days = (QjHome15DayBean) page.getItem(page.getPosition(403));
        Calendar hour = Calendar.getInstance();
        hour.set(Calendar.MINUTE, 0);
        hour.set(Calendar.SECOND, 0);
        hour.set(Calendar.MILLISECOND, 0);
        int hourOfDay = hour.get(Calendar.HOUR_OF_DAY);
        List<QjHours72Bean.HoursEntity> hours = bean.getHour24Data();
        assertEquals(24, hours.size());
        List<Integer> temps = new ArrayList<>();
        for (int i = 0; i < hours.size(); i++) {
            hours.get(i).date = String.valueOf(hour.getTimeInMillis() + i * 3600_000L);
            temps.add(hours.get(i).getTemperValue());
        }
        Calendar midnight = (Calendar) hour.clone();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        ArrayList<D45WeatherX> twoDays = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            D45WeatherX d = days.getDay15List().get(i);
            twoDays.add(new D45WeatherX(midnight.getTimeInMillis() + i * 86400_000L, null, null, null, d.getSkycon(),
                    d.getTemp(), d.getWind(), d.getAqi(), null, null, null, null, 0, false));
        }
        bean.setDay2List(twoDays);

        QjHome24HourHolder2 card = (QjHome24HourHolder2) bind(page, 401);
        RecyclerView list = card.getBinding().rv24Hour;
        QjHome24HourAdapter shown = (QjHome24HourAdapter) list.getAdapter();
        assertNotNull(shown);
        List<Integer> shownTemps = new ArrayList<>();
        for (QjHours72Bean.HoursEntity h : shown.getData()) {
            shownTemps.add(h.getTemperValue());
        }
        assertEquals(temps, shownTemps);
        assertEquals(hourOfDay == 0 ? -1 : 24 - hourOfDay, shown.getTomorrowIndex());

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
}
