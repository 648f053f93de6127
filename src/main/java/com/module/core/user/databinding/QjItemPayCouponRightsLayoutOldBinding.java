/*
 * Supplies typed inflate and bind methods for the qj_item_pay_coupon_rights_layout_old layout. The
 * non-deprecated overloads take DataBindingUtil's default component and forward it. The deprecated
 * overloads give ViewDataBinding the layout id, which the library maps to the concrete binding
 * class. No fields are declared for child views, so callers work with the root from getRoot().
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
 * Abstract so that callers receive only the implementation the library constructs; its constructor
 * relays the component, root and local field count.
 */
public abstract class QjItemPayCouponRightsLayoutOldBinding extends ViewDataBinding {
  public QjItemPayCouponRightsLayoutOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QjItemPayCouponRightsLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; attachToParent is honoured only when a parent is
    // given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponRightsLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjItemPayCouponRightsLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent is used for the root's layout params even if attachToParent is false.
    return ViewDataBinding.<QjItemPayCouponRightsLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_rights_layout_old, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjItemPayCouponRightsLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is returned detached and without a container's layout
    // params.
    return ViewDataBinding.<QjItemPayCouponRightsLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_rights_layout_old, null, false, component);
  }

  public static QjItemPayCouponRightsLayoutOldBinding bind(@NonNull View view) {
    // Expects a view that was inflated from this layout, as the lookup uses this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjItemPayCouponRightsLayoutOldBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's ViewDataBinding result down to this class.
    return (QjItemPayCouponRightsLayoutOldBinding)bind(component, view, R.layout.qj_item_pay_coupon_rights_layout_old);
  }
}
