/*
 * Drives NotificationPromptHelper.showNotificationDialog with Robolectric's notification-enabled
 * switch and records which AdCallback4 method fires. A null return means no popup was shown. The
 * order of calls matters, because the first visit while notifications are off is remembered and
 * changes what the next call does.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The notification prompt: while notifications are off, the first visit only notes the time and a later visit
 * (once the configured days have passed; none configured here) shows the push-permission popup; its confirm button
 * opens the app's settings page, its cancel button only closes it. With notifications on nothing shows.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPromptHelperTest {

    private FragmentActivity activity;
    /**
     * Callback names in the order they fire; tests compare the whole list so an extra or missing
     * callback fails.
     */
    private final List<String> heard = new ArrayList<>();
    private final AdCallback4 caller = new AdCallback4() {
        @Override
        public void onSuccess(String status) {
            heard.add("settings");
        }

        @Override
        public void clickCancel() {
            heard.add("cancel");
        }
    };

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so a dialog can be shown on
        // it.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void notificationsEnabled(boolean enabled) {
        // Sets Robolectric's shadow NotificationManager, which is what the helper sees as the
        // notification permission state.
        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(enabled);
    }

    @Test
    public void promptShowsOnTheSecondVisitWhileNotificationsAreOffAndConfirmOpensTheSettings() {
        notificationsEnabled(false);
        // The first visit with notifications off returns null; only the second call on the next
        // line returns a dialog.
        assertNull(NotificationPromptHelper.showNotificationDialog(activity, caller));

        BaseDialog dialog = NotificationPromptHelper.showNotificationDialog(activity, caller);
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        // A non-null next started activity means the confirm button fired an intent (the settings
        // page).
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of("settings"), heard);
    }

    @Test
    public void cancelOnlyClosesThePrompt() {
        notificationsEnabled(false);
        NotificationPromptHelper.showNotificationDialog(activity, caller);
        BaseDialog dialog = NotificationPromptHelper.showNotificationDialog(activity, caller);

        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        // Null here shows that cancel started no activity, unlike confirm.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(List.of("cancel"), heard);
    }

    @Test
    public void nothingShowsOrIsNotedWhileNotificationsAreOn() {
        notificationsEnabled(true);
        assertNull(NotificationPromptHelper.showNotificationDialog(activity, caller));
        // Both calls return null while notifications are on.
        assertNull(NotificationPromptHelper.showNotificationDialog(activity, caller));

        notificationsEnabled(false);
        // The two earlier visits left nothing noted, so turning notifications off still needs a
        // first visit before the popup appears.
        assertNull("the first visit with notifications off only notes the time",
                NotificationPromptHelper.showNotificationDialog(activity, caller));
        assertNotNull(NotificationPromptHelper.showNotificationDialog(activity, caller));
    }
}
