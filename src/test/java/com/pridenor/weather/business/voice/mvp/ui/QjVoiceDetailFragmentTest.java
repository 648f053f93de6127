package com.pridenor.weather.business.voice.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.comm.common_res.entity.D45RainDayInfo;
import com.comm.common_res.entity.D45RainTrend;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.Skycon;
import com.comm.common_res.entity.Temp;
import com.pridenor.weather.business.voice.vm.QjVoiceViewModel;
import com.pridenor.weather.main.bean.QjDays16Bean;
import com.pridenor.weather.main.bean.item.QjVideo45DayItemBean;
import com.pridenor.weather.main.fragment.mvvm.vm.QjWeatherModel;
import com.pridenor.weather.main.holder.item.QjVideo45DayItemHolder;
import com.pridenor.weather.main.holder.item.QjVideoTodayItemHolder;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendRule;
import unnamed.DateUtils2;
import unnamed.HomeCallback;
import unnamed.MmkvStore2;
import unnamed.SettingsStore;

/**
 * The voice detail screen (QjVoiceDetailFragment, which QjVoiceDetailActivity adds when the city page's voice
 * button opens it) shows the city's spoken-weather cards, and its 45-day card's summary and day list.
 */
@RunWith(RobolectricTestRunner.class)
public class QjVoiceDetailFragmentTest {

    private static final long DAY = 24L * 3600 * 1000;

    @Rule
    public final BackendRule backend = new BackendRule();

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The city page (QjWeatherModel) fetches the followed city's weather from the backend and stores it. */
    private static void cityPageFetches(String areaCode, String name) throws InterruptedException {
        Activity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjWeatherModel model = new QjWeatherModel(page.getApplication());
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        model.requestData(page, city);
        idleUntil(() -> model.getResponseData().getValue() != null);
        assertNotNull("the city page got its weather", model.getResponseData().getValue());
    }

    private static D45WeatherX dayOf(List<D45WeatherX> days, java.util.Date date) {
        for (D45WeatherX day : days) {
            if (DateUtils2.isSameDay(day.getCurDate(), date)) {
                return day;
            }
        }
        return null;
    }

