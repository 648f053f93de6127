/*
 * Holds direct references to six views of the qj_activity_pay_layout layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The shorter
 * inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that take a component. Those overloads hand the layout id to ViewDataBinding, so
 * DataBindingUtil can return the concrete binding registered for it. The view fields are set once
 * by the constructor and are final afterwards.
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

public abstract class QjActivityPayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout payAlipayRlyt;

  @NonNull
  public final android.widget.ImageView payClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView payCommodityRecyclerview;

  @NonNull
  public final android.widget.TextView payProtocalDesc;

  @NonNull
  public final android.widget.TextView payTitle;

  @NonNull
  public final android.widget.RelativeLayout payWxpayRlyt;

  /**
   * Stores each view exactly as passed. The concrete subclass decides which mapped view goes into
   * which parameter, so swapping two arguments of the same type would wire the wrong widgets with
   * no error.
   */
  public QjActivityPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout payAlipayRlyt, android.widget.ImageView payClose, androidx.recyclerview.widget.RecyclerView payCommodityRecyclerview, android.widget.TextView payProtocalDesc, android.widget.TextView payTitle, android.widget.RelativeLayout payWxpayRlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payAlipayRlyt = payAlipayRlyt;
    this.payClose = payClose;
    this.payCommodityRecyclerview = payCommodityRecyclerview;
    this.payProtocalDesc = payProtocalDesc;
    this.payTitle = payTitle;
    this.payWxpayRlyt = payWxpayRlyt;
  }

  /**
   * With a null parent the inflated root takes no layout params from a container, and
   * LayoutInflater ignores attachToParent.
   */
  @NonNull
  public static QjActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal goes through DataBindingUtil, so the object returned is the concrete binding
    // registered for this layout id and is already mapped to the new views.
    return ViewDataBinding.<QjActivityPayLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityPayLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_layout, null, false, component);
  }

  /**
   * Use this when the layout was inflated some other way, for example by setContentView, and the
   * views only need wrapping.
   */
  public static QjActivityPayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // DataBindingUtil looks up the binding for this layout id, and the result is cast to this
    // abstract type.
    return (QjActivityPayLayoutBinding)bind(component, view, R.layout.qj_activity_pay_layout);
  }
}
