package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.comm.widget.timepick.wheel.view.WheelView;

/**
 * The base of the app's pickers (TimePickerView): a root view holding contentContainer, into which the picker
 * inflates its layout. Shown inside PickerViewOptions.decorView when one is given (e.g. a dialog's frame), in a
 * Dialog when isDialog, else over the activity's content; dismiss() takes it away again.
 */
public abstract class BasePickerView {

    protected final Context context;
    protected PickerViewOptions pickerOptions;
    protected ViewGroup rootView;
    protected ViewGroup contentContainer;
    protected View clickView;
    private Dialog dialog;
    private boolean showing;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /** Makes the dialog that holds the picker when it is shown as a dialog. */
    protected void initDialog() {
        if (pickerOptions != null && pickerOptions.isDialog && pickerOptions.decorView == null) {
            dialog = new Dialog(context);
            dialog.setCancelable(pickerOptions.isKeyBackCancelable);
        }
    }

    /** The root view and its content container. */
    protected void initContent() {
        FrameLayout root = new FrameLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout content = new FrameLayout(context);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView = root;
        contentContainer = content;
        if (dialog != null) {
            dialog.setContentView(rootView);
        }
    }

    /** The picker shows and hides without animation. */
    protected void initAnimation() {
    }

    public View findView(int id) {
        return contentContainer.findViewById(id);
    }

    /** Loops (or not) every wheel of the picker. */
    protected void setLoop(boolean loop) {
        setLoop(contentContainer, loop);
    }

    private static void setLoop(View view, boolean loop) {
        if (view instanceof WheelView) {
            ((WheelView) view).setCyclic(loop);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) setLoop(group.getChildAt(i), loop);
        }
    }

    public abstract boolean isCenterLabel();

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        show(true);
    }

    /** Shows the picker; clickView is the view that asked for it. */
    public void show(View v) {
        clickView = v;
        show(true);
    }

    public void show(boolean withAnim) {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null) {
            ViewGroup parent = pickerOptions.decorView;
            if (parent == null && context instanceof Activity) {
                parent = ((Activity) context).findViewById(android.R.id.content);
            }
            if (parent == null) return;
            parent.addView(rootView);
        }
        showing = true;
    }

    /** show(withAnim), as the app's callers name it. */
    public void u(boolean withAnim) {
        show(withAnim);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        showing = false;
    }
}
