/*
 * Binds four views from the fragment's inflated layout into fields of QjWeatherDetailsFragment
 * when constructed, and clears them again in unbind. The constructor needs the already inflated
 * root view as source. unbind works only once, because it nulls the stored target and a second
 * call throws IllegalStateException.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.pridenor.weather.widget.QjDay45AdView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjWeatherDetailsFragment_ViewBinding implements Unbinder {
  public QjWeatherDetailsFragment target;

  @UiThread
  public QjWeatherDetailsFragment_ViewBinding(QjWeatherDetailsFragment target, View source) {
    this.target = target;

    // Each lookup hands ViewFinder the id, a message string and the expected view class, and the
    // result goes straight into the fragment's field; the four lookups do not depend on each
    // other.
    target.recyclerView = ViewFinder.findRequiredView(source, R.id.weather_detail_recycler_view, StringDecoder.decode(new byte[] {}, new byte[] {}), ParentRecyclerView.class);
    target.mLayoutRootView = ViewFinder.findRequiredView(source, R.id.layout_root_view, StringDecoder.decode(new byte[] {}, new byte[] {}), FrameLayout.class);
    target.mFloatLlyt = ViewFinder.findRequiredView(source, R.id.floating_right_llyt, StringDecoder.decode(new byte[] {}, new byte[] {}), FloatAdLayout.class);
    target.mLayoutMockView = ViewFinder.findRequiredView(source, R.id.layout_weather_mock, StringDecoder.decode(new byte[] {}, new byte[] {}), QjDay45AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjWeatherDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
    // Clearing target before the fields means a repeated unbind fails at the check above instead
    // of touching the fragment a second time.
    this.target = null;

    // Nulling the fields leaves the fragment holding no references to views of a layout that has
    // been torn down.
    target.recyclerView = null;
    target.mLayoutRootView = null;
    target.mFloatLlyt = null;
    target.mLayoutMockView = null;
  }
}
