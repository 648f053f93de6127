/*
 * Exposes eight views of the qj_activity_pay_nineteen_layout layout: a title bar, a list, three
 * text views for the end time, two payment rows and a pay text. It also offers static factories
 * that inflate the layout or wrap an existing view. The no-component overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the component overloads. Those pass the
 * layout id to ViewDataBinding, which returns the concrete binding DataBindingUtil maps to that
 * id.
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

public abstract class QjActivityPayNineteenLayoutBinding extends ViewDataBinding {
  /**
   * This field has a custom widget type, and the subclass casts the mapped view to it, so the
   * layout element must be that class or a subclass of it.
   */
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout payNineteenCommontitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView payNineteenRecyclerview;

  @NonNull
  public final android.widget.RelativeLayout paycouponAlipayRlyt;

  /**
   * The three end-time text views share one type. Their order in the constructor differs from
   * their order in the layout table, so match them by name, not by position.
   */
  @NonNull
  public final android.widget.TextView paycouponEndtimeMillisecond;

  @NonNull
  public final android.widget.TextView paycouponEndtimeMinute;

  @NonNull
  public final android.widget.TextView paycouponEndtimeSecond;

  @NonNull
  public final android.widget.TextView paycouponNowPay;

  @NonNull
  public final android.widget.RelativeLayout paycouponWechatRlyt;

  /**
   * Each argument is stored unchanged. The concrete subclass chooses which mapped slot feeds which
   * parameter, so adding a view means changing this signature and that call together.
   */
  public QjActivityPayNineteenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.comm.widget.title.CommonTitleLayout payNineteenCommontitle, androidx.recyclerview.widget.RecyclerView payNineteenRecyclerview, android.widget.RelativeLayout paycouponAlipayRlyt, android.widget.TextView paycouponEndtimeMillisecond, android.widget.TextView paycouponEndtimeMinute, android.widget.TextView paycouponEndtimeSecond, android.widget.TextView paycouponNowPay, android.widget.RelativeLayout paycouponWechatRlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payNineteenCommontitle = payNineteenCommontitle;
    this.payNineteenRecyclerview = payNineteenRecyclerview;
    this.paycouponAlipayRlyt = paycouponAlipayRlyt;
    this.paycouponEndtimeMillisecond = paycouponEndtimeMillisecond;
    this.paycouponEndtimeMinute = paycouponEndtimeMinute;
    this.paycouponEndtimeSecond = paycouponEndtimeSecond;
    this.paycouponNowPay = paycouponNowPay;
    this.paycouponWechatRlyt = paycouponWechatRlyt;
  }

  /**
   * When parent is null, LayoutInflater ignores attachToParent and the root gets no container
   * layout params.
   */
  @NonNull
  public static QjActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal routes through DataBindingUtil, so the instance returned is the concrete
    // class registered for this layout id.
    return ViewDataBinding.<QjActivityPayNineteenLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_nineteen_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityPayNineteenLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_nineteen_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, for example through setContentView,
   * instead of inflating a new one.
   */
  public static QjActivityPayNineteenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityPayNineteenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the result is cast to the abstract type.
    return (QjActivityPayNineteenLayoutBinding)bind(component, view, R.layout.qj_activity_pay_nineteen_layout);
  }
}
