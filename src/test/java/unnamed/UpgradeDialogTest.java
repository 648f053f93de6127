/*
 * Shows UpgradeDialog through the UpgradeDialogManager singleton on a Robolectric activity and
 * clicks its buttons. setUp gives the manager the activity and a callback that only counts its
 * calls in failed, and it releases the ExperimentManager so its state starts anew. tearDown
 * dismisses any open dialog and clears both, so no singleton state reaches the next test. The
 * tests treat types 3 and 4 as forced and type 1 as optional. Type 1 is also the only case in
 * which createUpgradeDialog gets true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.changan.sky.R;
import com.service.upgrade.bean.OsUpgradeShowInfoEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The upgrade offer (UpgradeDialogManager): the dialog shows the new version and what changed; by the
 * offer's type the main button starts the download (a forced upgrade) or lets the app go on, and the second button
 * closes the offer (an optional one) or quits the app (a forced one).
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeDialogTest {
    private Activity activity;
    /**
     * Counts calls of the manager's callback. A forced download expects none; letting the app go
     * on, or having no screen, expects one.
     */
    private final AtomicInteger failed = new AtomicInteger();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpgradeDialogManager manager = UpgradeDialogManager.getInstance();
        manager.setActivity(activity);
        manager.setCallback(failed::incrementAndGet);
        ExperimentManager.Manager.getInstance().release();
    }

    @After
    public void tearDown() {
        UpgradeDialogManager manager = UpgradeDialogManager.getInstance();
        if (manager.upgradeDialog != null) {
            manager.upgradeDialog.dismiss();
        }
        manager.setActivity(null);
        manager.setCallback(null);
        ExperimentManager.Manager.getInstance().release();
    }

    private UpgradeDialog show(int type) {
        OsUpgradeShowInfoEntity info = new OsUpgradeShowInfoEntity("1.1.0", "0", "新增15日天气详情", type);
        BaseDialog dialog = UpgradeDialogManager.getInstance().createUpgradeDialog("", "", info, type == 1);
        // Runs pending main-looper work so that the dialog is showing before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(dialog);
        return (UpgradeDialog) dialog;
    }

    private static String text(UpgradeDialog dialog, int id) {
        // getView returns a View, which is cast here because both checked ids are text views.
        return ((TextView) dialog.getView(id)).getText().toString();
    }

    @Test
    public void aForcedUpgradeShowsTheVersionAndItsMainButtonDownloads() {
        UpgradeDialog dialog = show(4);
        assertTrue(dialog.isShowing());
        assertEquals("1.1.0", text(dialog, R.id.upgrade_version));
        assertEquals("新增15日天气详情", text(dialog, R.id.upgrade_desc));
        dialog.getView(R.id.upgrade_confirm).performClick();
        // The main button of a forced offer moves ExperimentManager from its released state to
        // DOWNLOADING and closes the dialog.
        assertEquals(ExperimentManager.State.DOWNLOADING, ExperimentManager.Manager.getInstance().getState());
        assertFalse(dialog.isShowing());
        assertEquals(0, failed.get());
    }

    @Test
    public void anOptionalUpgradeLetsTheAppGoOn() {
        UpgradeDialog dialog = show(1);
        dialog.getView(R.id.upgrade_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(ExperimentManager.State.IDLE, ExperimentManager.Manager.getInstance().getState());
        assertEquals(1, failed.get());
    }

    @Test
    public void refusingAForcedUpgradeQuitsTheApp() {
        UpgradeDialog dialog = show(3);
        dialog.getView(R.id.upgrade_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Quitting shows up as the activity finishing.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAScreenThereIsNoOffer() {
        // With no activity, the manager builds nothing and calls the callback once instead.
        UpgradeDialogManager.getInstance().setActivity(null);
        OsUpgradeShowInfoEntity info = new OsUpgradeShowInfoEntity("1.1.0", "0", "", 1);
        assertEquals(null, UpgradeDialogManager.getInstance().createUpgradeDialog("", "", info, true));
        assertEquals(1, failed.get());
    }
}
