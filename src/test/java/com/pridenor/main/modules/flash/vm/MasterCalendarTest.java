/*
 * Checks that MasterModel's calendar request reaches the given CalendarCallback with the day's
 * almanac decoded. The test starts the request, then alternates short sleeps with main-looper
 * idling until the callback fires or the wait runs out, and compares the delivered bean field by
 * field with the backend's data.
 */
package com.pridenor.main.modules.flash.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.comm.common_res.entity.CalendarBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendRule;
import unnamed.CalendarCallback;

/**
 * Welcome page: the almanac the page shows comes from MasterModel's calendar request (api/start/calendar,
 * packed as gzip-base64) and reaches the page's CalendarCallback decoded: next holiday, days to it, suit and avoid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MasterCalendarTest {

    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void welcomePageGetsTheDaysAlmanac() throws Exception {
        // The callback runs inside an anonymous class, so its result is kept in an AtomicReference
        // and its flag in a one-element array: a local variable captured there has to be
        // effectively final.
        AtomicReference<CalendarBean> got = new AtomicReference<>();
        boolean[] answered = {false};
        MasterModel model = new MasterModel(RuntimeEnvironment.getApplication());
        model.requestCalendarInfo(new CalendarCallback() {
            @Override
            public void onCalendar(CalendarBean calendarBean) {
                got.set(calendarBean);
                answered[0] = true;
            }
        });
        // Waits at most 100 rounds of 50 ms, about 5 s. Each sleep gives the network thread time
        // to finish, and each idle delivers the callback posted to the main looper; if none
        // arrives, the assertNotNull below fails.
        for (int i = 0; i < 100 && !answered[0]; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        CalendarBean bean = got.get();
        assertNotNull(bean);
        assertEquals("元旦", bean.getNextHoliday());
        assertEquals(16, bean.getNextHolidayDay());
        assertEquals(Arrays.asList("祭祀", "出行", "会友", "纳财"), bean.getSuitList());
        assertEquals(Arrays.asList("动土", "安葬"), bean.getAvoid());
    }
}
