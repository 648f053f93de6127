/*
 * Exposes thirteen views of the qj_layout_safety_verification_first layout as final fields. They
 * are two ConstraintLayouts, a LinearLayout with a final-price TextView, commodity title and
 * description TextViews, a close ImageView, and, for both payWxpay and payAlipay, a
 * RelativeLayout, an ImageView and a TextView. The inflate overloads all end in inflateInternal
 * with that layout's id, and the bind overloads hand the same id to the base bind. The default
 * component is substituted when none is given. The constructor only copies the views it receives
 * into the fields.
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

public abstract class QjLayoutSafetyVerificationFirstBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout animView;

  @NonNull
  public final android.widget.LinearLayout llFinalPrice;

  @NonNull
  public final android.widget.ImageView payAlipayIv;

  @NonNull
  public final android.widget.RelativeLayout payAlipayRlyt;

  @NonNull
  public final android.widget.TextView payAlipayTv;

  @NonNull
  public final android.widget.ImageView payClose;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout payRootview;

  @NonNull
  public final android.widget.ImageView payWxpayIv;

  @NonNull
  public final android.widget.RelativeLayout payWxpayRlyt;

  @NonNull
  public final android.widget.TextView payWxpayTv;

  @NonNull
  public final android.widget.TextView tvCommodityTitle;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvFinalPrice;

  public QjLayoutSafetyVerificationFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout animView, android.widget.LinearLayout llFinalPrice, android.widget.ImageView payAlipayIv, android.widget.RelativeLayout payAlipayRlyt, android.widget.TextView payAlipayTv, android.widget.ImageView payClose, androidx.constraintlayout.widget.ConstraintLayout payRootview, android.widget.ImageView payWxpayIv, android.widget.RelativeLayout payWxpayRlyt, android.widget.TextView payWxpayTv, android.widget.TextView tvCommodityTitle, android.widget.TextView tvDescription, android.widget.TextView tvFinalPrice) {
    // The fields are final and assigned only here, so a binding never switches to other views; a
    // new inflation needs a new binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.llFinalPrice = llFinalPrice;
    this.payAlipayIv = payAlipayIv;
    this.payAlipayRlyt = payAlipayRlyt;
    this.payAlipayTv = payAlipayTv;
    this.payClose = payClose;
    this.payRootview = payRootview;
    this.payWxpayIv = payWxpayIv;
    this.payWxpayRlyt = payWxpayRlyt;
    this.payWxpayTv = payWxpayTv;
    this.tvCommodityTitle = tvCommodityTitle;
    this.tvDescription = tvDescription;
    this.tvFinalPrice = tvFinalPrice;
  }

  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent. The return value is still the
    // binding, whose root is then a child of parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QjLayoutSafetyVerificationFirstBinding>inflateInternal(inflater, R.layout.qj_layout_safety_verification_first, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null parent and no attachment.
    return ViewDataBinding.<QjLayoutSafetyVerificationFirstBinding>inflateInternal(inflater, R.layout.qj_layout_safety_verification_first, null, false, component);
  }

  public static QjLayoutSafetyVerificationFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjLayoutSafetyVerificationFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjLayoutSafetyVerificationFirstBinding)bind(component, view, R.layout.qj_layout_safety_verification_first);
  }
}
