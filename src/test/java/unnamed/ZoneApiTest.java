/*
 * Tests ZoneApi's three fetches against a local BackendServer, and its answer when no server is
 * listening. Each fetch takes a Kotlin callback that returns Unit. The test puts what the callback
 * hears into an AtomicReference, and await runs the main looper until that reference is set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjZonePojo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import kotlin.Unit;

/** The lucky draw's zones and commodities (ZoneApi) from the backend server, and nothing when it is gone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZoneApiTest {
    private BackendServer server;

    /**
     * Stops the server after each test. The second test never stores its server in this field, so
     * the null check skips it there.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Runs the main looper and sleeps 10 ms, at most 300 times (about 3 s), returning early once
     * heard is set; a null result means no answer came in time.
     */
    private static <T> T await(AtomicReference<T> heard) throws InterruptedException {
        for (int i = 0; i < 300 && heard.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return heard.get();
    }

    @Test
    public void zonesAZoneByIdAndTheCommodities() throws Exception {
        server = BackendServer.start(0);
        AtomicReference<List<String>> zones = new AtomicReference<>();
        ZoneApi.Companion.fetchZones(list -> {
            List<String> ids = new ArrayList<>();
            for (QjZonePojo z : list) {
                ids.add(z.getId() + ":" + z.getSurplusMin() + "-" + z.getSurplusMax());
            }
            zones.set(ids);
            return Unit.INSTANCE;
        });
        // Each entry reads id:min-max. Zone 3's "12-8" has its minimum above its maximum, which
        // the random() check below relies on.
        assertEquals(Arrays.asList("1:10-100", "2:5-30", "3:12-8"), await(zones));

        AtomicReference<QjZonePojo> zone = new AtomicReference<>();
        ZoneApi.Companion.fetchZone(z -> {
            zone.set(z);
            return Unit.INSTANCE;
        }, 3);
        QjZonePojo third = await(zone);
        assertEquals(3, third.getId());
        // a zone whose minimum is above its maximum draws its minimum
        assertEquals(12, third.random());

        AtomicReference<List<String>> goods = new AtomicReference<>();
        ZoneApi.Companion.fetchCommodities(list -> {
            List<String> names = new ArrayList<>();
            for (QjCommodityBean c : list) {
                names.add(c.commodityName + "@" + c.luckDrawZone);
            }
            goods.set(names);
            return Unit.INSTANCE;
        });
        assertEquals(Arrays.asList("10元话费@1", "视频会员月卡@2"), await(goods));
    }

    @Test
    public void withoutTheServerThereAreNoZones() throws Exception {
        // Starting and stopping at once leaves no server to answer, so the callback hears null. It
        // is recorded as "none" because await only stops waiting on a non-null value.
        BackendServer.start(0).stop();
        AtomicReference<Object> zones = new AtomicReference<>();
        ZoneApi.Companion.fetchZones(list -> {
            zones.set(list == null ? "none" : list);
            return Unit.INSTANCE;
        });
        assertEquals("none", await(zones));
    }
}
