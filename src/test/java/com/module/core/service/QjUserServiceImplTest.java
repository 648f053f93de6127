/*
 * Reaches the user service through ServiceLocator and checks its public calls, some against a
 * local BackendServer and some with no server at all. Every test registers with EventBus in listen
 * and unregisters in stop, so pay results posted during a test land in payEvents. stop halts the
 * server only when the test started one. fetchRights turns the service's callback into a returned
 * list by waiting on the main looper until the callback fires. The TemporaryFolder gives an empty
 * data folder, so in the failure case the server has nothing to answer from.
 */
package com.module.core.service;

import static com.changan.sky.MainLooperWait.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import com.changan.sky.R;
import com.module.core.user.activity.QjLoginActivity;
import com.service.user.QjUserService;
import com.service.user.bean.QjRightsBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjPayEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import unnamed.PayListener;
import unnamed.PayView;
import unnamed.RightsListCallback;
import unnamed.ServiceLocator;

/**
 * The user service (/user/service) as the app finds it through ServiceLocator: the user's rights come from
 * the backend and nothing bought means no VIP and no ad-free right; a pay launched anywhere ends unpaid; the pages
 * that need a signed-in user send a user who is not signed in to the sign-in page.
 */
@RunWith(RobolectricTestRunner.class)
public class QjUserServiceImplTest {
    @Rule
    public TemporaryFolder emptyData = new TemporaryFolder();

    /**
     * Stays null in the tests that need no backend; stop checks for that.
     */
    private BackendServer server;
    private final List<QjPayEvent> payEvents = new ArrayList<>();

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
        if (server != null) {
            server.stop();
        }
    }

    @Subscriber
    public void onPayEvent(QjPayEvent event) {
        payEvents.add(event);
    }

    /**
     * Fails the test with a clear message if the locator has no service for QjUserService, before
     * any call is made on it.
     */
    private static QjUserService service() {
        QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
        assertNotNull("the user service is found by its route", service);
        return service;
    }

    /**
     * Blocks until onRightsLoaded fires; an AtomicReference carries the list out of the callback,
     * and waitFor keeps polling while it is still null.
     */
    private static List<QjRightsBean.RightDTO> fetchRights() throws InterruptedException {
        AtomicReference<List<QjRightsBean.RightDTO>> got = new AtomicReference<>();
        service().fetchRights(new RightsListCallback() {
            @Override
            public void onRightsLoaded(ArrayList<QjRightsBean.RightDTO> list) {
                got.set(list);
            }
        });
        waitFor(() -> got.get() != null);
        return got.get();
    }

    @Test
    public void rightsComeFromTheBackendAndNothingBoughtGivesNoVip() throws Exception {
        server = BackendServer.start(0);
        QjUserCenter.getInstance().isAdVips = true;   // a stale flag is replaced by the server's answer
        List<QjRightsBean.RightDTO> rights = fetchRights();
        assertEquals("maps, no ads and three VIP levels", 5, rights.size());
        // Every right reports status false: none has been bought.
        for (QjRightsBean.RightDTO right : rights) {
            assertFalse(right.status);
        }
        assertFalse(QjUserCenter.getInstance().isAdVips);
        assertFalse(QjUserCenter.getInstance().isVips);
        // Besides clearing both VIP flags, the service also stores the five rights in
        // QjUserCenter.
        assertEquals(5, QjUserCenter.getInstance().rights.size());
    }

    @Test
    public void rightsThatCannotBeLoadedAreCleared() throws Exception {
        // The server serves from an empty folder, so the rights request gets no usable answer.
        server = BackendServer.start(0, emptyData.getRoot());
        // A stale VIP flag and a leftover right are planted so the test can see both cleared.
        QjUserCenter.getInstance().isVips = true;
        QjUserCenter.getInstance().rights.add(new QjRightsBean.RightDTO());
        List<QjRightsBean.RightDTO> rights = fetchRights();
        assertTrue(rights.isEmpty());
        assertFalse(QjUserCenter.getInstance().isVips);
        assertTrue(QjUserCenter.getInstance().rights.isEmpty());
    }

    @Test
    public void aPayLaunchedEndsUnpaid() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The third argument carries out_trade_no and total_fee; the expected event takes its
        // order number T100 from it and echoes 3 back as the request code.
        service().launchPay(activity, "", "out_trade_no=T100&total_fee=68", 3);
        // The result arrives through the main looper, so the looper is idled before the events are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, payEvents.size());
        assertFalse("billing answers unpaid", payEvents.get(0).flag);
        assertEquals("T100", payEvents.get(0).orderNo);
        assertEquals(3, payEvents.get(0).payRequestCode);
    }

    @Test
    public void signedOutUsersAreSentToTheSignInPage() {
        // The test relies on nobody being signed in when it starts.
        assertFalse(QjUserCenter.getInstance().isLogin());
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        service().openOrderList(activity);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(QjLoginActivity.class.getName(), next.getComponent().getClassName());
        // getNextStartedActivity consumes the intent it returns, so the second call sees only the
        // intent from openCoupon.
        service().openCoupon(activity);
        Intent again = shadowOf(activity).getNextStartedActivity();
        assertNotNull(again);
        assertEquals(QjLoginActivity.class.getName(), again.getComponent().getClassName());
    }

    /** A pay view asked for again by a new page answers that page's listener (its close button), not the old one's. */
    @Test
    public void aPayViewAskedForByANewPageAnswersItsListener() throws Exception {
        server = BackendServer.start(0);
        List<String> closed = new ArrayList<>();
        ActivityController<ComponentActivity> first = Robolectric.buildActivity(ComponentActivity.class).setup();
        service().getPayView("vip", first.get(), "", new PayListener() {
            @Override
            public void onClose() {
                closed.add("first");
            }
        });
        // The first page is destroyed before the second asks for the view, as when a user leaves
        // one page and opens another.
        first.pause().stop().destroy();
        ComponentActivity second = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        PayView view = service().getPayView("vip", second, "", new PayListener() {
            @Override
            public void onClose() {
                closed.add("second");
            }
        });
        Thread.sleep(850); // the app's click guard lets no tap through within 800 ms of the last one (of any test)
        view.getView().findViewById(R.id.pay_close).performClick();
        // Only the second listener may fire; "first" in the list would show the view still
        // answering the destroyed page.
        assertEquals(List.of("second"), closed);
    }

    @Test
    public void aLogOffWithNobodySignedInIsRefused() {
        AtomicReference<Boolean> got = new AtomicReference<>();
        // got::set takes the Boolean the service hands back; got is read right after the call, so
        // the answer is expected synchronously.
        service().logoff(got::set);
        assertEquals("no user id: the account is not deleted", Boolean.FALSE, got.get());
    }
}
