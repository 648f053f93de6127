package com.pridenor.weather.helper.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;
import com.comm.ads.lib.OsAdLibServiceImpl;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import unnamed.AdManager2;
import unnamed.AdReminderController;
import unnamed.DialogController;
import unnamed.PriorityPopupTask;
import unnamed.RequestCode;
import unnamed.TaskStack;

/**
 * The home page's weather reminder popup (QjWeatherReminderTask and its AdReminderController): it runs only on its
 * turn; on its turn its ad position decides: no ad filled, no popup and the turn ends "not shown"; when the position
 * gives it its turn, the day's reminder comes from the server and the popup shows its texts, and closing it ends the
 * turn "shown"; without the server's reminder no popup shows.
 */
@RunWith(RobolectricTestRunner.class)
public class QjWeatherReminderTaskTest {

    private BackendServer server;
    private FragmentActivity activity;
    private final List<Boolean> results = new CopyOnWriteArrayList<>();

    /** The ad library as a recorder; with fill set, it fills the first request (the reminder's own position) with no
     *  view and the popup's ad slots with a view; else it answers "no fill" as the real stand-in does. */
    static final class Ads extends OsAdLibServiceImpl {
        final List<String> positions = new CopyOnWriteArrayList<>();
        boolean fill;

        @Override
        public void requestAd(OsAdRequestParams params, OsAdListener listener) {
            positions.add(params.getAdPosition());
            if (!fill) {
                super.requestAd(params, listener);
                return;
            }
            OsAdCommModel<Object> model = new OsAdCommModel<>(params.getAdPosition());
            if (positions.size() > 1) {
                model.setAdView(new View(params.getActivity()));
            }
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdSuccess(model));
        }
    }

    private final Ads ads = new Ads();

    @Before
    public void setUp() {
        server = BackendServer.start(0);
        AdManager2.getInstance().libService = ads;
        TaskStack.Companion.getActiveTasks().clear();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        AdManager2.getInstance().libService = null;
        TaskStack.Companion.getActiveTasks().clear();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    @Test
    public void whenThePositionGivesItsTurnThePopupShowsTheDayReminderAndClosingEndsItShown() throws Exception {
        ads.fill = true;

        new AdReminderController(activity, results::add).launchReminderCheck();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("明天最高气温下降6℃", ((TextView) popup.findViewById(R.id.tvTemperature)).getText().toString());
        assertTrue(results.isEmpty());

        Thread.sleep(850); // the app's click guard lets no tap through within 800 ms of the last one (of any test)
        popup.findViewById(R.id.vClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isShowing());
        assertEquals(List.of(true), results);
        assertEquals(3, ads.positions.size()); // its position, then the popup's two ad slots
    }

    @Test
    public void noAdFilledShowsNoPopupAndEndsNotShown() throws Exception {
        new AdReminderController(activity, results::add).launchReminderCheck();
        waitFor(() -> !results.isEmpty());

        assertEquals(List.of(false), results);
        assertEquals(1, ads.positions.size());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutTheServersReminderNoPopupShows() throws Exception {
        ads.fill = true;
        server.stop();

        new AdReminderController(activity, results::add).launchReminderCheck();
        waitFor(() -> !results.isEmpty());

        assertEquals(List.of(false), results);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void offItsTurnTheTaskEndsAtOnceWithoutAnAd() throws Exception {
        List<String> queue = new CopyOnWriteArrayList<>();
        QjWeatherReminderTask task = new QjWeatherReminderTask(activity);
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
        PriorityPopupTask turn = new PriorityPopupTask();
        turn.priority = RequestCode.WEATHER_REMINDER;

        task.handleResult(turn);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("finished"), queue);
        assertTrue(ads.positions.isEmpty());
    }
}
