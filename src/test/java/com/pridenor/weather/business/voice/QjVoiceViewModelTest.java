/*
 * Checks QjVoiceViewModel.requestData falling back to the stored forecast. A six-day forecast is
 * stored in MmkvStore2 under the city set as SettingsStore's primary key, and the request runs
 * while a local BackendServer is up. The main looper is pumped until the response LiveData is set.
 * The result must be flagged as cache data, keep the play type, carry four list items, and fill
 * the today and 45-day item beans from the stored days.
 */
package com.pridenor.weather.business.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.Skycon;
import com.comm.common_res.entity.Temp;
import com.pridenor.weather.business.voice.bean.QjResponseData;
import com.pridenor.weather.business.voice.vm.QjVoiceViewModel;
import com.pridenor.weather.main.bean.QjDays16Bean;
import com.pridenor.weather.main.bean.item.QjVideo45DayItemBean;
import com.pridenor.weather.main.bean.item.QjVideoTodayItemBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import backend.BackendServer;
import unnamed.MmkvStore2;
import unnamed.SettingsStore;

/**
 * The voice broadcast page's weather (QjVoiceViewModel.requestData): the request goes to the backend; when the
 * backend gives no weather for it, the page is built from the city's stored forecast.
 */
@RunWith(RobolectricTestRunner.class)
public class QjVoiceViewModelTest {

    /**
     * A long, so offset * DAY is computed in long arithmetic and cannot overflow int.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * Mean temperature is the midpoint of max and min; day(1, 11, 3) has a mean of 7.
     */
    private static D45WeatherX day(int offset, float max, float min) {
        return new D45WeatherX(System.currentTimeMillis() + offset * DAY, null, null, null,
                new Skycon("CLEAR_DAY", "CLEAR_DAY", "CLEAR_NIGHT"), new Temp((max + min) / 2, max, min),
                null, null, null, null, null, null, 0, false);
    }

    @Test
    public void noAnswerFromTheBackendBuildsThePageFromTheStoredForecast() throws Exception {
        String city = "101010100";
        SettingsStore.getInstance().setPrimaryKey(city);
        QjDays16Bean stored = new QjDays16Bean();
        stored.days = new ArrayList<>();
        // Day i has a high of 10 + i and a low of 2 + i, so tomorrow (i = 1) has a high of 11,
        // checked below.
        for (int i = 0; i < 6; i++) {
            stored.days.add(day(i, 10 + i, 2 + i));
        }
        MmkvStore2.putDays16BeanCached(city, stored);

        // Stopped in finally, so a failed assertion does not leave the server running.
        BackendServer server = BackendServer.start(0);
        try {
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            QjVoiceViewModel model = new QjVoiceViewModel(activity.getApplication());
            model.requestData(activity, 82, "home");
            // Polls at most 100 times, about 5 s of wall time, sleeping for background work and
            // advancing the main looper 100 ms each round so posted LiveData updates are
            // delivered.
            for (int i = 0; i < 100 && model.getResponseData().getValue() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            QjResponseData data = model.getResponseData().getValue();
            assertNotNull("the page gets its list", data);
            assertTrue(data.isCacheData());
            assertEquals(82, data.getPlayType());
            // today's card, the operation slot, the ad slot, the 45-day card
            assertEquals(4, data.getList().size());

            QjVideoTodayItemBean today = model.getTodayItemBean();
            assertEquals(city, today.areaCode);
            assertTrue(today.hasTodayData());
            assertTrue(today.hasTomorrowData());
            // Index 1 of day2List holds tomorrow, whose stored high is 10 + 1 = 11.
            assertEquals(11f, today.day2List.get(1).temp().getMax(), 0.01f);

            QjVideo45DayItemBean month = model.getMonthItemBean();
            // All six stored days reach the 45-day card.
            assertEquals(6, month.day45List.size());
        } finally {
            server.stop();
        }
    }
}
