/*
 * Holds six views of the qj_activity_pay_paid_card layout: a pay text, a title bar, two images and
 * two payment rows. It also has static factories to inflate that layout or wrap an existing view.
 * The overloads without a component add DataBindingUtil.getDefaultComponent() and forward. The
 * forwarded calls give the layout id to ViewDataBinding, so DataBindingUtil returns the matching
 * concrete binding.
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

public abstract class QjActivityPayPaidCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnPay;

  /**
   * Typed as a custom title widget, so the view the subclass casts here must be that class or
   * extend it.
   */
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout ctl;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivWeixin;

  @NonNull
  public final android.widget.RelativeLayout rlAlipay;

  @NonNull
  public final android.widget.RelativeLayout rlWeixin;

  /**
   * Each view is stored as passed. The subclass decides the mapping, for example bindings[6] for
   * btnPay, so the two argument lists must be changed together.
   */
  public QjActivityPayPaidCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnPay, com.comm.widget.title.CommonTitleLayout ctl, android.widget.ImageView ivBg, android.widget.ImageView ivWeixin, android.widget.RelativeLayout rlAlipay, android.widget.RelativeLayout rlWeixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ctl = ctl;
    this.ivBg = ivBg;
    this.ivWeixin = ivWeixin;
    this.rlAlipay = rlAlipay;
    this.rlWeixin = rlWeixin;
  }

  /**
   * With a null parent the root gets no container layout params, and LayoutInflater disregards
   * attachToParent.
   */
  @NonNull
  public static QjActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal uses DataBindingUtil, so the returned object is the concrete binding
    // registered for this layout id.
    return ViewDataBinding.<QjActivityPayPaidCardBinding>inflateInternal(inflater, R.layout.qj_activity_pay_paid_card, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityPayPaidCardBinding>inflateInternal(inflater, R.layout.qj_activity_pay_paid_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new tree.
   */
  public static QjActivityPayPaidCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityPayPaidCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for this layout id is cast to the abstract type before it is returned.
    return (QjActivityPayPaidCardBinding)bind(component, view, R.layout.qj_activity_pay_paid_card);
  }
}
