/*
 * Runs RightsRefresher.fetchRights against a local BackendServer. It checks both the list handed
 * to the callback and the state left in the QjUserCenter singleton. Each test first sets VIP flags
 * or a stale right on that singleton, so the assertions show that the fetch overwrites them rather
 * than leaving them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.service.user.bean.QjRightsBean;
import com.service.user.bean.QjUserCenter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/**
 * The rights and VIP check (QjUserService.fetchRights hands it to RightsRefresher): the user's rights come
 * from the backend; a user who bought nothing holds no VIP and no ad-free right, whatever was set before; rights that
 * cannot be loaded are cleared, so no stale right lets anything pass.
 */
@RunWith(RobolectricTestRunner.class)
public class RightsRefresherTest {
    @Rule
    public TemporaryFolder emptyData = new TemporaryFolder();

    private BackendServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Waits for the callback in rounds. Each round idles the main looper for 50 ms of its clock
     * and sleeps 10 ms of real time. After 300 rounds, about three seconds of sleep, it gives back
     * null.
     */
    private static List<QjRightsBean.RightDTO> fetchRights() throws InterruptedException {
        AtomicReference<List<QjRightsBean.RightDTO>> got = new AtomicReference<>();
        RightsRefresher.fetchRights(new RightsListCallback() {
            @Override
            public void onRightsLoaded(ArrayList<QjRightsBean.RightDTO> list) {
                got.set(list);
            }
        });
        for (int i = 0; i < 300 && got.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return got.get();
    }

    @Test
    public void nothingBoughtMeansNoVipAndNoAdFreeRight() throws Exception {
        server = BackendServer.start(0);
        // Both flags are set to true first, so only the fetch can make them false.
        QjUserCenter.getInstance().isAdVips = true;
        QjUserCenter.getInstance().isVips = true;
        List<QjRightsBean.RightDTO> rights = fetchRights();
        assertEquals("maps, no ads and three VIP levels", 5, rights.size());
        for (QjRightsBean.RightDTO right : rights) {
            assertFalse(right.status);
        }
        assertFalse(QjUserCenter.getInstance().isAdVips);
        assertFalse(QjUserCenter.getInstance().isVips);
        // The singleton keeps the same five rights it handed to the callback.
        assertEquals(5, QjUserCenter.getInstance().rights.size());
    }

    @Test
    public void rightsThatCannotBeLoadedAreCleared() throws Exception {
        // An empty data folder gives the server no rights data, so the load fails.
        server = BackendServer.start(0, emptyData.getRoot());
        QjUserCenter.getInstance().isVips = true;
        // A stale entry that the failed load must remove.
        QjUserCenter.getInstance().rights.add(new QjRightsBean.RightDTO());
        List<QjRightsBean.RightDTO> rights = fetchRights();
        assertTrue(rights.isEmpty());
        assertFalse(QjUserCenter.getInstance().isVips);
        assertFalse(QjUserCenter.getInstance().isAdVips);
        assertTrue(QjUserCenter.getInstance().rights.isEmpty());
    }
}
