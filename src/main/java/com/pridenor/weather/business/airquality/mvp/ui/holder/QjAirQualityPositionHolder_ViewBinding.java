/*
 * Connects the views of a QjAirQualityPositionHolder to its fields and sends clicks on two views
 * to the holder's onViewClicked. The constructor looks up each required view under source by
 * resource id. It also keeps the two clickable views in this binding so that unbind can detach
 * their listeners. unbind clears the target's fields and can succeed only once per binding: a
 * second call finds target null and throws IllegalStateException.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.ClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQualityPositionHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public QjAirQualityPositionHolder target;

  /**
   * Kept only so that unbind can remove the click listener placed on the fl_expand_layout view.
   */
  public View expandLayoutView;

  /**
   * Kept only so that unbind can remove the click listener on the iv_aqi_map_fangda view, which no
   * target field holds.
   */
  public View mapZoomView;

  @UiThread
  public QjAirQualityPositionHolder_ViewBinding(final QjAirQualityPositionHolder target,
      View source) {
    this.target = target;

    View view;
    target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.ll_air_auality_position, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.llPosition = ViewFinder.findRequiredViewAsType(source, R.id.ll_position, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.adpositionRecyclerview = ViewFinder.findRequiredViewAsType(source, R.id.adposition_recyclerview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    // Looked up as a plain View first because the same reference is both cast into mFlExpandLayout
    // and given a click listener.
    view = ViewFinder.findRequiredView(source, R.id.fl_expand_layout, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.mFlExpandLayout = ViewFinder.castView(view, R.id.fl_expand_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    expandLayoutView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvExpandText = ViewFinder.findRequiredViewAsType(source, R.id.tv_expand_text, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mFrameMapLayout = ViewFinder.findRequiredViewAsType(source, R.id.fl_map_view_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    // This view only gets a listener; it is never assigned to any target field.
    view = ViewFinder.findRequiredView(source, R.id.iv_aqi_map_fangda, StringDecoder.decode(new byte[]{}, new byte[]{}));
    mapZoomView = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls target before clearing the fields so that a second call throws. Listeners are detached
   * through the stored views, because the target's fields are already gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    QjAirQualityPositionHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    this.target = null;

    target.rootView = null;
    target.llPosition = null;
    target.adpositionRecyclerview = null;
    target.mFlExpandLayout = null;
    target.mTvExpandText = null;
    target.mFrameMapLayout = null;

    expandLayoutView.setOnClickListener(null);
    expandLayoutView = null;
    mapZoomView.setOnClickListener(null);
    mapZoomView = null;
  }
}
