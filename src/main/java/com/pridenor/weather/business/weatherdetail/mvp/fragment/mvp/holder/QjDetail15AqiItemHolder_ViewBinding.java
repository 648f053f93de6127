/*
 * Connects a 15-day air-quality item holder to its views: the constructor looks up three required
 * child views in the given source view and stores them on the holder, and unbind clears those
 * fields again.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjDetail15AqiItemHolder_ViewBinding implements Unbinder {
  public QjDetail15AqiItemHolder target;

  @UiThread
  public QjDetail15AqiItemHolder_ViewBinding(QjDetail15AqiItemHolder target, View source) {
    // The target is kept so that unbind can later clear the fields of this same holder.
    this.target = target;

    target.airQualityItemView = ViewFinder.findView(source, R.id.view_air_quality, StringDecoder.decode(new byte[]{}, new byte[]{}), QjAirQualityItemView.class);
    target.mLayoutRoot = ViewFinder.findView(source, R.id.layout_root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.firstGuideLayout = ViewFinder.findView(source, R.id.rl_first_guide_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjDetail15AqiItemHolder target = this.target;
    // After the first unbind, target is null, so a second call throws and each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Nulling the fields drops the holder's references to the looked-up views.
    target.airQualityItemView = null;
    target.mLayoutRoot = null;
    target.firstGuideLayout = null;
  }
}
