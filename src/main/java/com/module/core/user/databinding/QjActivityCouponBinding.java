/*
 * Exposes three views of qj_activity_coupon, including a RecyclerView and a LinearLayout, as final
 * fields and offers the inflate and bind factories for them. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component overloads. Only
 * those overloads pass R.layout.qj_activity_coupon to ViewDataBinding.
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

public abstract class QjActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout commonTitleLayout;

  @NonNull
  public final android.widget.LinearLayout noDataLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  /**
   * The three views follow alphabetical field order; the subclass supplies them from slots 1, 3
   * and 2.
   */
  public QjActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, com.comm.widget.title.CommonTitleLayout commonTitleLayout, android.widget.LinearLayout noDataLayout, androidx.recyclerview.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitleLayout = commonTitleLayout;
    this.noDataLayout = noDataLayout;
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static QjActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sets layout parameters; attachToParent also adds the root to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent, no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QjActivityCouponBinding>inflateInternal(inflater, R.layout.qj_activity_coupon, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityCouponBinding>inflateInternal(inflater, R.layout.qj_activity_coupon, null, false, component);
  }

  public static QjActivityCouponBinding bind(@NonNull View view) {
    // view should be the root of a qj_activity_coupon tree; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for this layout id around view and casts it.
    return (QjActivityCouponBinding)bind(component, view, R.layout.qj_activity_coupon);
  }
}
