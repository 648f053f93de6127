/*
 * Binds the feedback activity's views from a source view: each required view is looked up by id,
 * cast to its expected type and stored in a field of the target activity. The submit and back
 * views also get click listeners that forward to the activity's onClick. unbind reverses this by
 * clearing the target's view fields and detaching both listeners, so it is meant to run once,
 * after the constructor.
 */
package com.pridenor.main.modules.feedback.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * 意见反馈
 */
public class QjFeedBackActivity_ViewBinding implements Unbinder {
  public QjFeedBackActivity target;

  /**
   * These hold the views returned by findRequiredView before the cast, so unbind can later remove
   * the listeners attached here.
   */
  public View submitView;
  public View backView;

  @UiThread
  public QjFeedBackActivity_ViewBinding(final QjFeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.editReason = ViewFinder.findRequiredViewAsType(source, R.id.edit_reason, StringDecoder.decode(new byte[] {}, new byte[] {}), EditText.class);
    target.editInfo = ViewFinder.findRequiredViewAsType(source, R.id.edit_info, StringDecoder.decode(new byte[] {}, new byte[] {}), EditText.class);
    // The submit view is found once and used three times: cast into btnSubmit, kept in submitView
    // for unbind, and given a click listener. The back view below follows the same steps.
    view = ViewFinder.findRequiredView(source, R.id.btn_submit, StringDecoder.decode(new byte[] {}, new byte[] {}));
    target.btnSubmit = ViewFinder.castView(view, R.id.btn_submit, StringDecoder.decode(new byte[] {}, new byte[] {}), RelativeLayout.class);
    submitView = view;
    // Both listeners call the same target.onClick, so the activity can only tell submit and back
    // apart from the view passed in.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gv = ViewFinder.findRequiredViewAsType(source, R.id.gv, StringDecoder.decode(new byte[] {}, new byte[] {}), RecyclerView.class);
    target.tvNums = ViewFinder.findRequiredViewAsType(source, R.id.tv_nums, StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.commtitle_back, StringDecoder.decode(new byte[] {}, new byte[] {}));
    target.backIv = ViewFinder.castView(view, R.id.commtitle_back, StringDecoder.decode(new byte[] {}, new byte[] {}), ImageView.class);
    backView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayoutQQGroup = ViewFinder.findRequiredViewAsType(source, R.id.layout_qq_group, StringDecoder.decode(new byte[] {}, new byte[] {}), LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjFeedBackActivity target = this.target;
    // target is nulled on the first call, so a second unbind reaches this throw instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
    this.target = null;

    target.editReason = null;
    target.editInfo = null;
    target.btnSubmit = null;
    target.gv = null;
    target.tvNums = null;
    target.backIv = null;
    target.mLayoutQQGroup = null;

    // The anonymous listeners capture target, so they are detached before the stored views are
    // dropped.
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
