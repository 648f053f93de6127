package com.module.redpacket.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;
import com.service.user.event.QjPaidCardPaySuccessEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.simple.eventbus.EventBus;

import java.time.Duration;

import backend.BackendServer;
import unnamed.ServiceLocator;

/**
 * The red-packet page, opened through its route as the app's router opens it: it shows the packet state
 * that the backend serves (money so far, today's money, packets left; the two taken packets opened, the next one
 * ready; the member offer shown, as billing answers unpaid). Taking the ready packet first asks for its ad; no ad
 * fills, so no packet is opened and the state stays as served. Leaving with a packet left offers it first; without
 * the backend's answer the page shows its no-data view.
 */
@RunWith(RobolectricTestRunner.class)
public class QjRedPacketActivityTest {

    @Rule
    public TemporaryFolder emptyData = new TemporaryFolder();

    private BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static boolean shown(View parent, int id) {
        return parent.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void idle(QjRedPacketActivity page, String until) throws InterruptedException {
        for (int i = 0; i < 300 && !until.equals(text(page.getWindow().getDecorView(), R.id.count)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** The page and its dialogs take one click in 800 ms (ClickThrottle, on the wall clock): a click waits that out. */
    private static void click(View view) throws InterruptedException {
        Thread.sleep(850);
        view.performClick();
    }

    /** Opens the page through its route, as the app's router does, and waits for the backend's answer. */
    private static QjRedPacketActivity open() throws InterruptedException {
        FragmentActivity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServiceLocator.getInstance().build("/redPacket/RedPacketActivity").navigation(from);
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertNotNull("the route starts a page", opened);
        assertEquals(QjRedPacketActivity.class.getName(), opened.getComponent().getClassName());

        QjRedPacketActivity page = Robolectric.buildActivity(QjRedPacketActivity.class, opened).setup().get();
        idle(page, "12.5");
        return page;
    }

    @Test
    public void thePageShowsTheServedPacketsAndAnUnfilledAdOpensNone() throws Exception {
        QjRedPacketActivity page = open();
        View root = page.getWindow().getDecorView();
        assertEquals("12.5", text(root, R.id.count));
        assertEquals("5", text(root, R.id.today_receive));
        assertEquals("3", text(root, R.id.remain_count));
        assertEquals(View.GONE, root.findViewById(R.id.no_data_layout).getVisibility());
        // unpaid: the member offer and the non-member notice show
        assertEquals(View.VISIBLE, root.findViewById(R.id.mock_vip).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.nonvip_notice).getVisibility());
        // the two packets taken today are open with their money; the third is the next one, ready to take
        View one = root.findViewById(R.id.packet_one);
        View two = root.findViewById(R.id.packet_two);
        View three = root.findViewById(R.id.packet_three);
        assertEquals(View.VISIBLE, one.findViewById(R.id.received).getVisibility());
        assertEquals("2", text(one, R.id.packet_money));
        assertEquals("3", text(two, R.id.packet_money));
        assertEquals(View.GONE, three.findViewById(R.id.received).getVisibility());
        assertEquals(View.VISIBLE, three.findViewById(R.id.can_receive).getVisibility());

        int dialogs = ShadowDialog.getShownDialogs().size();
        click(three.findViewById(R.id.can_receive));
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // the packet's ad did not fill: no packet dialog, nothing taken
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals("12.5", text(root, R.id.count));
        assertEquals("3", text(root, R.id.remain_count));
        assertEquals(View.GONE, three.findViewById(R.id.received).getVisibility());
        assertEquals(View.VISIBLE, three.findViewById(R.id.can_receive).getVisibility());
    }

    @Test
    public void leavingWithAPacketLeftOffersItAndAnUnfilledAdKeepsThePage() throws Exception {
        QjRedPacketActivity page = open();
        View root = page.getWindow().getDecorView();

        page.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue("a packet is left: the page offers it before leaving", offer.isShowing());
        assertFalse(page.isFinishing());

        // taken: its ad does not fill, so nothing is opened and the page stays
        click(offer.findViewById(R.id.ok));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(offer.isShowing());
        assertFalse(page.isFinishing());
        assertEquals("12.5", text(root, R.id.count));
        assertEquals("3", text(root, R.id.remain_count));

        // declined: the page goes
        page.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ShadowDialog.getLatestDialog();
        click(again.findViewById(R.id.cancel));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutTheServersAnswerThePageShowsItsNoDataViewAndLeavesAtOnce() throws Exception {
        QjRedPacketActivity page = openWithoutData();
        View root = page.getWindow().getDecorView();
        assertTrue(shown(root, R.id.no_data_layout));
        assertEquals(View.GONE, root.findViewById(R.id.content).getVisibility());

        page.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aPaidCardBoughtWhileThePacketsAreMissingFailsNothing() throws Exception {
        QjRedPacketActivity page = openWithoutData();
        View root = page.getWindow().getDecorView();
        ShadowLog.clear();

        EventBus.getDefault().post(new QjPaidCardPaySuccessEvent());
        shadowOf(Looper.getMainLooper()).idle();
        // the bus logs each subscriber that throws
        assertTrue(ShadowLog.getLogsForTag("EventBus").isEmpty());
        assertTrue(shown(root, R.id.no_data_layout));
    }

    /** Opens the page on a backend without red packet data and waits for its no-data view. */
    private QjRedPacketActivity openWithoutData() throws Exception {
        server.stop();
        server = BackendServer.start(0, emptyData.getRoot());
        QjRedPacketActivity page = Robolectric.buildActivity(QjRedPacketActivity.class).setup().get();
        View root = page.getWindow().getDecorView();
        for (int i = 0; i < 100 && !shown(root, R.id.no_data_layout); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return page;
    }
}
