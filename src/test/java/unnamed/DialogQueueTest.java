/*
 * Drives the singleton popup queue on a real activity. Each test starts from a released, emptied
 * queue, adds numbered tasks and enqueues the upgrade popup. It then checks which keys remain in
 * the ordered task map and which dialog ShadowDialog last saw. The upgrade popup sits under key
 * 10011, and the main looper is idled after each step that posts work. Teardown dismisses dialogs
 * and clears the activity and upgrade-manager state held by the singletons, so later tests start
 * fresh.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home popup queue (DialogQueue): popups show one at a time, the lower position first; the upgrade
 * popup (enqueuePopup, as the main module's showUpgradeDialog hands it) waits for the task ahead of it, shows when
 * that one ends, and leaves the queue when it closes; while the upgrade check holds the head, it is skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogQueueTest {
    private FragmentActivity activity;
    private DialogQueue queue;
    /**
     * Each wasShown value the upgrade task reports, in order: true when it showed, false when it
     * was skipped.
     */
    private final List<Boolean> shown = new ArrayList<>();
    private OsUpgradeShowInfoEntity info;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // ActivityStack and DialogQueue are singletons that outlive a test, so setup points them
        // at this test's activity and teardown clears them again.
        ActivityStack.getInstance().setCurrentActivity(activity);
        // The queue is released before the reference is taken, so each test works on the state
        // getInstance gives after release.
        DialogQueue.getInstance().release();
        queue = DialogQueue.getInstance();
        // Start from an empty queue: the test adds the tasks it follows.
        queue.removeTasks(queue.tasks.keySet().toArray(new Integer[0]));
        queue.setActivity(activity);
        info = new OsUpgradeShowInfoEntity("1.1.0", "0", "", 1);
    }

    @After
    public void tearDown() {
        queue.dismissAllDialogs();
        queue.release();
        ActivityStack.getInstance().setCurrentActivity(null);
        UpgradeDialogManager.getInstance().setActivity(null);
        UpgradeDialogManager.getInstance().setCallback(null);
    }

    private void enqueueUpgrade() {
        // The no-op UpgradeCallback and empty strings keep the call minimal; the listener records
        // wasShown, and idling runs whatever the enqueue posted.
        queue.enqueuePopup("", "", info, true, (UpgradeCallback) () -> { }, new DialogDismissListener() {
            @Override
            public void onResult(boolean wasShown) {
                shown.add(wasShown);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theUpgradePopupWaitsForTheTaskAheadThenShowsAndLeavesWhenClosed() {
        queue.addTask(201);
        enqueueUpgrade();
        assertNull(ShadowDialog.getLatestDialog());
        // Keys stay in position order: 201 is ahead of 10011, so the upgrade popup waits and no
        // dialog shows yet.
        assertEquals(Arrays.asList(201, 10011), new ArrayList<>(queue.tasks.keySet()));

        // Ending the head task 201 lets the upgrade popup show; it reports true, and its own key
        // stays until it closes.
        queue.showNextTask();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpgradeDialog);
        assertTrue(dialog.isShowing());
        assertEquals(Arrays.asList(true), shown);
        assertEquals(Arrays.asList(10011), new ArrayList<>(queue.tasks.keySet()));

        // Dismissing the upgrade dialog and idling removes its task, leaving the map empty.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(queue.tasks.isEmpty());
    }

    @Test
    public void whileTheUpgradeCheckHoldsTheHeadTheUpgradePopupIsSkipped() {
        // With task 2 at the head, the upgrade popup reports false at once and adds no key, so
        // only 2 remains and no dialog appears.
        queue.addTask(2);
        enqueueUpgrade();
        assertEquals(Arrays.asList(false), shown);
        assertEquals(Arrays.asList(2), new ArrayList<>(queue.tasks.keySet()));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void popupsTheHomePageNoLongerNeedsLeaveAndTheNextShows() {
        queue.addTask(3);
        queue.addTask(4);
        enqueueUpgrade();
        assertNull(ShadowDialog.getLatestDialog());

        // showDialogs(3, 4) drops both tasks ahead of the upgrade popup, which then becomes the
        // head and shows.
        queue.showDialogs(3, 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
        assertEquals(Arrays.asList(10011), new ArrayList<>(queue.tasks.keySet()));
    }

    @Test
    public void theLocationCheckTakesTheCityTurnThenTheQueueGoesOn() {
        // Task 6 at the head holds the upgrade popup back until checkLocationDialog takes that
        // turn.
        queue.addTask(6);
        enqueueUpgrade();
        assertNull(ShadowDialog.getLatestDialog());
        final List<String> heard = new ArrayList<>();
        queue.checkLocationDialog("", "", new DialogCallback() {
            @Override
            public void onDialogDismiss() {
                heard.add("dismiss");
            }
        });
        // After idling, the dismiss callback has run once, 6 is gone, and the upgrade popup shows
        // as the only task.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("dismiss"), heard);
        assertTrue(ShadowDialog.getLatestDialog() instanceof UpgradeDialog);
        assertEquals(Arrays.asList(10011), new ArrayList<>(queue.tasks.keySet()));
    }

    @Test
    public void withNoCityTurnLeftTheLocationCheckEndsAtOnce() {
        final List<String> heard = new ArrayList<>();
        queue.checkLocationDialog("", "", new DialogCallback() {
            @Override
            public void onDialogDismiss() {
                heard.add("dismiss");
            }
        });
        // No looper idle precedes this check, so with an empty queue onDialogDismiss runs inside
        // checkLocationDialog itself.
        assertEquals(Arrays.asList("dismiss"), heard);
    }
}
