/*
 * Connects the fragment's views and the locate-button click when it is constructed, and clears
 * them on unbind. The constructor finds each required view in the inflated layout and stores it in
 * the fragment's public fields, and unbind nulls those fields and removes the click listener.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.comm.widget.empty.StatusView;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjQuickAddFragment_ViewBinding implements Unbinder {
  private QjQuickAddFragment target;

  private View clickLocationView;

  @UiThread
  public QjQuickAddFragment_ViewBinding(final QjQuickAddFragment target, View source) {
    this.target = target;

    View view;
    target.cityRecycleView = ViewFinder.findRequiredViewAsType(source, R.id.city_recycle_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.tvLocationCityHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_location_city_hint, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.tv_click_location, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.tvClickLocation = ViewFinder.castView(view, R.id.tv_click_location, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // Kept so that unbind can remove the click listener later.
    clickLocationView = view;
    // Clicks are forwarded to onViewClicked, which switches on the view id.
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mStatusView = ViewFinder.findRequiredViewAsType(source, R.id.status_view, StringDecoder.decode(new byte[]{}, new byte[]{}), StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjQuickAddFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.cityRecycleView = null;
    target.tvLocationCityHint = null;
    target.tvClickLocation = null;
    target.mStatusView = null;

    clickLocationView.setOnClickListener(null);
    clickLocationView = null;
  }
}
