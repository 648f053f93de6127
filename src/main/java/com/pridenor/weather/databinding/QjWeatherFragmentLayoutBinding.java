/*
 * Declares the typed views of the qj_weather_fragment_layout data-binding layout: a StatusView, a
 * FloatAdLayout, a content RelativeLayout, a ParentRecyclerView, a SmartRefreshLayout and a tips
 * TextView. The class is abstract. Its inflate and bind methods pass the layout id to
 * ViewDataBinding, which returns the binding made for that layout, and the result is cast to this
 * type. The overloads that take no component fill in DataBindingUtil's default component. They
 * then forward to the deprecated overloads that take the component explicitly.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;
import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class QjWeatherFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StatusView commNetworkErrorview;

  @NonNull
  public final FloatAdLayout weatherFloatingLlyt;

  @NonNull
  public final RelativeLayout weatherFragmentContentRlyt;

  @NonNull
  public final ParentRecyclerView weatherFragmentRecyclerview;

  @NonNull
  public final SmartRefreshLayout weatherFragmentRefreshlayout;

  @NonNull
  public final TextView weatherFragmentTips;

  /**
   * Only a subclass can call this, because the class is abstract. _bindingComponent, _root and
   * _localFieldCount go unchanged to ViewDataBinding, and each view argument is stored as given.
   */
  public QjWeatherFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusView commNetworkErrorview, FloatAdLayout weatherFloatingLlyt,
      RelativeLayout weatherFragmentContentRlyt, ParentRecyclerView weatherFragmentRecyclerview,
      SmartRefreshLayout weatherFragmentRefreshlayout, TextView weatherFragmentTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commNetworkErrorview = commNetworkErrorview;
    this.weatherFloatingLlyt = weatherFloatingLlyt;
    this.weatherFragmentContentRlyt = weatherFragmentContentRlyt;
    this.weatherFragmentRecyclerview = weatherFragmentRecyclerview;
    this.weatherFragmentRefreshlayout = weatherFragmentRefreshlayout;
    this.weatherFragmentTips = weatherFragmentTips;
  }

  /**
   * Inflates the layout with the given binding component.
   */
  @Deprecated
  @NonNull
  public static QjWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if inflateInternal returns a binding of another type for
    // this layout id.
    return (QjWeatherFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.qj_weather_fragment_layout, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent, using the given binding component.
   */
  @Deprecated
  @NonNull
  public static QjWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view gets no parent-based layout params and is never
    // attached.
    return (QjWeatherFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.qj_weather_fragment_layout, null, false, component);
  }

  /**
   * Inflates the layout without a parent, using the default binding component.
   */
  @NonNull
  public static QjWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards through the deprecated two-argument overload, so the result is parentless and
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the default binding component.
   */
  @NonNull
  public static QjWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the parentless overload, root is forwarded with attachToRoot, so the view is attached
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an inflated view with the given binding component.
   */
  @Deprecated
  public static QjWeatherFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated qj_weather_fragment_layout; the layout id tells
    // ViewDataBinding which binding to build for it.
    return (QjWeatherFragmentLayoutBinding) ViewDataBinding.bind(component, view, R.layout.qj_weather_fragment_layout);
  }

  /**
   * Binds an inflated view with the default binding component.
   */
  public static QjWeatherFragmentLayoutBinding bind(@NonNull View view) {
    // Forwards through the deprecated two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
