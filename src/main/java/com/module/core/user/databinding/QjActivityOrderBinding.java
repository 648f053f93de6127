/*
 * Holds typed references to the order layout's title bar, feedback text, empty-state container,
 * list and refresh layout, and offers static ways to get them from a new or existing view tree.
 * Each inflate or bind call without a component uses the default one and forwards to the overload
 * that takes it, and those call ViewDataBinding's inflateInternal or bind with one layout id. The
 * fields are final and filled only by the constructor, which the subclass calls with views it has
 * already looked up and cast.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;

public abstract class QjActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout commonTitleLayout;

  @NonNull
  public final android.widget.TextView feedback;

  @NonNull
  public final android.widget.LinearLayout noDataLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  /**
   * Typed with the refresh layout class from a third-party library, so the view with this id must
   * be that class for the cast to pass.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  /**
   * The parameters are in alphabetical field order; the subclass is responsible for passing the
   * right lookup slot to each one.
   */
  public QjActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.comm.widget.title.CommonTitleLayout commonTitleLayout, android.widget.TextView feedback, android.widget.LinearLayout noDataLayout, androidx.recyclerview.widget.RecyclerView recyclerview, com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.feedback = feedback;
    this.noDataLayout = noDataLayout;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static QjActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root starts detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here with the order layout's id.
    return ViewDataBinding.<QjActivityOrderBinding>inflateInternal(inflater, R.layout.qj_activity_order, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityOrderBinding>inflateInternal(inflater, R.layout.qj_activity_order, null, false, component);
  }

  public static QjActivityOrderBinding bind(@NonNull View view) {
    // The view should be the root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a subclass of this type.
    return (QjActivityOrderBinding)bind(component, view, R.layout.qj_activity_order);
  }
}
