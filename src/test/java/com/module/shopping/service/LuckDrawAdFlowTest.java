package com.module.shopping.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;
import com.comm.ads.lib.OsAdLibServiceImpl;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.module.shopping.helper.pojo.QjGoodsDialogResult;
import com.service.user.bean.QjCommodityBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;
import kotlin.LazyKt;
import kotlinx.coroutines.Job;
import unnamed.AdConfigManager2;
import unnamed.LuckDrawAdFlow;
import unnamed.ShoppingServiceManager;
import unnamed.SuspendStep;

/**
 * The home page's lucky-draw/shopping popup flow (LuckDrawAdFlow, which the shopping module's service starts): the
 * goods guide popup (goods from the server), the full-screen ad and the retain popup each ask for their ad; the ad
 * library fills none, so each answers "not shown" and leaves no dialog, and the flow leads on. The goods a popup
 * shows are distinct and as many as it has room for. The whole flow, as the home page's shopping popup starts it
 * through the shopping module's service: the user, who has bought nothing (billing answers unpaid), is no shopping
 * member, so the flow tries the popup and the full-screen ad; neither fills, and it answers "not shown".
 * A popup whose ad comes without a view answers "not shown" as well; with no user service found, the flow still
 * answers.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckDrawAdFlowTest {

    private BackendServer server;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        AdConfigManager2.getInstance().adLibService = null;
    }

    private static List<QjCommodityBean> goods(String... uuids) {
        List<QjCommodityBean> goods = new ArrayList<>();
        for (String uuid : uuids) {
            QjCommodityBean bean = new QjCommodityBean();
            bean.uuid = uuid;
            goods.add(bean);
        }
        return goods;
    }

    @Test
    public void withNoAdFilledEachPopupOfTheFlowLeadsOnNotShownAndLeavesNoDialog() throws Exception {
        LuckDrawAdFlow flow = new LuckDrawAdFlow(activity, success -> { });

        // the goods guide popup (rights none, goods from the server, its ad unfilled)
        assertEquals(false, SuspendStep.answer(c -> flow.checkRightsAndAd("", c)));
        // the full-screen ad that follows
        assertEquals(false, SuspendStep.answer(c -> flow.loadFullScreenAd("", c)));
        // the retain popup with its scrolling goods row
        assertEquals(false, SuspendStep.answer(c -> flow.fillCommoditiesFromAd(goods("g1", "g2"), -1, "", "", c)));

        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void popupAdsWithoutViewLeadOnNotShown() throws Exception {
        AdConfigManager2.getInstance().adLibService = new OsAdLibServiceImpl() {
            @Override
            public void requestAd(OsAdRequestParams params, OsAdListener listener) {
                listener.onAdSuccess(new OsAdCommModel<>(params.getAdPosition()));
            }
        };
        LuckDrawAdFlow flow = new LuckDrawAdFlow(activity, success -> { });

        // the retain popup
        assertEquals(false, SuspendStep.answer(c -> flow.fillCommoditiesFromAd(goods("g1", "g2"), -1, "", "", c)));
        // the goods popups of a member and of a non-member
        BaseCenterDialogLife dialog = new BaseCenterDialogLife(activity, R.layout.qj_dialog_home_guide);
        QjGoodsDialogResult notShown = new QjGoodsDialogResult(false, false, -1);
        assertEquals(notShown, SuspendStep.answer(c -> flow.requestGoodsDialogAdFlow(dialog, goods("g1"), "", "", c)));
        assertEquals(notShown, SuspendStep.answer(c -> flow.requestGoodsDialogFlow(dialog, goods("g1"), "", "", c)));

        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theShoppingServiceRunsTheWholeFlowForAnUnpaidUserAndShowsNothing() throws Exception {
        List<Boolean> results = new CopyOnWriteArrayList<>();
        Job job = ShoppingServiceManager.Companion.openShopping(activity, results::add);
        assertNotNull("the shopping module's service is found", job);
        long end = System.currentTimeMillis() + 15000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(List.of(false), results);
        assertTrue(job.isCompleted());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withNoUserServiceTheFlowStillAnswers() throws Exception {
        List<Boolean> results = new CopyOnWriteArrayList<>();
        LuckDrawAdFlow flow = new LuckDrawAdFlow(activity, results::add);
        Field userService = LuckDrawAdFlow.class.getDeclaredField("userServiceLazy");
        userService.setAccessible(true);
        userService.set(flow, LazyKt.lazyOf(null));

        Job job = flow.startFlow();
        long end = System.currentTimeMillis() + 15000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals(List.of(false), results);
        assertTrue(job.isCompleted());
    }

    @Test
    public void aPopupShowsDistinctGoodsUpToItsRoom() {
        LuckDrawAdFlow flow = new LuckDrawAdFlow(activity, success -> { });
        List<QjCommodityBean> goods = goods("g1", "g2", "g2", "g3", "g4", "g5");

        List<QjCommodityBean> four = flow.pickCommodities(goods, 4);
        Set<String> uuids = new HashSet<>();
        for (QjCommodityBean bean : four) {
            uuids.add(bean.uuid);
        }
        assertEquals(4, four.size());
        assertEquals(4, uuids.size());

        assertEquals(List.of(), flow.pickCommodities(new ArrayList<>(), 4));
        assertEquals(5, flow.pickCommodities(goods, 10).size());
    }
}
