/*
 * A non-cancelable dialog showing download progress as a bar and a percentage text, both set from
 * one clamped value.
 */
package unnamed;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.changan.sky.R;

/** The upgrade download's progress (UpgradeDialogManager.updateProgress): a bar and its percentage. */
public class ProgressDialog extends BaseDialog {
    private int progress;

    public ProgressDialog(Activity activity) {
        super(activity, R.layout.qj_dialog_upgrade_progress_w6, false);
        setCancelable(false);
    }

    public void setProgress(int percent) {
        // Out-of-range input is clamped to 0..100, so 130 shows as 100% and -5 as 0%.
        progress = Math.max(0, Math.min(100, percent));
        ProgressBar bar = getView(R.id.upgrade_progress_bar);
        // A view missing from the layout is skipped, but the clamped value is still kept for
        // getProgress.
        if (bar != null) {
            bar.setProgress(progress);
        }
        TextView text = getView(R.id.upgrade_progress_text);
        if (text != null) {
            text.setText(progress + "%");
        }
    }

    public int getProgress() {
        return progress;
    }
}
