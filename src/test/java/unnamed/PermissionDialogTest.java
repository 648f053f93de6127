/*
 * Shows the location permission prompt from RegularDialogManager on a resumed activity and checks
 * that its description text is exactly the raw string resource.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The permission prompt (RegularDialogManager.showPermissionDialog): a text that names no terms shows as it stands. */
@RunWith(RobolectricTestRunner.class)
public class PermissionDialogTest {

    @Test
    public void locationPromptShowsItsTextThatNamesNoTerms() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Dialog dialog = RegularDialogManager.getInstance()
                .showPermissionDialog(activity, RegularDialogManager.LOCATION_KEY, false, null);
        assertTrue(dialog.isShowing());
        // An exact match with the resource shows that no formatting or link text was added to it.
        assertEquals(activity.getString(R.string.xt_dialog_permission_keep_location_content),
                ((TextView) dialog.findViewById(R.id.tv_regular_describe)).getText().toString());
    }
}
