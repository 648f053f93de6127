package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.changan.sky.R;

/**
 * The upgrade offer (UpgradeDialogManager): its title, the new version's name and what changed, and two buttons
 * whose texts and actions the manager gives for the offer's type (upgrade now / later, or quit for a forced one).
 */
public class UpgradeDialog extends BaseDialog {

    /** The main button (upgrade). */
    public interface ConfirmListener {
        void onConfirm();
    }

    /** The second button (later, or quit). */
    public interface CancelListener {
        void onCancel();
    }

    /** Told when the offer is closed. */
    public interface DismissListener {
        default void onDismiss() {
        }
    }

    public UpgradeDialog(Activity activity) {
        super(activity, R.layout.qj_dialog_upgrade_w6, false);
    }

    public void setTitle(String title) {
        setText(R.id.upgrade_title, title);
    }

    public void setVersionName(String versionName) {
        setText(R.id.upgrade_version, versionName);
    }

    public void setChangeDesc(String changeDesc) {
        setText(R.id.upgrade_desc, changeDesc);
    }

    public void setConfirmButton(String text, ConfirmListener listener) {
        bindButton(R.id.upgrade_confirm, text, v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    public void setCancelButton(String text, CancelListener listener) {
        bindButton(R.id.upgrade_cancel, text, v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    public void setDismissListener(DismissListener listener) {
        setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    private void bindButton(int id, String text, View.OnClickListener listener) {
        TextView button = getView(id);
        if (button == null) {
            return;
        }
        button.setText(text);
        button.setOnClickListener(listener);
    }
}
