/*
 * Lays the caller's layout out in the middle of a full-screen, 0.6-dimmed window. A tap on the
 * surrounding frame closes the dialog unless setTouchOutside(false) was called.
 */
package com.comm.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.changan.sky.R;

/**
 * A dialog in the middle of the screen over a dimmed background, that follows its activity's life.
 */
public class BaseCenterDialogLife extends BaseDialogLife {

    public BaseCenterDialogLife(@NonNull Context context, @LayoutRes int layoutId) {
        super(context, R.layout.ts_dialog_base_center, layoutId);
        // Runs after the super constructor has set rootView, which centre reads.
        centre();
        setCanceledOnTouchOutside(true);
        if (rootView != null) {
            rootView.setOnClickListener(v -> {
                // Reads the field at tap time, so a later setTouchOutside call takes effect on a
                // dialog that is already built.
                if (isTouchOutsideCancel) {
                    dismiss();
                }
            });
        }
        if (dialogView != null) {
            dialogView.setClickable(true);
        }
    }

    /**
     * Java runs this initializer after the super constructor and before the rest of this
     * constructor, so it is true by the time the listener can be called.
     */
    private boolean isTouchOutsideCancel = true;

    @Override
    public void setTouchOutside(boolean cancel) {
        // Both flags are set: the window fills the screen, so outside taps land on rootView, and
        // its listener reads only this field.
        super.setTouchOutside(cancel);
        isTouchOutsideCancel = cancel;
    }

    private void centre() {
        // Reuses the container id from the bottom frame, now with centre gravity and no width
        // change, so the content keeps its own width.
        View container = rootView.findViewById(R.id.base_dialog_bottom_container);
        if (container != null && container.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getLayoutParams();
            lp.gravity = Gravity.CENTER;
            container.setLayoutParams(lp);
        }
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.6f);
        }
    }
}
