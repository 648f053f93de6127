/*
 * Declares the data-binding type for the qj_layout_pay_view layout, with 23 public view fields set
 * once through the constructor, which the concrete subclass calls. The static inflate and bind
 * methods do no view lookup themselves. They pass the layout id to the data binding library, which
 * creates the concrete binding. The non-deprecated overloads only add the default component
 * returned by DataBindingUtil.getDefaultComponent.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.changan.sky.R;
import com.comm.widget.custom.AmountView;
import com.zalrilor.libary.font.TsFontTextView;
import com.module.core.pay.widget.QjDrawLineTextView;

/**
 * The class is abstract, so callers hold this type while the library builds the concrete subclass
 * for the layout.
 */
public abstract class QjLayoutPayViewBinding extends ViewDataBinding {
  @NonNull
  public final AmountView amountView;

  @NonNull
  public final ConstraintLayout animView;

  @NonNull
  public final ConstraintLayout flLimitedTimeTips;

  @NonNull
  public final ImageView ivCommodityCoverUrl;

  @NonNull
  public final ImageView ivCommodityHelpUrl;

  @NonNull
  public final ImageView ivLimitedTimeTips;

  @NonNull
  public final LinearLayout llFinalPrice;

  @NonNull
  public final ImageView payAlipayIv;

  @NonNull
  public final RelativeLayout payAlipayRlyt;

  @NonNull
  public final TextView payAlipayTv;

  @NonNull
  public final ImageView payClose;

  @NonNull
  public final ConstraintLayout payRootview;

  @NonNull
  public final ImageView payWxpayIv;

  @NonNull
  public final RelativeLayout payWxpayRlyt;

  @NonNull
  public final TextView payWxpayTv;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final QjDrawLineTextView tvCommodityPrice;

  @NonNull
  public final TextView tvCommodityTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TsFontTextView tvPrice;

  @NonNull
  public final TextView tvTag;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks, and the
   * subclass passes 0. The view arguments are stored as given, so the caller must supply views of
   * the declared types from this layout.
   */
  public QjLayoutPayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmountView amountView, ConstraintLayout animView, ConstraintLayout flLimitedTimeTips,
      ImageView ivCommodityCoverUrl, ImageView ivCommodityHelpUrl, ImageView ivLimitedTimeTips,
      LinearLayout llFinalPrice, ImageView payAlipayIv, RelativeLayout payAlipayRlyt,
      TextView payAlipayTv, ImageView payClose, ConstraintLayout payRootview, ImageView payWxpayIv,
      RelativeLayout payWxpayRlyt, TextView payWxpayTv, RelativeLayout rl1, TextView tvCommodityName,
      QjDrawLineTextView tvCommodityPrice, TextView tvCommodityTitle, TextView tvDescription,
      TextView tvFinalPrice, TsFontTextView tvPrice, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.animView = animView;
    this.flLimitedTimeTips = flLimitedTimeTips;
    this.ivCommodityCoverUrl = ivCommodityCoverUrl;
    this.ivCommodityHelpUrl = ivCommodityHelpUrl;
    this.ivLimitedTimeTips = ivLimitedTimeTips;
    this.llFinalPrice = llFinalPrice;
    this.payAlipayIv = payAlipayIv;
    this.payAlipayRlyt = payAlipayRlyt;
    this.payAlipayTv = payAlipayTv;
    this.payClose = payClose;
    this.payRootview = payRootview;
    this.payWxpayIv = payWxpayIv;
    this.payWxpayRlyt = payWxpayRlyt;
    this.payWxpayTv = payWxpayTv;
    this.rl1 = rl1;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvCommodityTitle = tvCommodityTitle;
    this.tvDescription = tvDescription;
    this.tvFinalPrice = tvFinalPrice;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  @NonNull
  public static QjLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated four-argument overload with the default component, so both
    // inflate paths share one implementation.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which leaves the caller to add the root to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to parent when attachToParent is true and
    // binds the result, passing the component through to the binding.
    return ViewDataBinding.<QjLayoutPayViewBinding>inflateInternal(inflater, R.layout.qj_layout_pay_view, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static QjLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjLayoutPayViewBinding>inflateInternal(inflater, R.layout.qj_layout_pay_view, null, false, component);
  }

  public static QjLayoutPayViewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjLayoutPayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for the given layout id from view. The cast narrows the
    // base type it returns to this class.
    return (QjLayoutPayViewBinding)bind(component, view, R.layout.qj_layout_pay_view);
  }
}
