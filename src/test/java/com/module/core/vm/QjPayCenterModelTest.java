/*
 * Robolectric tests of QjPayCenterModel against a local BackendServer, started either with its
 * default data or with an empty data folder. The load helper builds the model on the Robolectric
 * application, gives both LiveData an observer, calls payCenter and pumps the main looper until
 * the ticket LiveData has been set. Tests then read the commodity and ticket values and the
 * QjUserCenter singleton's isVips flag. The @After method stops whichever server the test started.
 */
package com.module.core.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjUserCenter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.BackendServer;

/** The pay centre loads the commodities the server serves; nothing is bought by loading them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjPayCenterModelTest {

    /**
     * A new empty folder for each test; the empty-data test passes its root to the server, so the
     * server answers without commodity data.
     */
    @Rule
    public TemporaryFolder emptyData = new TemporaryFolder();

    /**
     * Assigned by each test so stopServer can stop it; it stays null if a test fails before the
     * server starts.
     */
    private BackendServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Asks for the commodities and waits until the ticket list (posted last) has an answer. */
    private static QjPayCenterModel load(String requestType) throws InterruptedException {
        QjPayCenterModel model = new QjPayCenterModel((Application) RuntimeEnvironment.getApplication());
        // Empty observers keep both LiveData actively observed while the request runs; the test
        // reads values with getValue, not through these callbacks.
        model.getTicketsData().observeForever(x -> { });
        model.getCommodityData().observeForever(x -> { });
        model.payCenter(requestType);
        MutableLiveData<List<QjCommodityBean>> tickets = model.getTicketsData();
        // At most 500 rounds of idling the main looper and sleeping 10 ms, so about five seconds.
        // isInitialized turns true once any value is set, even null, so the empty-data case also
        // ends the wait early.
        for (int i = 0; i < 500 && !tickets.isInitialized(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs main-thread work queued after the last check, so the commodity value
        // is in place before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return model;
    }

    @Test
    public void payCentreShowsTheServersFirstCommodityWithItsPricesAndStaysUnpaid() throws Exception {
        server = BackendServer.start(0);
        QjPayCenterModel model = load("vip");
        QjCommodityBean commodity = model.getCommodityData().getValue();
        // 1001, "vip" and the first price of "68" come from the server's default data. isVips
        // staying false shows that loading the commodities did not mark the user as a VIP.
        assertEquals(1001, commodity.id);
        assertEquals("vip", commodity.requestType);
        assertEquals(3, commodity.commodityPriceList.size());
        assertEquals("68", commodity.commodityPriceList.get(0).price);
        assertFalse(QjUserCenter.getInstance().isVips);
    }

    @Test
    public void withoutTheServersCommoditiesThePayCentreHasNone() throws Exception {
        server = BackendServer.start(0, emptyData.getRoot());
        QjPayCenterModel model = load("vip");
        // With an empty data folder neither LiveData holds a value once loading ends.
        assertNull(model.getCommodityData().getValue());
        assertNull(model.getTicketsData().getValue());
    }
}
