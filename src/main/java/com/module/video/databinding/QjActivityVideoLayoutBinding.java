/*
 * Gives typed access to the views of the video activity layout: an ImageView, a SmartRefreshLayout
 * with a ClassicsHeader inside a RelativeLayout, a ParentRecyclerView, a StatusView, a placeholder
 * View, and a nested binding for the included bottom control layout. A caller gets an instance in
 * one of two ways: the inflate overloads create the layout, and bind attaches to a view that
 * already holds it. Both ways go through ViewDataBinding, which builds the registered subclass,
 * and that subclass hands the found views to the protected constructor. The fields are final and
 * set once there, so they point at the same views for the binding's whole life.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public abstract class QjActivityVideoLayoutBinding extends ViewDataBinding {
  /**
   * Holds a binding object, not a plain view; the control-bar widgets are reached through its own
   * fields.
   */
  @NonNull
  public final QjIncludeBottomCtrlLayoutBinding includeCtrlLayout;

  @NonNull
  public final android.widget.ImageView videoActBack;

  @NonNull
  public final com.scwang.smartrefresh.layout.header.ClassicsHeader videoActClassheader;

  @NonNull
  public final com.comm.widget.empty.StatusView videoActNetworkErrorview;

  @NonNull
  public final com.comm.widget.recyclerview.ParentRecyclerView videoActRecyclerview;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout videoActRefreshlayout;

  @NonNull
  public final android.widget.RelativeLayout videoActRefreshrlyt;

  @NonNull
  public final android.view.View weatherPlaceholderLeft;

  /**
   * _localFieldCount tells the base class how many observable fields it may track. Each view
   * argument is stored as given, in the same order as the fields.
   */
  protected QjActivityVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QjIncludeBottomCtrlLayoutBinding includeCtrlLayout, android.widget.ImageView videoActBack, com.scwang.smartrefresh.layout.header.ClassicsHeader videoActClassheader, com.comm.widget.empty.StatusView videoActNetworkErrorview, com.comm.widget.recyclerview.ParentRecyclerView videoActRecyclerview, com.scwang.smart.refresh.layout.SmartRefreshLayout videoActRefreshlayout, android.widget.RelativeLayout videoActRefreshrlyt, android.view.View weatherPlaceholderLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCtrlLayout = includeCtrlLayout;
    this.videoActBack = videoActBack;
    this.videoActClassheader = videoActClassheader;
    this.videoActNetworkErrorview = videoActNetworkErrorview;
    this.videoActRecyclerview = videoActRecyclerview;
    this.videoActRefreshlayout = videoActRefreshlayout;
    this.videoActRefreshrlyt = videoActRefreshrlyt;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static QjActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the video activity layout resource and returns the binding class
    // registered for it.
    return ViewDataBinding.<QjActivityVideoLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_video_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static QjActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityVideoLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_video_layout, null, false, component);
  }

  /**
   * The view passed in must have been inflated from this layout, because the lookup is keyed by
   * its layout resource.
   */
  public static QjActivityVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityVideoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result to this type.
    return (QjActivityVideoLayoutBinding)bind(component, view, R.layout.qj_activity_video_layout);
  }
}
