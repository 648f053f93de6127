/*
 * Binds the step-by-step city finder fragment's views and clicks. The constructor looks up each
 * view in source by id, stores it on a field of the fragment, and sends clicks on the location
 * text and the back icon to target.onViewClicked. unbind reverses this: it clears the fragment's
 * view fields and removes both click listeners, so the fragment keeps no views once its layout is
 * gone. The constructor must run on the UI thread. A binding can be unbound only once.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.comm.widget.flow.CommonFlowLayout;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjStepFindFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private QjStepFindFragment target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View stepFindBackView;

  private View clickLocationView;

  @UiThread
  public QjStepFindFragment_ViewBinding(final QjStepFindFragment target, View source) {
    this.target = target;

    View view;
    target.cityFlowLayout = ViewFinder.findRequiredViewAsType(source, R.id.city_flow_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), CommonFlowLayout.class);
    target.cityRecycleView = ViewFinder.findRequiredViewAsType(source, R.id.city_recycle_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.stepFindBack = ViewFinder.findRequiredViewAsType(source, R.id.step_find_back, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.stepFindTitleRoot = ViewFinder.findRequiredViewAsType(source, R.id.step_find_title_root, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    // Looked up as a plain View first, because the same object is both cast into
    // target.tvClickLocation and given a click listener.
    view = ViewFinder.findRequiredView(source, R.id.tv_click_location, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.tvClickLocation = ViewFinder.castView(view, R.id.tv_click_location, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    clickLocationView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLocationCityHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_location_city_hint, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvStepFindTitle = ViewFinder.findRequiredViewAsType(source, R.id.step_find_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.iv_step_find_back, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The back icon has no field on the fragment, so this reference is the only way unbind can
    // reach it.
    stepFindBackView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QjStepFindFragment target = this.target;
    // A second call finds target null and throws IllegalStateException instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.cityFlowLayout = null;
    target.cityRecycleView = null;
    target.stepFindBack = null;
    target.stepFindTitleRoot = null;
    target.tvClickLocation = null;
    target.tvLocationCityHint = null;
    target.tvStepFindTitle = null;

    // Removing the listeners drops the anonymous listeners' reference to the fragment they call.
    stepFindBackView.setOnClickListener(null);
    stepFindBackView = null;
    clickLocationView.setOnClickListener(null);
    clickLocationView = null;
  }
}
