/*
 * Connects a QjAirQuality24HoursHolder to three views of its layout. The constructor looks each
 * view up by ID with a class check and assigns it to the holder. unbind nulls those fields and the
 * holder reference, and it throws if called again.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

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

public class QjAirQuality24HoursHolder_ViewBinding implements Unbinder {
  public QjAirQuality24HoursHolder holder;

  @UiThread
  public QjAirQuality24HoursHolder_ViewBinding(QjAirQuality24HoursHolder target, View source) {
    this.holder = target;

    // The item view is checked as QjAirQualityItemView, matching the holder field that bindData
    // uses.
    target.airQualityItemView = ViewFinder.findView(source, R.id.view_air_quality, StringDecoder
      .decode(new byte[]{}, new byte[]{}), QjAirQualityItemView.class);
    target.mLayoutRoot = ViewFinder.findView(source, R.id.layout_root_view, StringDecoder.decode
      (new byte[]{}, new byte[]{}), FrameLayout.class);
    target.firstGuideLayout = ViewFinder.findView(source, R.id.rl_first_guide_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAirQuality24HoursHolder target = this.holder;
    // Null means this binding was already unbound.
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    this.holder = null;

    target.airQualityItemView = null;
    target.mLayoutRoot = null;
    target.firstGuideLayout = null;
  }
}
