package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;
import com.comm.common_sdk.config.bean.GlobalEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The protocol-update prompt of the start's dialog queue: it shows only when the app's protocol number (app_code of
 * the config) is above the one the user last agreed to; agreeing keeps the new number and hands the queue on.
 * And the voice popup before a broadcast (PermissionDialogHelper2): its grant or refusal reaches the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionCheckTaskTest {

    private static final class Queue implements DialogController {
        int finished;

        @Override
        public void onFinished() {
            finished++;
        }

        @Override
        public void onReadyChanged(boolean ready) {
        }

        @Override
        public void onRemoveFirst() {
        }

        @Override
        public void onDialogCreated(Dialog dialog) {
        }
    }

    private static Queue run(int appCode) {
        // the weather module's application, whose context the prompt's texts come from
        com.pridenor.weather.app.QjMainApp.application = org.robolectric.RuntimeEnvironment.getApplication();
        GlobalEntity config = new GlobalEntity();
        config.app_code = appCode;
        AppSettings.getInstance().setGlobalEntity(config);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionCheckTask task = new PermissionCheckTask(activity);
        Queue queue = new Queue();
        task.setDialogController(queue);
        task.onAdLoaded(new PriorityPopupTask());
        shadowOf(Looper.getMainLooper()).idle();
        return queue;
    }

    @Test
    public void aNewerProtocolIsPromptedAndAgreeingHandsTheQueueOn() {
        Queue queue = run(5);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        assertEquals(RegularThemeHelper.getInstance().getString4(R.string.regular_protocal_update),
                ((TextView) prompt.findViewById(R.id.tv_regular_title)).getText().toString());
        assertEquals(0, queue.finished);

        prompt.findViewById(R.id.tv_regular_positive).performClick();
        assertEquals(1, queue.finished);
        // agreed to number 5: the same number does not prompt again
        ShadowDialog.reset();
        Queue again = run(5);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, again.finished);
    }

    @Test
    public void noNewerProtocolShowsNothing() {
        Queue queue = run(1);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(1, queue.finished);
    }

    @Test
    public void theVoicePopupsGrantAndRefusalReachTheCaller() {
        List<String> heard = new ArrayList<>();
        for (boolean grant : new boolean[]{true, false}) {
            // the popup's permission request answers at once (the voice permission's name is emptied here)
            PermissionDialogHelper2 helper = new PermissionDialogHelper2() {
                @Override
                public Dialog showVoicePermissionDialog(FragmentActivity activity, DialogCallback listener) {
                    if (grant) {
                        listener.onGranted(Collections.emptyList());
                    } else {
                        listener.onDenied(Collections.emptyList());
                    }
                    return null;
                }
            };
            helper.showLaunchDialog(null, new PermissionDialogManager.PermissionCallbackAdapter() {
                @Override
                public void onComplete() {
                    heard.add(grant ? "granted" : "denied");
                }
            });
        }
        assertEquals(Arrays.asList("granted", "denied"), heard);
    }
}
