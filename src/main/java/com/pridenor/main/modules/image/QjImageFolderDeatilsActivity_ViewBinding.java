/*
 * Binds QjImageFolderDeatilsActivity's views and clicks in the ButterKnife style. The constructor
 * looks up each required view in source by id, casts it and stores it in the target's field. For
 * the four buttons it also keeps the view and forwards clicks to target.onClick, which branches on
 * the view id. unbind undoes this by clearing the target fields and the listeners.
 */
package com.pridenor.main.modules.image;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjImageFolderDeatilsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on this to detect a second call.
     */
    public QjImageFolderDeatilsActivity target;

    public View cancelView;
    public View lookView;
    public View originView;
    public View sendView;

    @UiThread
    public QjImageFolderDeatilsActivity_ViewBinding(QjImageFolderDeatilsActivity target, View source) {
        this.target = target;


        // Each lookup passes the id, a decoded string and the expected class; the result is
        // assigned straight into the activity's public field.
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);


        View view = ViewFinder.findRequiredView(source, R.id.btn_cancel, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.btnCancel = ViewFinder.castView(view, R.id.btn_cancel, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        // Kept so unbind can remove the click listener later without another lookup.
        cancelView = view;
        // All four listeners call the same target.onClick, which tells the buttons apart by the
        // clicked view's id.
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.toolBar = ViewFinder.findRequiredViewAsType(source, R.id.tool_bar, StringDecoder.decode(new byte[]{}, new byte[]{}), Toolbar.class);
        target.gv = ViewFinder.findRequiredViewAsType(source, R.id.gv, StringDecoder.decode(new byte[]{}, new byte[]{}), GridView.class);

        // The local view variable is reused for each clickable view; its value is saved in its own
        // field before it is reused.
        view = ViewFinder.findRequiredView(source, R.id.btn_look, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.btnLook = ViewFinder.castView(view, R.id.btn_look, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        lookView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.tv_origin, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.tvOrigin = ViewFinder.castView(view, R.id.tv_origin, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        originView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = ViewFinder.findRequiredView(source, R.id.btn_send, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.btnSend = ViewFinder.castView(view, R.id.btn_send, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        sendView = view;
        view.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvImagenums = ViewFinder.findRequiredViewAsType(source, R.id.tv_imagenums, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.flHaschooseimage = ViewFinder.findRequiredViewAsType(source, R.id.fl_haschooseimage, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        target.tvDissend = ViewFinder.findRequiredViewAsType(source, R.id.tv_dissend, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local so the field can be cleared before the target's views are
        // released.
        QjImageFolderDeatilsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Clearing the field first makes any later unbind call throw IllegalStateException instead
        // of running twice.
        this.target = null;

        target.tvTitle = null;
        target.btnCancel = null;
        target.toolBar = null;
        target.gv = null;
        target.btnLook = null;
        target.tvOrigin = null;
        target.btnSend = null;
        target.tvImagenums = null;
        target.flHaschooseimage = null;
        target.tvDissend = null;

        // The anonymous listeners capture the activity passed to the constructor, so removing them
        // drops that reference from the views. Nulling the saved views then releases them from
        // this binding.
        cancelView.setOnClickListener(null);
        cancelView = null;
        lookView.setOnClickListener(null);
        lookView = null;
        originView.setOnClickListener(null);
        originView = null;
        sendView.setOnClickListener(null);
        sendView = null;
    }
}
