/*
 * Binds the feedback view's child views from a source layout into the target's fields and routes
 * submit-button clicks to the target's onClick. It keeps the button view so that unbind can detach
 * its listener. Build one binding per inflated layout, then call unbind once to release every
 * reference.
 */
package com.pridenor.main.modules.feedback.mvp.widght;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjFeedBackView_ViewBinding implements Unbinder {
  public QjFeedBackView target;

  public View viewSubmit;

  @UiThread
  public QjFeedBackView_ViewBinding(QjFeedBackView target, View source) {
    this.target = target;

    target.editReason = ViewFinder.findOptionalViewAsType(source, R.id.edit_reason, StringDecoder.decode(new byte[]{}, new byte[]{}), EditText.class);
    target.editInfo = ViewFinder.findOptionalViewAsType(source, R.id.edit_info, StringDecoder.decode(new byte[]{}, new byte[]{}), EditText.class);
    // The submit button is looked up as required, unlike the optional lookups around it, and the
    // raw view is kept in viewSubmit so its listener can be cleared later.
    View view = ViewFinder.findRequiredView(source, R.id.btn_submit, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.btnSubmit = ViewFinder.castView(view, R.id.btn_submit, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    viewSubmit = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.gv = ViewFinder.findOptionalViewAsType(source, R.id.gv, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.tvNums = ViewFinder.findOptionalViewAsType(source, R.id.tv_nums, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    QjFeedBackView target = this.target;
    // Because target is cleared just below, a second call to unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.editReason = null;
    target.editInfo = null;
    target.btnSubmit = null;
    target.gv = null;
    target.tvNums = null;

    // Removing the listener stops clicks from reaching a target whose fields are now null.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
