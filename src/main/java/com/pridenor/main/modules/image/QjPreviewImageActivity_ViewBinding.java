/*
 * Connects QjPreviewImageActivity's six view fields and its two click handlers to the inflated
 * layout, following the ButterKnife Unbinder pattern. The constructor looks up each view in source
 * by id and routes clicks on the choose and send views to target.onClick. unbind undoes all of
 * this and can run only once.
 */
package com.pridenor.main.modules.image;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjPreviewImageActivity_ViewBinding implements Unbinder {
  public QjPreviewImageActivity target;

  public View tvChooseView;

  public View btnSendView;

  @UiThread
  public QjPreviewImageActivity_ViewBinding(final QjPreviewImageActivity target, View source) {
    this.target = target;

    View view;
    target.vp = ViewFinder.findViewAsType(source, R.id.vp, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewPager.class);
    target.tvTitle = ViewFinder.findViewAsType(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // Clickable views are first found as a plain View so the listener can be attached, then cast
    // to TextView; the View is kept so unbind can detach the listener.
    view = ViewFinder.findView(source, R.id.tv_choose, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.tvChoose = ViewFinder.findChildViewAsType(view, R.id.tv_choose, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    tvChooseView = view;
    // Both click listeners call the same target.onClick, which tells the two views apart by id.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
    target.toolBar = ViewFinder.findViewAsType(source, R.id.tool_bar, StringDecoder.decode(new byte[]{}, new byte[]{}), Toolbar.class);
    target.bottom = ViewFinder.findViewAsType(source, R.id.bottom, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    view = ViewFinder.findView(source, R.id.btn_send, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.btnSend = ViewFinder.findChildViewAsType(view, R.id.btn_send, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    btnSendView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick(source);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QjPreviewImageActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Clearing the fields drops the activity's references to views from the discarded layout.
    target.vp = null;
    target.tvTitle = null;
    target.tvChoose = null;
    target.toolBar = null;
    target.bottom = null;
    target.btnSend = null;

    // Removing the listeners breaks the link from the views back to target through the anonymous
    // listener objects.
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
