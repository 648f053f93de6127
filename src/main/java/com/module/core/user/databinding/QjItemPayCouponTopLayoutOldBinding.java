/*
 * Exposes twelve views of the qj_item_pay_coupon_top_layout_old layout as public final fields,
 * together with typed inflate and bind methods. Inflation and binding are routed through
 * ViewDataBinding with this layout's id, and the library selects a subclass. That subclass finds
 * the views by id and passes them into this constructor in a fixed order. The short overloads fill
 * in DataBindingUtil's default component and delegate to the deprecated forms. Callers then use
 * the fields directly, for example setting text on the TextViews or an adapter on the
 * RecyclerView.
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
 * Abstract base; each field is assigned exactly once by its constructor, which only a subclass can
 * call.
 */
public abstract class QjItemPayCouponTopLayoutOldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout paycouponAlipayRlyt;

  @NonNull
  public final android.widget.TextView paycouponCustomer;

  @NonNull
  public final android.widget.TextView paycouponEndtimeMillisecond;

  @NonNull
  public final android.widget.TextView paycouponEndtimeMinute;

  @NonNull
  public final android.widget.TextView paycouponEndtimeSecond;

  @NonNull
  public final android.widget.TextView paycouponFeedback;

  @NonNull
  public final android.widget.TextView paycouponNowPay;

  @NonNull
  public final com.comm.common_sdk.widget.PhoneLimitEditText paycouponPhoneEt;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paycouponRecyclerview;

  @NonNull
  public final android.widget.TextView paycouponRegulation;

  @NonNull
  public final android.widget.FrameLayout paycouponTopBanner;

  @NonNull
  public final android.widget.RelativeLayout paycouponWechatRlyt;

  /**
   * The twelve view parameters follow the alphabetical order of the field names, not the order of
   * the ids in the layout. A subclass must supply the same type at each position, and if any
   * position is swapped, its cast fails at construction.
   */
  public QjItemPayCouponTopLayoutOldBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout paycouponAlipayRlyt, android.widget.TextView paycouponCustomer, android.widget.TextView paycouponEndtimeMillisecond, android.widget.TextView paycouponEndtimeMinute, android.widget.TextView paycouponEndtimeSecond, android.widget.TextView paycouponFeedback, android.widget.TextView paycouponNowPay, com.comm.common_sdk.widget.PhoneLimitEditText paycouponPhoneEt, androidx.recyclerview.widget.RecyclerView paycouponRecyclerview, android.widget.TextView paycouponRegulation, android.widget.FrameLayout paycouponTopBanner, android.widget.RelativeLayout paycouponWechatRlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set only here, so a binding keeps the same view references for as
    // long as it lives.
    this.paycouponAlipayRlyt = paycouponAlipayRlyt;
    this.paycouponCustomer = paycouponCustomer;
    this.paycouponEndtimeMillisecond = paycouponEndtimeMillisecond;
    this.paycouponEndtimeMinute = paycouponEndtimeMinute;
    this.paycouponEndtimeSecond = paycouponEndtimeSecond;
    this.paycouponFeedback = paycouponFeedback;
    this.paycouponNowPay = paycouponNowPay;
    this.paycouponPhoneEt = paycouponPhoneEt;
    this.paycouponRecyclerview = paycouponRecyclerview;
    this.paycouponRegulation = paycouponRegulation;
    this.paycouponTopBanner = paycouponTopBanner;
    this.paycouponWechatRlyt = paycouponWechatRlyt;
  }

  @NonNull
  public static QjItemPayCouponTopLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; the root is attached only when attachToParent is true
    // and a parent is given.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjItemPayCouponTopLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjItemPayCouponTopLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout params for the root even if attachToParent is false.
    return ViewDataBinding.<QjItemPayCouponTopLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_top_layout_old, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjItemPayCouponTopLayoutOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<QjItemPayCouponTopLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_top_layout_old, null, false, component);
  }

  public static QjItemPayCouponTopLayoutOldBinding bind(@NonNull View view) {
    // The view must have been inflated from this layout, because the lookup uses this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjItemPayCouponTopLayoutOldBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general result down to this binding class.
    return (QjItemPayCouponTopLayoutOldBinding)bind(component, view, R.layout.qj_item_pay_coupon_top_layout_old);
  }
}
