/*
 * Runs ReminderFetcher, PoiFetcher and SurroundingLoader against a local backend and checks what
 * their callbacks receive. The shared await helper pumps the main looper until a callback fills an
 * AtomicReference. Because await treats null as "nothing yet", callbacks map a null result to the
 * marker "none". Page-size arithmetic shows how the scenic list is split, and a per-city
 * surroundings lookup is also checked against SurroundingCache.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.comm.common_res.entity.CalendarBean;
import com.comm.common_res.entity.WeatherReminderInfo;
import com.service.panorama.pojo.QjBaiduPoiPojo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import kotlin.Unit;

/**
 * The weather detail page's day reminder and the calendar reminder (ReminderFetcher), and the scenic spots' pages
 * (PoiFetcher), against the backend server: what arrives, and the failure when the server does not answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReminderAndPoiFetchTest {
    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Tries at most 300 times with 10 ms sleeps (about 3 s), idling the main looper each time;
     * returns null if nothing arrived in that time.
     */
    private static <T> T await(AtomicReference<T> heard) throws InterruptedException {
        for (int i = 0; i < 300 && heard.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return heard.get();
    }

    @Test
    public void theDayReminderAndTheCalendarReminderArrive() throws Exception {
        server = BackendServer.start(0);
        AtomicReference<Object> weather = new AtomicReference<>();
        ReminderFetcher.Companion.requestWeatherReminder(info -> {
            // A null reminder is stored as "none", because await would read a stored null as "not
            // arrived yet" and keep waiting.
            weather.set(info == null ? "none" : info);
            return Unit.INSTANCE;
        });
        WeatherReminderInfo info = (WeatherReminderInfo) await(weather);
        assertEquals("小雨", info.getRain().getKeyWord());
        assertEquals("明天最高气温下降6℃", info.getTemperature().getDesc());

        AtomicReference<Object> calendar = new AtomicReference<>();
        ReminderFetcher.Companion.requestCalendarReminder(bean -> {
            calendar.set(bean == null ? "none" : bean);
            return Unit.INSTANCE;
        });
        CalendarBean bean = (CalendarBean) await(calendar);
        assertEquals("元旦", bean.getNextHoliday());
        assertEquals(16, bean.getNextHolidayDay());
    }

    @Test
    public void withoutTheServerTheReminderIsNone() throws Exception {
        BackendServer.start(0).stop(); // the app points at a server that is gone
        AtomicReference<Object> weather = new AtomicReference<>();
        ReminderFetcher.Companion.requestWeatherReminder(info -> {
            weather.set(info == null ? "none" : info);
            return Unit.INSTANCE;
        });
        // The callback fired with null, which the lambda turned into "none".
        assertEquals("none", await(weather));
    }

    /**
     * Collects the scenic names of one page, or the single entry "failed" if the fetcher reports
     * failure; the 0 passed below is handed to launchFetch as it stands.
     */
    private static List<String> page(int page, int size) throws InterruptedException {
        AtomicReference<List<String>> heard = new AtomicReference<>();
        PoiFetcher.launchFetch(new PoiCallback() {
            @Override
            public void onPoiLoaded(List<QjBaiduPoiPojo> list) {
                List<String> names = new ArrayList<>();
                for (QjBaiduPoiPojo p : list) {
                    names.add(p.getScenicName());
                }
                heard.set(names);
            }

            @Override
            public void fail() {
                heard.set(java.util.Collections.singletonList("failed"));
            }
        }, 0, page, size);
        return await(heard);
    }

    @Test
    public void scenicSpotsComePageByPage() throws Exception {
        server = BackendServer.start(0);
        // Page 1 and page 3 of size 2 give two names and one name, and page 4 is empty, so the
        // served list holds five spots (2 + 2 + 1).
        assertEquals(java.util.Arrays.asList("故宫", "外滩"), page(1, 2));
        assertEquals(java.util.Arrays.asList("白云山"), page(3, 2));
        assertEquals(new ArrayList<String>(), page(4, 2));
    }

    /**
     * Formats each place as its name followed by whole-number maximum and minimum temperatures,
     * for example "浦东 10/4"; a null list becomes "none".
     */
    private static List<String> surroundings(String areaCode) throws InterruptedException {
        AtomicReference<List<String>> heard = new AtomicReference<>();
        SurroundingLoader.loadSurrounding(areaCode, list -> {
            List<String> names = new ArrayList<>();
            if (list == null) {
                names.add("none");
            } else {
                for (com.service.surrounding.bean.QjSurroundingEntity e : list) {
                    names.add(e.getAreaName() + " " + e.getMaxTemperature().intValue() + "/" + e.getMinTemperature().intValue());
                }
            }
            heard.set(names);
        });
        return await(heard);
    }

    @Test
    public void aCitysSurroundingsAreItsOwnAndKeptForTheSession() throws Exception {
        server = BackendServer.start(0);
        // Each area code gets only its own places: two for the first code and one for the second.
        assertEquals(java.util.Arrays.asList("浦东 10/4", "嘉定 9/3"), surroundings("101020100"));
        assertEquals(java.util.Arrays.asList("番禺 21/15"), surroundings("101280101"));
        // After loading, the second city's surroundings can be read back from SurroundingCache
        // under the same area code.
        assertEquals(true, SurroundingCache.get("101280101").contains("番禺"));
        // An area code the server does not know yields a null list, shown as "none".
        assertEquals(java.util.Arrays.asList("none"), surroundings("101999999"));
    }
}
