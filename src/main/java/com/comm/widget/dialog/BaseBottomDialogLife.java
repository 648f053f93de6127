/*
 * Wraps the caller's layout in the ts_dialog_base_bottom frame and pins its container to the
 * bottom at full width. The window fills the screen with a 0.6 dim and the dialogWindowAnim style,
 * and a tap on the frame outside the content closes the dialog.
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
 * A dialog at the bottom of the screen, full width, over a dimmed background, that follows its activity's life.
 */
public class BaseBottomDialogLife extends BaseDialogLife {

    public BaseBottomDialogLife(@NonNull Context context, @LayoutRes int layoutId) {
        super(context, R.layout.ts_dialog_base_bottom, layoutId);
        // The same container id in which BaseDialogLife placed the caller's layout.
        View container = rootView.findViewById(R.id.base_dialog_bottom_container);
        if (container != null && container.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getLayoutParams();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            container.setLayoutParams(lp);
        }
        // Closes on any tap that reaches the frame, whatever setTouchOutside was given.
        rootView.setOnClickListener(v -> dismiss());
        if (dialogView != null) {
            // A clickable content view consumes its own taps, so they do not fall through to
            // rootView's listener and close the dialog.
            dialogView.setClickable(true);
        }
        Window window = getWindow();
        if (window != null) {
            // The window covers the whole screen so that taps on the dimmed area land on rootView.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.6f);
            window.setWindowAnimations(R.style.dialogWindowAnim);
        }
    }
}
