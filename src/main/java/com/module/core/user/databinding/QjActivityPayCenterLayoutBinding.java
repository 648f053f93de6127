/*
 * Holds typed references to the nineteen views of the pay-center layout, so callers can reach them
 * without id lookups. They include the title bar, a banner container, a phone input row, two
 * lists, price texts, coupon rows and action buttons. Static inflate and bind methods build the
 * binding from a new or existing view tree. The component-less overloads forward with
 * DataBindingUtil's default component, so every path ends in ViewDataBinding's inflateInternal or
 * bind with one layout id. The fields are final and set only by the constructor, which the
 * subclass calls with views it has already looked up and cast.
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

public abstract class QjActivityPayCenterLayoutBinding extends ViewDataBinding {
  /**
   * btnCouponReceive and btnEnablePay are typed as TextView, so their layout elements can be
   * TextView or any subclass of it.
   */
  @NonNull
  public final android.widget.TextView btnCouponReceive;

  @NonNull
  public final android.widget.TextView btnEnablePay;

  /**
   * Typed as FrameLayout; the view with this id must be a FrameLayout or a subclass.
   */
  @NonNull
  public final android.widget.FrameLayout paycenterBanner;

  @NonNull
  public final com.comm.widget.title.CommonTitleLayout paycenterCommontitle;

  @NonNull
  public final android.widget.TextView paycenterFeedback;

  /**
   * Typed with the ConstraintLayout class from AndroidX; the layout element for this id must match
   * it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout paycenterPhoneClyt;

  /**
   * Typed with a widget class from a separate package, so the layout must declare exactly that
   * class, or a subclass, for this id.
   */
  @NonNull
  public final com.comm.common_sdk.widget.PhoneLimitEditText paycenterPhoneEt;

  @NonNull
  public final android.widget.TextView paycenterPhoneTips;

  /**
   * paycenterPriceRecyclerview and paycenterTicketRecyclerview are separate lists; nothing here
   * sets an adapter or layout manager on either one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paycenterPriceRecyclerview;

  @NonNull
  public final android.widget.TextView paycenterRuleTips;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView paycenterTicketRecyclerview;

  /**
   * rlCouponExist, rlCouponNothing and rlCouponReceive are RelativeLayout containers; which one is
   * shown is left to callers.
   */
  @NonNull
  public final android.widget.RelativeLayout rlCouponExist;

  @NonNull
  public final android.widget.RelativeLayout rlCouponNothing;

  @NonNull
  public final android.widget.RelativeLayout rlCouponReceive;

  @NonNull
  public final android.widget.TextView tvCouponExist;

  @NonNull
  public final android.widget.TextView tvCouponNum;

  @NonNull
  public final android.widget.TextView tvCouponReceive;

  /**
   * tvPrice and tvPriceOrigin are plain TextViews; no text is bound to them here, so callers set
   * their contents.
   */
  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvPriceOrigin;

  /**
   * The nineteen views arrive in alphabetical field order, not layout order; the subclass must
   * pass each lookup slot to its matching parameter.
   */
  public QjActivityPayCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCouponReceive, android.widget.TextView btnEnablePay, android.widget.FrameLayout paycenterBanner, com.comm.widget.title.CommonTitleLayout paycenterCommontitle, android.widget.TextView paycenterFeedback, androidx.constraintlayout.widget.ConstraintLayout paycenterPhoneClyt, com.comm.common_sdk.widget.PhoneLimitEditText paycenterPhoneEt, android.widget.TextView paycenterPhoneTips, androidx.recyclerview.widget.RecyclerView paycenterPriceRecyclerview, android.widget.TextView paycenterRuleTips, androidx.recyclerview.widget.RecyclerView paycenterTicketRecyclerview, android.widget.RelativeLayout rlCouponExist, android.widget.RelativeLayout rlCouponNothing, android.widget.RelativeLayout rlCouponReceive, android.widget.TextView tvCouponExist, android.widget.TextView tvCouponNum, android.widget.TextView tvCouponReceive, android.widget.TextView tvPrice, android.widget.TextView tvPriceOrigin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCouponReceive = btnCouponReceive;
    this.btnEnablePay = btnEnablePay;
    this.paycenterBanner = paycenterBanner;
    this.paycenterCommontitle = paycenterCommontitle;
    this.paycenterFeedback = paycenterFeedback;
    this.paycenterPhoneClyt = paycenterPhoneClyt;
    this.paycenterPhoneEt = paycenterPhoneEt;
    this.paycenterPhoneTips = paycenterPhoneTips;
    this.paycenterPriceRecyclerview = paycenterPriceRecyclerview;
    this.paycenterRuleTips = paycenterRuleTips;
    this.paycenterTicketRecyclerview = paycenterTicketRecyclerview;
    this.rlCouponExist = rlCouponExist;
    this.rlCouponNothing = rlCouponNothing;
    this.rlCouponReceive = rlCouponReceive;
    this.tvCouponExist = tvCouponExist;
    this.tvCouponNum = tvCouponNum;
    this.tvCouponReceive = tvCouponReceive;
    this.tvPrice = tvPrice;
    this.tvPriceOrigin = tvPriceOrigin;
  }

  @NonNull
  public static QjActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent; with false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root starts detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path ends here with the pay-center layout id.
    return ViewDataBinding.<QjActivityPayCenterLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_center_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityPayCenterLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_center_layout, null, false, component);
  }

  public static QjActivityPayCenterLayoutBinding bind(@NonNull View view) {
    // The view should be the root of this layout, not a child of it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityPayCenterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a subclass of this type.
    return (QjActivityPayCenterLayoutBinding)bind(component, view, R.layout.qj_activity_pay_center_layout);
  }
}
