/*
 * Exposes the six id-bearing views of the qj_item_pay_coupon_top_layout layout as public final
 * fields, next to typed inflate and bind methods. Inflation or binding goes through
 * ViewDataBinding with this layout id, and the library picks the subclass that looks up the views
 * and passes them to the constructor. The short overloads fill in DataBindingUtil's default
 * component before forwarding.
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
 * Abstract base whose fields are filled only by the subclass constructor, so their values depend
 * on that subclass passing views in the right order.
 */
public abstract class QjItemPayCouponTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView paycouponCustomer;

  @NonNull
  public final android.widget.TextView paycouponFeedback;

  @NonNull
  public final android.widget.TextView paycouponNowPay;

  @NonNull
  public final com.comm.common_sdk.widget.PhoneLimitEditText paycouponPhoneEt;

  @NonNull
  public final android.widget.TextView paycouponRegulation;

  @NonNull
  public final android.widget.FrameLayout paycouponTopBanner;

  /**
   * The parameters follow the field names in alphabetical order, not the order of the views' ids;
   * a subclass must match this signature position by position.
   */
  public QjItemPayCouponTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView paycouponCustomer, android.widget.TextView paycouponFeedback, android.widget.TextView paycouponNowPay, com.comm.common_sdk.widget.PhoneLimitEditText paycouponPhoneEt, android.widget.TextView paycouponRegulation, android.widget.FrameLayout paycouponTopBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and is final, so the view references stay fixed for the
    // life of the binding.
    this.paycouponCustomer = paycouponCustomer;
    this.paycouponFeedback = paycouponFeedback;
    this.paycouponNowPay = paycouponNowPay;
    this.paycouponPhoneEt = paycouponPhoneEt;
    this.paycouponRegulation = paycouponRegulation;
    this.paycouponTopBanner = paycouponTopBanner;
  }

  @NonNull
  public static QjItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component; the root is attached only if attachToParent is true and a parent
    // exists.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent provides the root's layout params even when attachToParent is false.
    return ViewDataBinding.<QjItemPayCouponTopLayoutBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_top_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root is detached and takes no layout params from a container.
    return ViewDataBinding.<QjItemPayCouponTopLayoutBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_top_layout, null, false, component);
  }

  public static QjItemPayCouponTopLayoutBinding bind(@NonNull View view) {
    // The view must come from this layout, or the library cannot match it by id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjItemPayCouponTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general library result to this binding type.
    return (QjItemPayCouponTopLayoutBinding)bind(component, view, R.layout.qj_item_pay_coupon_top_layout);
  }
}
