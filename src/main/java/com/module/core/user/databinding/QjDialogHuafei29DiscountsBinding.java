/*
 * Binds the qj_dialog_huafei_29_discounts layout: a RelativeLayout root with an ad FrameLayout,
 * Alipay and Weixin rows and their icons, a plain View line1, a coming-soon row and a time text
 * view. bind resolves eight child ids in a fixed order and throws naming the first one absent. The
 * ninth view, rlRootLayout, is the root itself, taken by cast. Both inflate overloads end in bind,
 * so every path to an instance passes these checks.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjDialogHuafei29DiscountsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWeixin;

  /**
   * Typed as plain View, so any view type with id line1 is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlComingSoon;

  /**
   * Same object as the private rootView returned by getRoot().
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final RelativeLayout rlWeixin;

  @NonNull
  public final TextView tvTime;

  /**
   * The argument order must match the call in bind. Several parameters share the type
   * RelativeLayout or ImageView, so a swap would still compile and bind the wrong views.
   */
  private QjDialogHuafei29DiscountsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivAlipay, @NonNull ImageView ivWeixin,
      @NonNull View line1, @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlComingSoon,
      @NonNull RelativeLayout rlRootLayout, @NonNull RelativeLayout rlWeixin,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivAlipay = ivAlipay;
    this.ivWeixin = ivWeixin;
    this.line1 = line1;
    this.rlAlipay = rlAlipay;
    this.rlComingSoon = rlComingSoon;
    this.rlRootLayout = rlRootLayout;
    this.rlWeixin = rlWeixin;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogHuafei29DiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogHuafei29DiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached; when attachToParent is true, parent must be non-null for the addView
    // below, and bind still receives the inflated root.
    View root = inflater.inflate(R.layout.qj_dialog_huafei_29_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogHuafei29DiscountsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in a fixed order and stop at the first null. If rlAlipay is missing, four
    // lookups have succeeded, id is rlAlipay, and rlComingSoon, rlWeixin and tvTime are never
    // searched.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ivAlipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.ivWeixin;
      ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rlAlipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rlComingSoon;
      RelativeLayout rlComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (rlComingSoon == null) {
        break missingId;
      }

      // No lookup for the root: it is cast from rootView between the rlComingSoon and rlWeixin
      // lookups. A root that is not a RelativeLayout throws ClassCastException after six lookups
      // and before rlWeixin is searched.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.rlWeixin;
      RelativeLayout rlWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rlWeixin == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlRootLayout.
      return new QjDialogHuafei29DiscountsBinding((RelativeLayout) rootView, adContainer, ivAlipay,
          ivWeixin, line1, rlAlipay, rlComingSoon, rlRootLayout, rlWeixin, tvTime);
    }
    // id holds the first missing view; its resource name completes the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