    /**
     * The voice page's own request names no city (its parameter names are hidden), so it builds today's card from
     * the forecast the city page stored: today's and tomorrow's lows and highs of the city as the backend serves them.
     */
    @Test
    public void voiceScreenShowsTodaysCardOfTheCity() throws Exception {
        String shanghai = "101020100";
        SettingsStore.getInstance().setPrimaryKey(shanghai);
        SettingsStore.getInstance().setSecondaryKey("上海");
        cityPageFetches(shanghai, "上海");
        QjDays16Bean stored = MmkvStore2.getDays16BeanCached(shanghai);
        // the backend's first day, which it dates yesterday
        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        yesterday.set(java.util.Calendar.HOUR_OF_DAY, 0);
        yesterday.set(java.util.Calendar.MINUTE, 0);
        yesterday.set(java.util.Calendar.SECOND, 0);
        yesterday.set(java.util.Calendar.MILLISECOND, 0);
        yesterday.add(java.util.Calendar.DAY_OF_MONTH, -1);
        assertEquals("Shanghai's forecast from the backend", yesterday.getTimeInMillis(), stored.days.get(0).getDate());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, QjVoiceDetailFragment.getInstance(80, "上海")).commitNow();
        RecyclerView list = activity.findViewById(R.id.voice_frgt_recyclerview);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.findViewHolderForAdapterPosition(0) != null);

        // today's card, the operation slot, the ad slot (no fill), the 45-day card
        assertEquals(4, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertTrue("today's card comes first", first instanceof QjVideoTodayItemHolder);
        QjVideoTodayItemHolder card = (QjVideoTodayItemHolder) first;
        assertEquals(View.VISIBLE, card.rootView.getVisibility());
        // Shanghai has no alert: the card opens on the real-time view, not the alert view
        assertEquals(View.VISIBLE, card.realTimeView.getVisibility());
        assertEquals(View.GONE, card.alertView.getVisibility());

        D45WeatherX today = dayOf(stored.days, DateUtils2.getToday());
        D45WeatherX tomorrow = dayOf(stored.days, new java.util.Date(System.currentTimeMillis() + DAY));
        assertNotNull("the backend's forecast covers today", today);
        assertEquals(today.getMinTemp() + "" + today.getMaxTemp(), card.dayView.right21.getText().toString());
        assertEquals(tomorrow.getMinTemp() + "" + tomorrow.getMaxTemp(), card.tomorrowView.right21.getText().toString());
    }

    /**
     * The city page's voice button starts QjVoiceDetailActivity with the position and the city's name (both extras
     * under hidden keys); the page opens with the voice detail fragment in its content frame, showing today's card.
     */
    @Test
    public void voiceButtonOpensTheDetailPageWithTodaysCard() throws Exception {
        String beijing = "101010100";
        SettingsStore.getInstance().setPrimaryKey(beijing);
        SettingsStore.getInstance().setSecondaryKey("北京");
        cityPageFetches(beijing, "北京");

        android.content.Intent intent = new android.content.Intent(
                org.robolectric.RuntimeEnvironment.getApplication(), QjVoiceDetailActivity.class);
        intent.putExtra(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), 80);
        intent.putExtra(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), "北京");
        QjVoiceDetailActivity page = Robolectric.buildActivity(QjVoiceDetailActivity.class, intent).setup().get();

        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.frame_content) instanceof QjVoiceDetailFragment);
        RecyclerView list = page.findViewById(R.id.voice_frgt_recyclerview);
        idleUntil(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        assertTrue("today's card comes first", list.findViewHolderForAdapterPosition(0) instanceof QjVideoTodayItemHolder);
        QjVideoTodayItemHolder card = (QjVideoTodayItemHolder) list.findViewHolderForAdapterPosition(0);
        D45WeatherX today = dayOf(MmkvStore2.getDays16BeanCached(beijing).days, DateUtils2.getToday());
        assertEquals(today.getMinTemp() + "" + today.getMaxTemp(), card.dayView.right21.getText().toString());
    }

    private static D45WeatherX forecast(int offset) {
        return new D45WeatherX(System.currentTimeMillis() + offset * DAY, null, null, null,
                new Skycon("CLOUDY", "CLOUDY", "CLOUDY"), new Temp(8f, 12f, 4f),
                null, null, null, null, null, null, 0, false);
    }

    private static D45RainDayInfo rainDay(int offset) {
        return new D45RainDayInfo(System.currentTimeMillis() + offset * DAY,
                new Skycon("LIGHT_RAIN", "LIGHT_RAIN", "LIGHT_RAIN"), new Temp(8f, 10f, 6f));
    }

    private static QjVideo45DayItemHolder monthCard(QjVideo45DayItemBean bean) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(page, "voice").commitNow();
        View view = LayoutInflater.from(activity).inflate(R.layout.qj_item_video_45day, null, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        QjVideo45DayItemHolder holder = new QjVideo45DayItemHolder(view, page);
        holder.bindData(bean, new ArrayList<>());
        return holder;
    }

    /**
     * The 45-day card leads with its rain summary when the rain trend has rainy days (their count and the first
     * two of them), else with the warming days; it lists 5 days from today, and its "more" button opens 15 and
     * closes them again (no unlock ad is due here).
     */
    @Test
    public void monthCardLeadsWithRainThenWarmingAndOpensFifteenDays() throws Exception {
        QjVideo45DayItemBean bean = new QjVideo45DayItemBean();
        for (int i = -2; i < 20; i++) {
            bean.day45List.add(forecast(i));
        }
        D45RainTrend temps = new D45RainTrend(null, null, null);
        temps.setHeatDays(3);
        temps.setCoolDays(0);
        bean.day15TempTrend = temps;
        bean.day15RainTrend = new D45RainTrend(Arrays.asList(rainDay(2), rainDay(5)), null, null);

        QjVideo45DayItemHolder rainy = monthCard(bean);
        assertEquals(View.VISIBLE, rainy.rainLlyt.getVisibility());
        assertEquals(View.GONE, rainy.tempRiseLlyt.getVisibility());
        assertEquals("2", rainy.rainDays.getText().toString());
        assertEquals(View.VISIBLE, rainy.rainTwoLlyt.getVisibility());
        assertEquals(View.GONE, rainy.rainThreeLlyt.getVisibility());
        // the list starts today (the two past days are dropped) and shows 5 days
        assertTrue(bean.day45List.get(0).isToday());
        assertEquals(5, rainy.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, rainy.more.getVisibility());
        assertEquals(View.GONE, rainy.moreRlyt.getVisibility());
        Thread.sleep(850); // the app's click guard lets no tap through within 800 ms of the last one (of any test)
        rainy.more.performClick();
        assertEquals(15, rainy.recyclerView.getAdapter().getItemCount());

        QjVideo45DayItemBean dry = new QjVideo45DayItemBean();
        for (int i = 0; i < 20; i++) {
            dry.day45List.add(forecast(i));
        }
        dry.day15TempTrend = temps;
        dry.day15RainTrend = new D45RainTrend(new ArrayList<>(), null, null);
        QjVideo45DayItemHolder warming = monthCard(dry);
        assertEquals(View.GONE, warming.rainLlyt.getVisibility());
        assertEquals(View.VISIBLE, warming.tempRiseLlyt.getVisibility());
        assertEquals("3", warming.tempRiseLlyt.right1.getText().toString());
    }

    /** The 45-day card's voice button, tapped while nothing plays, starts the 45-day broadcast. */
    @Test
    public void monthCardVoiceButtonStartsTheMonthBroadcast() throws Exception {
        QjVideo45DayItemBean bean = new QjVideo45DayItemBean();
        for (int i = 0; i < 20; i++) {
            bean.day45List.add(forecast(i));
        }
        bean.day15TempTrend = new D45RainTrend(null, null, null);
        bean.day15RainTrend = new D45RainTrend(new ArrayList<>(), null, null);
        QjVideo45DayItemHolder card = monthCard(bean);
        List<Integer> played = new ArrayList<>();
        card.setFragmentCallback(new HomeCallback() {
            @Override
            public void onPlayClick(View view, int index) {
                played.add(index);
            }
        });
        Thread.sleep(850); // the app's click guard
        card.playIcon.performClick();
        assertEquals(Arrays.asList(QjVoiceViewModel.TYPE_MONTH), played);
    }
}
