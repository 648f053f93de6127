package com.module.core.pay.activity;

import static com.changan.sky.MainLooperWait.waitFor;
import static com.changan.sky.ShownTexts.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.changan.sky.R;
import com.comm.common_sdk.config.bean.GlobalEntity;
import com.service.user.QjUserService;
import com.service.user.bean.QjUserBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjPayEvent;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import backend.BackendData;
import backend.BackendServer;
import unnamed.AppConfig3;
import unnamed.AppSettings;
import unnamed.LoginPrefs;
import unnamed.ServiceLocator;

/**
 * The 19-yuan coupon pack: opened through the user service (the config's pt29 switch at 0 opens the pack page
 * that lists its prices, as served the newer pack), it takes the user's coupon (api/pay/userdata) off the chosen
 * price; a signed-in user's pay makes an order that the billing stand-in ends unpaid (the pay-fail page opens).
 */
@RunWith(RobolectricTestRunner.class)
public class QjPay19ActivityTest {
    @Rule
    public TemporaryFolder copy = new TemporaryFolder();

    private BackendServer server;
    private GlobalEntity config;
    private ActivityController<?> page;
    private final List<QjPayEvent> payments = new ArrayList<>();

    @After
    public void close() {
        if (page != null) {
            page.pause().stop().destroy();
        }
        EventBus.getDefault().unregister(this);
        QjUserCenter.getInstance().setLogout();
        AppSettings.getInstance().setGlobalEntity(config);
        server.stop();
    }

    @Subscriber
    public void onPay(QjPayEvent event) {
        payments.add(event);
    }

    /** Opens the pack page that the pt29 switch picks, the backend answering from the data folder given. */
    private void open(int pt29, Class<? extends Activity> pack, File data) {
        server = BackendServer.start(0, data);
        config = AppSettings.getInstance().getGlobalEntity();
        GlobalEntity switches = new GlobalEntity();
        switches.ahpt29 = pt29;
        AppSettings.getInstance().setGlobalEntity(switches);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ServiceLocator.getInstance().getService(QjUserService.class).openPay19(from, "");
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(pack.getName(), opened.getComponent().getClassName());
        page = Robolectric.buildActivity(pack, opened).setup();
    }

    /** Opens the pack page that the pt29 switch picks and waits until it shows the discounted price: its texts. */
    private List<String> openPack(int pt29, Class<? extends Activity> pack) throws Exception {
        open(pt29, pack, BackendServer.defaultDataDir());
        String discounted = page.get().getString(R.string.paycoupon_price_item_discounts);
        View screen = page.get().getWindow().getDecorView();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 300 && !(shown.contains(discounted) && AppConfig3.isOptWEnabled()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            layOut(screen);
            shown.clear();
            texts(screen, shown);
        }
        return shown;
    }

    private static void layOut(View screen) {
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 6000);
    }

    /** The served data with the pack offered without a price list. */
    private File packWithoutPrices() throws IOException {
        Path to = copy.getRoot().toPath();
        BackendData.copyDefault(to);
        Files.write(to.resolve("api/pay/commodities/default.json"), ("[{\"id\": 1002, \"commodityType\": \"\", "
                + "\"commodityTitle\": \"观影券\", \"isBuy\": 0}]").getBytes(StandardCharsets.UTF_8));
        return to.toFile();
    }

    /** A pack offered without prices still lists its rows (the coupon head, the no-ad row, the rights). */
    @Test
    public void aPackWithoutPricesStillListsItsRows() throws Exception {
        open(3, QjPay19Activity.class, packWithoutPrices());
        QjPay19Activity pack = (QjPay19Activity) page.get();
        waitFor(() -> pack.mAdapter.getItemCount() > 0);
        assertEquals(3, pack.mAdapter.getItemCount());
    }

    /** The older pack offered without prices still lists its rows too. */
    @Test
    public void theOlderPackWithoutPricesStillListsItsRows() throws Exception {
        open(0, QjPay19ActivityOld.class, packWithoutPrices());
        QjPay19ActivityOld pack = (QjPay19ActivityOld) page.get();
        waitFor(() -> pack.mAdapter.getItemCount() > 0);
        assertEquals(3, pack.mAdapter.getItemCount());
    }

    /** The older pack, loaded again (as after a coupon no longer valid), keeps one spacing on its price grid. */
    @Test
    public void theOlderPackLoadedAgainKeepsOneSpacingOnItsPriceGrid() throws Exception {
        openPack(0, QjPay19ActivityOld.class);
        QjPay19ActivityOld pack = (QjPay19ActivityOld) page.get();
        AtomicBoolean reloaded = new AtomicBoolean();
        pack.mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded.set(true);
            }
        });
        pack.requestData();
        waitFor(reloaded::get);
        View screen = pack.getWindow().getDecorView();
        layOut(screen);
        RecyclerView prices = screen.findViewById(R.id.paycoupon_recyclerview);
        assertEquals(1, prices.getItemDecorationCount());
    }

    @Test
    public void thePackTakesTheUsersCouponOffTheChosenPrice() throws Exception {
        List<String> shown = openPack(0, QjPay19ActivityOld.class);
        assertTrue(shown.toString(), shown.contains(page.get().getString(R.string.paycoupon_price_item_discounts)));
    }

    @Test
    public void aSignedInUsersPayEndsUnpaidOnThePayFailPage() throws Exception {
        LoginPrefs.save(LoginPrefs.keyToken, "token");   // as the sign-in stores its token and keeps its user
        QjUserBean user = new QjUserBean();
        user.id = "u1";
        QjUserCenter.getInstance().setUserBean(user);
        EventBus.getDefault().register(this);
        openPack(3, QjPay19Activity.class);   // the pack the served config (ahpt29 3) opens
        // its pay button (the list's pack rows carry one of the same id), WeChat pay chosen
        ((QjPay19Activity) page.get()).getBinding().paycouponNowPay.performClick();
        waitFor(() -> !payments.isEmpty());
        assertEquals(1, payments.size());
        assertFalse(payments.get(0).flag);
        assertFalse(payments.get(0).orderNo.isEmpty());
        Intent next = shadowOf(page.get()).getNextStartedActivity();
        assertEquals(Qj29PayFailActivity.class.getName(), next.getComponent().getClassName());
    }
}
