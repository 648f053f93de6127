/*
 * Offers typed inflate and bind entry points for the qj_item_pay_coupon_noad_layout_old layout.
 * The plain overloads supply DataBindingUtil's default component and delegate to the deprecated
 * ones. Those give the layout id to ViewDataBinding, which uses it to choose the class that builds
 * the binding. The binding names no child views, so the only view a caller gets is getRoot().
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

/**
 * Kept abstract so that instances come only from the library-selected subclass; the constructor
 * forwards its arguments unchanged.
 */
public abstract class QjItemPayCouponNoadLayoutOldBinding extends ViewDataBinding {
  public QjItemPayCouponNoadLayoutOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QjItemPayCouponNoadLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponNoadLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjItemPayCouponNoadLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent is used for layout params even when attachToParent is false; attachment happens
    // only when it is true.
    return ViewDataBinding.<QjItemPayCouponNoadLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_noad_layout_old, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjItemPayCouponNoadLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<QjItemPayCouponNoadLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_noad_layout_old, null, false, component);
  }

  public static QjItemPayCouponNoadLayoutOldBinding bind(@NonNull View view) {
    // Expects a view inflated from this same layout, because the lookup goes by this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjItemPayCouponNoadLayoutOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this type.
    return (QjItemPayCouponNoadLayoutOldBinding)bind(component, view, R.layout.qj_item_pay_coupon_noad_layout_old);
  }
}
