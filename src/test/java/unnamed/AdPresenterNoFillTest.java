package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A page's ad through AdManager (AdPresenter, as the pages use it): the ad library fills nothing, so the request
 * ends in the listener's no-fill error and the page's fallback runs (it is told it may go on, no ad dialog is
 * made); a failed preload tells the page nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdPresenterNoFillTest {

    private final List<Boolean> states = new ArrayList<>();
    private final AdCallback callback = new AdCallback() {
        @Override
        public void onAdStateChanged(boolean goToMainActivity) {
            states.add(goToMainActivity);
        }
    };

    @Test
    public void noFillLetsThePageGoOnWithoutDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdPresenter presenter = new AdPresenter(activity, "", callback);

        presenter.showOrLoadAd();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(true), states);
        assertNull(presenter.getDialog());
    }

    @Test
    public void failedPreloadTellsThePageNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdPresenter presenter = new AdPresenter(activity, "", callback);

        presenter.loadAd(true);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(), states);
        assertNull(presenter.getDialog());
    }
}
