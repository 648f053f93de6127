/*
 * Exposes the views of the qj_layout_phone_pay_pay layout as final fields, with factory methods
 * that inflate that layout or wrap a root already inflated from it. Every inflate overload ends in
 * inflateInternal with R.layout.qj_layout_phone_pay_pay, and both bind overloads pass that same
 * layout id. The concrete binding built is therefore the one registered for that layout. Where the
 * caller gives no component, the default component is filled in. The constructor only stores the
 * eight views it receives, in parameter order.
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

public abstract class QjLayoutPhonePayPayBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout payAlipayRlyt;

  @NonNull
  public final android.widget.ImageView payClose;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout payRootview;

  @NonNull
  public final android.widget.TextView payTitle;

  @NonNull
  public final android.widget.RelativeLayout payWxpayRlyt;

  @NonNull
  public final android.widget.TextView tvDiscounts;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvRealPrice;

  public QjLayoutPhonePayPayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout payAlipayRlyt, android.widget.ImageView payClose, androidx.constraintlayout.widget.ConstraintLayout payRootview, android.widget.TextView payTitle, android.widget.RelativeLayout payWxpayRlyt, android.widget.TextView tvDiscounts, android.widget.TextView tvPrice, android.widget.TextView tvRealPrice) {
    // The local field count sizes the base class's tracking of observable fields; the Impl in this
    // package passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.payAlipayRlyt = payAlipayRlyt;
    this.payClose = payClose;
    this.payRootview = payRootview;
    this.payTitle = payTitle;
    this.payWxpayRlyt = payWxpayRlyt;
    this.tvDiscounts = tvDiscounts;
    this.tvPrice = tvPrice;
    this.tvRealPrice = tvRealPrice;
  }

  @NonNull
  public static QjLayoutPhonePayPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjLayoutPhonePayPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QjLayoutPhonePayPayBinding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_pay, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjLayoutPhonePayPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToParent false, the new root is left detached, and
    // LayoutInflater applies no layout params from a parent.
    return ViewDataBinding.<QjLayoutPhonePayPayBinding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_pay, null, false, component);
  }

  public static QjLayoutPhonePayPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjLayoutPhonePayPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjLayoutPhonePayPayBinding)bind(component, view, R.layout.qj_layout_phone_pay_pay);
  }
}
