package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.comm.widget.adtipviews.TsAdExitTipView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Leaving a page through its exit ad: the ad library fills nothing, so no exit dialog is shown and the exit goes
 * on at once (the page finishes, or the caller hears "exit"); the retain ad of a page likewise ends at once and the
 * page is told it may go on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExitAdNoFillTest {

    private FragmentActivity page() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void exitAdWithoutFillFinishesThePage() {
        FragmentActivity activity = page();

        ExitDialogHolder.showExitAd(activity, "");
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertNull(ExitDialogHolder.Companion.getCurrentDialog());
    }

    @Test
    public void exitAdWithAnswerWithoutFillTellsExit() {
        FragmentActivity activity = page();
        List<String> heard = new ArrayList<>();

        ExitDialogHolder.Companion.loadExitAdWithCallback(activity, "", new TsAdExitTipView.ExitTipListener() {
            @Override
            public void onExit() {
                heard.add("exit");
            }

            @Override
            public void onKeepOn() {
                heard.add("keep on");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("exit"), heard);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void retainAdWithoutOpenPositionEndsAtOnce() {
        FragmentActivity activity = page();
        List<String> heard = new ArrayList<>();

        AdDialogController2.getInstance().showAdWithCallback(activity, new AdCallback() {
            @Override
            public void onAdClosed() {
                heard.add("finished");
            }

            @Override
            public void onAdContinue() {
                heard.add("stay");
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("finished"), heard);
    }
}
