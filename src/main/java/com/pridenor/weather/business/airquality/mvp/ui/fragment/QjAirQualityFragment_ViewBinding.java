/*
 * Connects ten view fields of a QjAirQualityFragment to views found by id under a source view, and
 * clears them again. The constructor resolves each id through ViewFinder.findRequiredViewAsType
 * with the expected class, so each field's type has to match the view declared in the layout.
 * unbind releases the fragment reference first and then nulls every field. A binding can therefore
 * be unbound only once.
 */
package com.pridenor.weather.business.airquality.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

/**
 * @desc ： 空气质量
 */
public class QjAirQualityFragment_ViewBinding implements Unbinder {
  /**
   * The reference is set in the constructor and cleared by unbind. Null means the binding has
   * already been released.
   */
  public QjAirQualityFragment target;

  @UiThread
  public QjAirQualityFragment_ViewBinding(QjAirQualityFragment target, View source) {
    this.target = target;

    // Every lookup passes the view id, a decoded description string and the target class. The
    // result is assigned directly to the fragment's package-visible field.
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.air_quality_recycler_view, StringDecoder.decode(new byte[]{}, new byte[]{}), ParentRecyclerView.class);
    target.relTitle = ViewFinder.findRequiredViewAsType(source, R.id.rel_title, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.imageBack = ViewFinder.findRequiredViewAsType(source, R.id.image_back, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mSmartRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.smart_refresh_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), SmartRefreshLayout.class);
    target.mStatusView = ViewFinder.findRequiredViewAsType(source, R.id.view_status, StringDecoder.decode(new byte[]{}, new byte[]{}), StatusView.class);
    target.airQualityRootView = ViewFinder.findRequiredViewAsType(source, R.id.air_quality_root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.mRootView = ViewFinder.findRequiredViewAsType(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.mFloatLlyt = ViewFinder.findRequiredViewAsType(source, R.id.floating_right_llyt, StringDecoder.decode(new byte[]{}, new byte[]{}), FloatAdLayout.class);
    target.mClassicsHeader = ViewFinder.findRequiredViewAsType(source, R.id.air_ClassicsHeader, StringDecoder.decode(new byte[]{}, new byte[]{}), ClassicsHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAirQualityFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // silently clearing nothing.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // fragment even while the nulling below runs.
    this.target = null;

    // The fields are nulled so the fragment holds no view references after unbinding.
    target.mRecyclerView = null;
    target.relTitle = null;
    target.imageBack = null;
    target.tvTitle = null;
    target.mSmartRefreshLayout = null;
    target.mStatusView = null;
    target.airQualityRootView = null;
    target.mRootView = null;
    target.mFloatLlyt = null;
    target.mClassicsHeader = null;
  }
}
