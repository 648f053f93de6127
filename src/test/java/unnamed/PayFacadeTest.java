package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.comm.common_sdk.config.bean.SwitchEntity;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The pay facade as the pay pages call it: the commodity on sale comes from the backend; an order's
 * paid state is asked again and again while it is not paid, and with nobody signed in it never is; a pay type that
 * the configuration has switched off makes no order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PayFacadeTest {

    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Lets the main looper run (the facade answers on the main thread) until the condition holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void commodityComesFromTheBackendWithItsPrices() throws Exception {
        server = BackendServer.start(0);
        AtomicReference<QjCommodityBean> got = new AtomicReference<>();
        List<String> heard = new ArrayList<>();

        PayApiFacade.fetchCommodity("", new CommodityCallback() {
            @Override
            public void onCommodity(QjCommodityBean commodity) {
                heard.add("commodity");
                got.set(commodity);
            }
        });
        await(() -> !heard.isEmpty());

        assertEquals(List.of("commodity"), heard);
        QjCommodityBean commodity = got.get();
        assertNotNull(commodity);
        assertEquals(1001, commodity.id);
        assertEquals(3, commodity.commodityPriceList.size());
        assertEquals("p1001", commodity.commodityPriceList.get(0).id);
    }

    @Test
    public void commodityIsNullWhenTheServerFails() throws Exception {
        server = BackendServer.start(0);
        server.stop();
        server = null;
        List<QjCommodityBean> got = new ArrayList<>();

        PayApiFacade.fetchCommodity("", new CommodityCallback() {
            @Override
            public void onCommodityLoaded(QjCommodityBean commodity) {
                got.add(commodity);
            }
        });
        await(() -> !got.isEmpty());

        assertEquals(1, got.size());
        assertNull(got.get(0));
    }

    /** The check runs off the main thread and answers on it: give it a moment, then run the main looper. */
    private static void letTheCheckAnswer() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void unpaidOrderIsAskedAgainUntilTheIntervalsAreUsedUp() throws Exception {
        List<Boolean> answers = new ArrayList<>();
        PayApiFacade.checkOrderWithRetry("out-1", "trade-1", answers::add);

        // intervals 1, 2, 2, 3, 5 s: after 12 s of waiting the last check is still to come
        for (int i = 0; i < 12; i++) {
            letTheCheckAnswer();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        letTheCheckAnswer();
        assertTrue(answers.isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> !answers.isEmpty());
        assertEquals(List.of(false), answers);
    }

    @Test
    public void switchedOffPayTypeMakesNoOrder() throws Exception {
        AppSettings.getInstance().setSwitchEntity(new SwitchEntity());   // a config with the pay channels off
        List<QjPayResultBean> results = new ArrayList<>();
        PayApiFacade.payOnce("", "p1001", "c1001", new PayOrderCallback() {
            @Override
            public void onPayResult(QjPayResultBean result) {
                results.add(result);
            }
        });
        letTheCheckAnswer();

        // a switched-off pay type is not even tried
        assertTrue(results.isEmpty());

        // another pay type is tried: with nobody signed in no order is made, and the page hears null
        PayApiFacade.payOnce("wxpay", "p1001", "c1001", new PayOrderCallback() {
            @Override
            public void onOrderResult(QjPayResultBean result) {
                results.add(result);
            }
        });
        await(() -> !results.isEmpty());
        assertEquals(1, results.size());
        assertNull(results.get(0));
    }
}
