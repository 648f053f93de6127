/*
 * Builds a real activity, calls showAttentionAd with a null city list and counts onNext calls. It
 * then checks the returned dialog, the latest dialog the platform saw, and the count.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The followed-cities popup (AdPresenter2.showAttentionAd): without a followed city no popup shows, the caller goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdPresenter2Test {

    @Test
    public void noFollowedCityShowsNoPopupAndGoesOn() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-slot array lets the anonymous callback bump a counter, since a captured local must
        // be effectively final.
        int[] next = {0};
        Dialog dialog = AdPresenter2.getInstance().showAttentionAd(activity, null, new AdCallback4() {
            @Override
            public void onNext() {
                next[0]++;
            }
        });
        assertNull(dialog);
        assertNull(ShadowDialog.getLatestDialog());
        // No looper is idled, so a count of exactly 1 means onNext ran once, inside the
        // showAttentionAd call.
        assertEquals(1, next[0]);
    }
}
