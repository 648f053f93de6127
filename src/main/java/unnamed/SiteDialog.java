/*
 * Shows a full-width dialog that slides in at the bottom of the screen, with a caller's layout
 * placed inside a shared frame inflated with or without a blurred background. The constructors
 * inflate the frame and call initDialog, which inserts the caller's layout. show then applies
 * width, height, gravity and the touchOutside and isCancel flags, so those setters must be called
 * before show. getView, setText, setImageResource and setOnClickListener reach views of the
 * caller's layout by id.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;

public class SiteDialog extends Dialog {
    private FrameLayout rootView;
    private final Context mContext;
    private final View dialogView;
    private View mLayoutContainer;
    private FrameLayout imageBg;
    private final int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * Read in show: when true, taps on the background frame or outside the dialog dismiss it.
     */
    public boolean touchOutside = true;
    /*isCancel：是否可消失**/
    public boolean isCancel = true;

    public SiteDialog(@NonNull Context context, int layoutResID) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ts_dialog_base_bottom_noblur, null);
        initDialog(layoutResID);
    }

    public SiteDialog(@NonNull Context context, int layoutResID, boolean isBlur) {
        super(context, R.style.BottomDialogTheme);
        mContext = context;
        if (isBlur) {
            dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ts_dialog_base_bottom, null);
        } else {
            dialogView = LayoutInflater.from(getContext()).inflate(R.layout.ts_dialog_base_bottom_noblur, null);
        }
        initDialog(layoutResID);
    }


    private void initDialog(int layoutResID) {
        // Without a view or a window nothing can be shown, so the dialog dismisses itself and
        // stays without content; getView and the setters then do nothing.
        if (dialogView == null || getWindow() == null) {
            dismiss();
            return;
        }
        imageBg = (FrameLayout) dialogView.findViewById(R.id.image_background);
        FrameLayout dialogBottomContainer = (FrameLayout) dialogView.findViewById(R.id.base_dialog_bottom_container);
        // A layoutResID of 0 or less adds no inner layout, leaving only the frame.
        if (layoutResID > 0) {
            mLayoutContainer = LayoutInflater.from(getContext()).inflate(layoutResID, null);
            // The inner layout consumes every touch, so taps on it never reach root_view, whose
            // click listener below dismisses the dialog.
            mLayoutContainer.setOnTouchListener((v, event) -> true);
            dialogBottomContainer.addView(mLayoutContainer);
        }
        rootView = (FrameLayout) dialogView.findViewById(R.id.root_view);
        setContentView(dialogView);
        Window window = getWindow();
        if (window != null) {
            // Width starts as the display width with wrapped height; show later sets MATCH_PARENT
            // width through the window attributes.
            window.setLayout(window.getWindowManager().getDefaultDisplay().getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (rootView != null) {
            rootView.setOnClickListener(v -> {
                Tracker.onClick(v);
                dismiss();
            });
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public View getDialogView() {
        return dialogView;
    }

    public View getView(int id) {
        if (mLayoutContainer == null) return null;
        return mLayoutContainer.findViewById(id);
    }

    public SiteDialog setCancel(boolean nCancel) {
        isCancel = nCancel;
        return this;
    }

    public void setWindow(Window window) {
    }

    public void setDialogContentHeight(int height) {
        // Works only with an inner layout; its layout params exist because initDialog already
        // added it to the container.
        if (mLayoutContainer != null) {
            ViewGroup.LayoutParams layoutParams = mLayoutContainer.getLayoutParams();
            layoutParams.height = height;
            mLayoutContainer.setLayoutParams(layoutParams);
        }
    }

    public void setImageResource(int id, int resId) {
        if (mLayoutContainer == null) return;
        // A missing id or a view that is not an ImageView throws, and the exception is dropped
        // silently.
        try {
            ((ImageView) mLayoutContainer.findViewById(id)).setImageResource(resId);
        } catch (Exception ignored) {

        }
    }

    public void setOnClickListener(int id, BaseDialog.OnButtonClickListener listener) {
        if (mLayoutContainer == null) return;
        // Each click is reported to Tracker before the listener runs, and a null listener still
        // tracks the click. A missing id throws inside this try and is only printed.
        try {
            mLayoutContainer.findViewById(id).setOnClickListener(view -> {
                Tracker.onClick(view);
                if (listener != null) {
                    listener.buttonClick(view);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setText(int id, String text) {
        if (mLayoutContainer == null) return;
        // A missing id or a view that is not a TextView throws, and the exception is dropped
        // silently.
        try {
            ((TextView) mLayoutContainer.findViewById(id)).setText(text);
        } catch (Exception e) {

        }

    }

    public void setTouchOutside(boolean enable) {
        touchOutside = enable;
    }

    @Override
    public void show() {
        // Window settings are applied on every call, right before super.show, so the latest
        // touchOutside and isCancel values take effect.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setWindowAnimations(R.style.picker_view_slide_anim);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The background frame gets its dismiss listener only when touchOutside is true at show
        // time; a listener set by an earlier show stays if touchOutside is turned off later.
        if (touchOutside) {
            if (null != imageBg) {
                imageBg.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    dismiss();
                });
            }
        }
        lp.height = mHeight;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        setCanceledOnTouchOutside(touchOutside); // 设置点击Dialog外部任意区域关闭Dialog
        this.setCancelable(isCancel);
        super.show();
    }
}
