package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * The app's plain dialog: a layout shown centred on a transparent window, at the standard width (80% of the
 * screen) unless setStandardWidth(false) lets it take its own width. Buttons are wired by id
 * (setOnClickListener(id, listener)), texts set by id, views looked up by id.
 */
public class BaseDialog extends Dialog {

    /**
     * A click on one of the dialog's buttons. It is a View.OnClickListener (its onClick hands the click to buttonClick),
     * so a screen that is itself a View.OnClickListener can be given to setOnClickListener too.
     */
    public interface OnButtonClickListener extends View.OnClickListener {
        void buttonClick(View view);

        @Override
        default void onClick(View view) {
            buttonClick(view);
        }
    }

    private final View dialogView;
    private boolean standardWidth = true;

    public BaseDialog(Context context, int layoutId) {
        this(context, layoutId, true);
    }

    /** For dialogs that build their own content (the life-bound dialogs of com.comm.widget.dialog): a themed, empty dialog. */
    protected BaseDialog(int themeResId, Context context) {
        super(context, themeResId);
        dialogView = null;
    }

    /** @param cancelOutside whether a touch outside the dialog closes it */
    public BaseDialog(Context context, int layoutId, boolean cancelOutside) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogView = LayoutInflater.from(context).inflate(layoutId, null, false);
        setContentView(dialogView);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.CENTER);
        }
        setCanceledOnTouchOutside(cancelOutside);
        applyWidth();
    }

    private void applyWidth() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        if (standardWidth) {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            lp.width = (int) (dm.widthPixels * 0.8f);
        } else {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    public View getDialogView() {
        return dialogView;
    }

    public <T extends View> T getView(int id) {
        return getChildView(id);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getChildView(int id) {
        return (T) dialogView.findViewById(id);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        View v = getChildView(id);
        if (v != null) {
            v.setOnClickListener(listener);
        }
    }

    public void setText(int id, CharSequence text) {
        View v = getChildView(id);
        if (v instanceof TextView) {
            ((TextView) v).setText(text);
        }
    }

    public void setTouchOutside(boolean cancelOutside) {
        setCanceledOnTouchOutside(cancelOutside);
    }

    /** Whether the back key (and a touch outside) may close the dialog. */
    public void setCancel(boolean cancelable) {
        setCancelable(cancelable);
    }

    public void setStandardWidth(boolean standard) {
        standardWidth = standard;
        applyWidth();
    }

    /** Takes over the host window's full-screen state, so that showing the dialog does not bring the status bar back. */
    public void setWindow(Window hostWindow) {
        Window window = getWindow();
        if (window == null || hostWindow == null) {
            return;
        }
        if ((hostWindow.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        window.getDecorView().setSystemUiVisibility(hostWindow.getDecorView().getSystemUiVisibility());
    }
}
