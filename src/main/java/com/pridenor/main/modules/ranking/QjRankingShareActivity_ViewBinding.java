/*
 * Connects QjRankingShareActivity's five ImageView fields to the inflated layout and routes clicks
 * on four of them (qq, wei_xin, pyy, close) to target.click. Each clickable view is kept in its
 * own field so unbind can detach its listener. unbind clears target first and throws if it is
 * called again.
 */
package com.pridenor.main.modules.ranking;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjRankingShareActivity_ViewBinding implements Unbinder {
  public QjRankingShareActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  public View qqView;

  public View wxView;

  public View pyyView;

  public View closeView;

  @UiThread
  public QjRankingShareActivity_ViewBinding(final QjRankingShareActivity target, View source) {
    this.target = target;

    View view;
    // The shared picture takes no clicks, so it is only looked up and cast.
    target.ivSharePic = ViewFinder.findViewAsType(source, R.id.iv_share_pic, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    // The view is found as a plain View for the listener, then cast to ImageView by id for the
    // field.
    view = ViewFinder.findView(source, R.id.iv_qq, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.qq = ViewFinder.findChildViewAsType(view, R.id.iv_qq, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    qqView = view;
    // All four listeners call the same target.click, which receives the clicked view and can tell
    // them apart by id.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View source) {
        target.click(source);
      }
    });
    view = ViewFinder.findView(source, R.id.iv_wei_xin, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.wx = ViewFinder.findChildViewAsType(view, R.id.iv_wei_xin, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    wxView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View source) {
        target.click(source);
      }
    });
    view = ViewFinder.findView(source, R.id.iv_pyy, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.pyy = ViewFinder.findChildViewAsType(view, R.id.iv_pyy, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    pyyView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View source) {
        target.click(source);
      }
    });
    view = ViewFinder.findView(source, R.id.iv_close, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.iv_close = ViewFinder.findChildViewAsType(view, R.id.iv_close, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    closeView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View source) {
        target.click(source);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QjRankingShareActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Clearing the fields drops the activity's references to views from the discarded layout.
    target.ivSharePic = null;
    target.qq = null;
    target.wx = null;
    target.pyy = null;
    target.iv_close = null;

    // Removing each listener breaks the link from the view back to target held by the anonymous
    // listener.
    qqView.setOnClickListener(null);
    qqView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    pyyView.setOnClickListener(null);
    pyyView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
