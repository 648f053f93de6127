/*
 * Checks the red packet that RedPacketRepository fetches from a fresh local backend, including its
 * money, count and paid flag. It also checks that the callback receives null once the server is
 * gone. The fetch helper waits by pumping the main looper until the callback has fired.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.service.redpacket.bean.RedPacketPojo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/**
 * The user's red packet (RedPacketRepository.fetchRedPacket, as the red packet's page loads it) from the
 * backend: the money so far, the packets left and the next packet's money, not bought (paidFlag 0); no packet when
 * the server fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RedPacketFetchTest {

    /**
     * Null once a test has stopped the server itself, so stopServer skips it.
     */
    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Polls for up to 10 seconds, idling the main looper every 20 ms so that a result posted there
     * can reach the callback.
     */
    private static List<RedPacketPojo> fetch() throws InterruptedException {
        List<RedPacketPojo> got = new ArrayList<>();
        List<Boolean> done = new ArrayList<>();
        // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        RedPacketRepository.Companion.fetchRedPacket(pojo -> {
            got.add(pojo);
            done.add(true);
            return kotlin.Unit.INSTANCE;
        });
        long end = System.currentTimeMillis() + 10_000;
        while (done.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return got;
    }

    @Test
    public void redPacketComesFromTheBackend() throws Exception {
        server = BackendServer.start(0);

        List<RedPacketPojo> got = fetch();

        // Exactly one entry shows that the callback fired once.
        assertEquals(1, got.size());
        RedPacketPojo pojo = got.get(0);
        assertNotNull(pojo);
        // Float money is compared with a tolerance of 0.001, so 3.5 matches despite rounding.
        assertEquals(3.5f, pojo.getCurrentMoney(), 0.001f);
        assertEquals(4, pojo.getSurplusCount());
        assertEquals(20, pojo.getNextMoney());
        assertEquals(0, pojo.getPaidFlag());
    }

    @Test
    public void noRedPacketWhenTheServerFails() throws Exception {
        server = BackendServer.start(0);
        // Stopped before the fetch so the request fails; the null keeps stopServer from stopping
        // it again.
        server.stop();
        server = null;

        List<RedPacketPojo> got = fetch();

        // Even on failure the callback fires once, with a null packet.
        assertEquals(1, got.size());
        assertNull(got.get(0));
    }
}
