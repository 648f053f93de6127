/*
 * Holds typed references to the nine views of the paid-card pay-fail layout, among them the title
 * bar, hint and action texts, two selectable rows with their icons, and a divider. It offers
 * static inflate and bind entry points. The overloads without a component pass the default one on,
 * so every path reaches ViewDataBinding's inflateInternal or bind with the same layout id. The
 * fields are final and set once, in the constructor that the subclass calls with views already
 * looked up and cast.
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

public abstract class QjActivityPaidCardPayFailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAlipay;

  @NonNull
  public final android.widget.ImageView ivWeixin;

  /**
   * Typed as plain View, so any view class in the layout satisfies the cast for this id.
   */
  @NonNull
  public final android.view.View line1;

  /**
   * rlAlipay and rlWeixin are RelativeLayout rows; the matching layout elements must be
   * RelativeLayout or a subclass.
   */
  @NonNull
  public final android.widget.RelativeLayout rlAlipay;

  @NonNull
  public final android.widget.RelativeLayout rlWeixin;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView vRepay;

  /**
   * Typed with the shared title layout class, so the layout element with this id must be that
   * class.
   */
  @NonNull
  public final com.comm.widget.title.CommonTitleLayout vTitle;

  @NonNull
  public final android.widget.TextView vToOrder;

  /**
   * The parameters follow alphabetical field order, not layout order; the subclass maps its lookup
   * slots to them.
   */
  public QjActivityPaidCardPayFailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAlipay, android.widget.ImageView ivWeixin, android.view.View line1, android.widget.RelativeLayout rlAlipay, android.widget.RelativeLayout rlWeixin, android.widget.TextView tvHint, android.widget.TextView vRepay, com.comm.widget.title.CommonTitleLayout vTitle, android.widget.TextView vToOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlipay = ivAlipay;
    this.ivWeixin = ivWeixin;
    this.line1 = line1;
    this.rlAlipay = rlAlipay;
    this.rlWeixin = rlWeixin;
    this.tvHint = tvHint;
    this.vRepay = vRepay;
    this.vTitle = vTitle;
    this.vToOrder = vToOrder;
  }

  @NonNull
  public static QjActivityPaidCardPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPaidCardPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root starts detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityPaidCardPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here with the pay-fail layout id.
    return ViewDataBinding.<QjActivityPaidCardPayFailBinding>inflateInternal(inflater, R.layout.qj_activity_paid_card_pay_fail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityPaidCardPayFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityPaidCardPayFailBinding>inflateInternal(inflater, R.layout.qj_activity_paid_card_pay_fail, null, false, component);
  }

  public static QjActivityPaidCardPayFailBinding bind(@NonNull View view) {
    // The view passed in should be this layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityPaidCardPayFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a subclass of this type.
    return (QjActivityPaidCardPayFailBinding)bind(component, view, R.layout.qj_activity_paid_card_pay_fail);
  }
}
