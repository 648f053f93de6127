package com.comm.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.changan.sky.R;

import unnamed.BaseDialog;

/**
 * Base of the app's dialogs that follow their activity's life: a dialog shown on a finishing activity is
 * not shown, and an open dialog closes when its activity is destroyed. The caller's layout goes into the
 * container (id base_dialog_bottom_container) of a frame layout.
 */
public class BaseDialogLife extends BaseDialog implements LifecycleEventObserver {
    protected final Context mContext;
    /** the frame the caller's layout sits in */
    protected View rootView;
    /** the caller's layout */
    protected View dialogView;
    private LifecycleOwner lifecycleOwner;

    public BaseDialogLife(@NonNull Context context, @LayoutRes int frameLayoutId, @LayoutRes int layoutId) {
        super(R.style.DialogTheme, context);
        mContext = context;
        rootView = LayoutInflater.from(context).inflate(frameLayoutId, null, false);
        ViewGroup container = rootView.findViewById(R.id.base_dialog_bottom_container);
        if (layoutId != 0) {
            dialogView = LayoutInflater.from(context).inflate(layoutId, container != null ? container : (ViewGroup) rootView, false);
            if (container != null) {
                container.addView(dialogView);
            } else {
                ((ViewGroup) rootView).addView(dialogView);
            }
        }
        setContentView(rootView);
        observe(context);
    }

    /** a dialog whose whole content is the given view */
    public BaseDialogLife(@NonNull Context context, @NonNull View contentView) {
        super(R.style.DialogTheme, context);
        mContext = context;
        rootView = contentView;
        dialogView = contentView;
        setContentView(rootView);
        observe(context);
    }

    private void observe(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof LifecycleOwner)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof LifecycleOwner) {
            lifecycleOwner = (LifecycleOwner) c;
            lifecycleOwner.getLifecycle().addObserver(this);
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            dismiss();
        }
    }

    /** a view of the caller's layout */
    public <T extends View> T getChildView(@IdRes int id) {
        return rootView.findViewById(id);
    }

    /** the caller's layout */
    public View getDialogView() {
        return dialogView;
    }

    /** whether a touch outside the content closes the dialog */
    public void setTouchOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
    }

    /** whether the back key closes the dialog */
    public void setCancel(boolean cancel) {
        setCancelable(cancel);
    }

    private boolean hostGone() {
        Context c = mContext;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity && (((Activity) c).isFinishing() || ((Activity) c).isDestroyed());
    }

    @Override
    public void show() {
        if (hostGone()) {
            return;
        }
        super.show();
    }

    @Override
    public void dismiss() {
        if (!isShowing()) {
            return;
        }
        try {
            super.dismiss();
        } catch (IllegalArgumentException ignored) {
            // the window had already left its activity
        }
    }
}
