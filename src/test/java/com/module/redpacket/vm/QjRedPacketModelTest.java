/*
 * Drives the red packet page model against a local backend. A forever-observer counts every time
 * the model's live data is set, and each request is followed by a wait on that count before the
 * value is read back. One test loads the state and takes a packet; the other gives the server an
 * empty data folder and expects no value.
 */
package com.module.redpacket.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.service.redpacket.bean.RedPacketPojo;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;

/**
 * The red packet: its page model loads the packet's state from the backend replacement and takes today's
 * packet; the user stays unpaid, so the free members' rule (more than two packets left) decides whether one can be
 * taken.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjRedPacketModelTest {
    /**
     * A fresh empty folder for each test, used as the data root of a server that has nothing to
     * answer with.
     */
    @Rule
    public TemporaryFolder emptyData = new TemporaryFolder();

    private BackendServer server;

    /**
     * Runs even when a test fails, so no server outlives its test; the null check covers a test
     * that failed before starting one.
     */
    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Waits until the model's live data has been set once more than before. */
    private static void await(AtomicInteger answers, int before) throws InterruptedException {
        // Each round idles the main looper and sleeps 10 ms. After 500 rounds (about five seconds)
        // it gives up without failing, and the assertions that follow catch a missing answer.
        for (int i = 0; i < 500 && answers.get() <= before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle runs whatever the final answer posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static QjRedPacketModel model(AtomicInteger answers) {
        QjRedPacketModel model = new QjRedPacketModel((Application) RuntimeEnvironment.getApplication());
        // The observer is added before any request, so the count starts at 0 and rises by one per
        // set.
        model.getRedPacketData().observeForever(x -> answers.incrementAndGet());
        return model;
    }

    @Test
    public void pageShowsTheServedPacketsAndTakingOneCountsItDown() throws Exception {
        server = BackendServer.start(0);
        AtomicInteger answers = new AtomicInteger();
        QjRedPacketModel model = model(answers);

        model.getRedPacketInfo();
        await(answers, 0);
        RedPacketPojo pojo = model.getRedPacketData().getValue();
        assertNotNull(pojo);
        assertEquals(12.5f, pojo.getCurrentMoney(), 0.001f);
        assertEquals(3, pojo.getSurplusCount());
        assertFalse("billing answers unpaid", pojo.hasPaid());
        assertTrue("an unpaid user with three packets left may take one", pojo.enableReceive());

        model.receive(true);
        // The load already raised the count to 1, so this wait needs it to pass 1. Taking a packet
        // adds 2.0 to the money (12.5 to 14.5) and drops the packets left from 3 to 2.
        await(answers, 1);
        RedPacketPojo after = model.getRedPacketData().getValue();
        assertEquals(14.5f, after.getCurrentMoney(), 0.001f);
        assertEquals(2, after.getSurplusCount());
        assertFalse("an unpaid user keeps the last two packets", after.hasNextToReceive());
    }

    @Test
    public void withoutTheServersAnswerThePageHasNoPacket() throws Exception {
        server = BackendServer.start(0, emptyData.getRoot());
        AtomicInteger answers = new AtomicInteger();
        QjRedPacketModel model = model(answers);
        model.getRedPacketInfo();
        await(answers, 0);
        // With nothing served, no packet reaches the live data, so its value reads null.
        assertNull(model.getRedPacketData().getValue());
    }
}
