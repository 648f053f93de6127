/*
 * Exposes the eleven views of the qj_layout_phone_pay_ticket_pay2 layout as final fields. These
 * are an ImageView for the commodity cover, the price and description TextViews, three paycoupon
 * end-time TextViews, the RelativeLayouts payWxpayRlyt and payAlipayRlyt, the close ImageView and
 * the root ConstraintLayout. Static factories inflate that layout or bind an existing root of it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() along, so every path
 * meets in inflateInternal or the base bind. The constructor stores each view in the field of the
 * same name.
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

public abstract class QjLayoutPhonePayTicketPay2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCommodityCoverUrl;

  @NonNull
  public final android.widget.RelativeLayout payAlipayRlyt;

  @NonNull
  public final android.widget.ImageView payClose;

  /**
   * QjLayoutPhonePayTicketPay2BindingImpl fills this with the root view itself; every other field
   * gets a view that mapBindings found by id.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout payRootview;

  @NonNull
  public final android.widget.RelativeLayout payWxpayRlyt;

  @NonNull
  public final android.widget.TextView paycouponEndtimeMillisecond;

  @NonNull
  public final android.widget.TextView paycouponEndtimeMinute;

  @NonNull
  public final android.widget.TextView paycouponEndtimeSecond;

  @NonNull
  public final android.widget.TextView tvCommodityPrice;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvPrice;

  public QjLayoutPhonePayTicketPay2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCommodityCoverUrl, android.widget.RelativeLayout payAlipayRlyt, android.widget.ImageView payClose, androidx.constraintlayout.widget.ConstraintLayout payRootview, android.widget.RelativeLayout payWxpayRlyt, android.widget.TextView paycouponEndtimeMillisecond, android.widget.TextView paycouponEndtimeMinute, android.widget.TextView paycouponEndtimeSecond, android.widget.TextView tvCommodityPrice, android.widget.TextView tvDescription, android.widget.TextView tvPrice) {
    // Arguments are taken in the order the fields are declared, so a subclass must pass its views
    // in that order. Otherwise a view can land in another field of the same type, for example one
    // TextView in another's place, and still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommodityCoverUrl = ivCommodityCoverUrl;
    this.payAlipayRlyt = payAlipayRlyt;
    this.payClose = payClose;
    this.payRootview = payRootview;
    this.payWxpayRlyt = payWxpayRlyt;
    this.paycouponEndtimeMillisecond = paycouponEndtimeMillisecond;
    this.paycouponEndtimeMinute = paycouponEndtimeMinute;
    this.paycouponEndtimeSecond = paycouponEndtimeSecond;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static QjLayoutPhonePayTicketPay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the four-argument overload with the default component, so the result is built
    // exactly as an explicit call with that component would build it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayTicketPay2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjLayoutPhonePayTicketPay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QjLayoutPhonePayTicketPay2Binding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_ticket_pay2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjLayoutPhonePayTicketPay2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjLayoutPhonePayTicketPay2Binding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_ticket_pay2, null, false, component);
  }

  public static QjLayoutPhonePayTicketPay2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjLayoutPhonePayTicketPay2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create for the view; the cast
    // assumes the view is a root inflated from this layout.
    return (QjLayoutPhonePayTicketPay2Binding)bind(component, view, R.layout.qj_layout_phone_pay_ticket_pay2);
  }
}
