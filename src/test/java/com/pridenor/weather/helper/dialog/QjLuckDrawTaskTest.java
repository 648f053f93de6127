package com.pridenor.weather.helper.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.comm.ads.lib.OsAdLibServiceImpl;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;
import com.pridenor.main.main.activity.QjMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import unnamed.AdManager2;
import unnamed.DialogController;
import unnamed.PriorityPopupTask;
import unnamed.RequestCode;
import unnamed.TaskStack;

/**
 * The home page's lucky-draw popup (QjLuckDraw5Task, run by the popup queue): it only runs on its turn (the task
 * stack's top); off its turn it ends at once and asks for no ad. (Its turn itself, commodities from the server then
 * the no-fill ad, needs the main module's WeatherMainService, which is not in the build yet.)
 */
@RunWith(RobolectricTestRunner.class)
public class QjLuckDrawTaskTest {

    private BackendServer server;
    private final List<String> queue = new CopyOnWriteArrayList<>();

    /** The ad library as a recorder: it keeps each request, and answers "no fill" as the real stand-in does. */
    static final class Requests extends OsAdLibServiceImpl {
        final List<String> positions = new CopyOnWriteArrayList<>();

        @Override
        public void requestAd(OsAdRequestParams params, OsAdListener listener) {
            positions.add(params.getAdPosition());
            super.requestAd(params, listener);
        }
    }

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        TaskStack.Companion.getActiveTasks().clear();
    }

    @After
    public void tearDown() {
        server.stop();
        AdManager2.getInstance().libService = null;
        TaskStack.Companion.getActiveTasks().clear();
        QjMainActivity.currentFragmentPageId = null;
    }

    private QjLuckDraw5Task task() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjLuckDraw5Task task = new QjLuckDraw5Task(activity);
        task.setDialogController(new DialogController() {
            @Override
            public void onFinished() {
                queue.add("finished");
            }

            @Override
            public void onReadyChanged(boolean ready) {
                queue.add("ready " + ready);
            }

            @Override
            public void onRemoveFirst() {
                queue.add("waiting");
            }

            @Override
            public void onDialogCreated(Dialog dialog) {
                queue.add("dialog");
            }
        });
        return task;
    }

    private static PriorityPopupTask turnOf(int position) {
        PriorityPopupTask turn = new PriorityPopupTask();
        turn.priority = position;
        return turn;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void notItsTurnEndsAtOnceWithoutAnAd() throws Exception {
        Requests requests = new Requests();
        AdManager2.getInstance().libService = requests;

        task().handleResult(turnOf(RequestCode.LUCK_DRAW_5));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("finished"), queue);
        assertTrue(requests.positions.isEmpty());
    }
}
