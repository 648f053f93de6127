/*
 * Binds the views of the qj_item_user_order layout to typed final fields, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when all
 * seventeen are found. A missing child stops the lookups at once and throws a NullPointerException
 * whose message ends with that child's resource name, so a layout lacking any id fails at bind
 * time rather than at first use.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

/**
 * Holds one reference per child view, each set once in the private constructor, so an instance can
 * only come from bind or inflate and never changes afterwards.
 */
public final class QjItemUserOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final TextView ll1;

  @NonNull
  public final TextView orderCopy;

  @NonNull
  public final View orderDivide;

  @NonNull
  public final TextView orderFlag;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderPayContinue;

  @NonNull
  public final TextView orderPayTime;

  @NonNull
  public final TextView orderPayType;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTextLine1Left;

  @NonNull
  public final TextView orderTextLine2Left;

  @NonNull
  public final TextView orderTextLine3Left;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView tvBg;

  /**
   * Private so that every instance has first passed the null checks in bind; it stores the
   * arguments with no checks of its own.
   */
  private QjItemUserOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull Guideline gl1, @NonNull TextView ll1,
      @NonNull TextView orderCopy, @NonNull View orderDivide, @NonNull TextView orderFlag,
      @NonNull ImageView orderIcon, @NonNull TextView orderNo, @NonNull TextView orderPayContinue,
      @NonNull TextView orderPayTime, @NonNull TextView orderPayType, @NonNull TextView orderPrice,
      @NonNull TextView orderTextLine1Left, @NonNull TextView orderTextLine2Left,
      @NonNull TextView orderTextLine3Left, @NonNull TextView orderTitle, @NonNull TextView tvBg) {
    this.rootView = rootView;
    this.content = content;
    this.gl1 = gl1;
    this.ll1 = ll1;
    this.orderCopy = orderCopy;
    this.orderDivide = orderDivide;
    this.orderFlag = orderFlag;
    this.orderIcon = orderIcon;
    this.orderNo = orderNo;
    this.orderPayContinue = orderPayContinue;
    this.orderPayTime = orderPayTime;
    this.orderPayType = orderPayType;
    this.orderPrice = orderPrice;
    this.orderTextLine1Left = orderTextLine1Left;
    this.orderTextLine2Left = orderTextLine2Left;
    this.orderTextLine3Left = orderTextLine3Left;
    this.orderTitle = orderTitle;
    this.tvBg = tvBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static QjItemUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; with true, LayoutInflater would
    // return the parent, and bind would search and cast the wrong view. The parent is still passed
    // so that layout params suited to it are made for the root.
    View root = inflater.inflate(R.layout.qj_item_user_order, parent, false);
    // Attaching is done by hand after inflation; attachToParent set to true needs a non-null
    // parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemUserOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so on break the variable holds exactly the id that
    // failed. If order_icon is absent, the lookups from content through order_flag succeed, id is
    // left at R.id.order_icon, and the lookups after it never run.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.ll1;
      TextView ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.order_copy;
      TextView orderCopy = ViewBindings.findChildViewById(rootView, id);
      if (orderCopy == null) {
        break missingId;
      }

      id = R.id.order_divide;
      View orderDivide = ViewBindings.findChildViewById(rootView, id);
      if (orderDivide == null) {
        break missingId;
      }

      id = R.id.order_flag;
      TextView orderFlag = ViewBindings.findChildViewById(rootView, id);
      if (orderFlag == null) {
        break missingId;
      }

      id = R.id.order_icon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_pay_continue;
      TextView orderPayContinue = ViewBindings.findChildViewById(rootView, id);
      if (orderPayContinue == null) {
        break missingId;
      }

      id = R.id.order_payTime;
      TextView orderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (orderPayTime == null) {
        break missingId;
      }

      id = R.id.order_payType;
      TextView orderPayType = ViewBindings.findChildViewById(rootView, id);
      if (orderPayType == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_text_line1_left;
      TextView orderTextLine1Left = ViewBindings.findChildViewById(rootView, id);
      if (orderTextLine1Left == null) {
        break missingId;
      }

      id = R.id.order_text_line2_left;
      TextView orderTextLine2Left = ViewBindings.findChildViewById(rootView, id);
      if (orderTextLine2Left == null) {
        break missingId;
      }

      id = R.id.order_text_line3_left;
      TextView orderTextLine3Left = ViewBindings.findChildViewById(rootView, id);
      if (orderTextLine3Left == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      TextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new QjItemUserOrderBinding((ConstraintLayout) rootView, content, gl1, ll1, orderCopy,
          orderDivide, orderFlag, orderIcon, orderNo, orderPayContinue, orderPayTime, orderPayType,
          orderPrice, orderTextLine1Left, orderTextLine2Left, orderTextLine3Left, orderTitle, tvBg);
    }
    // Turns the failing id into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    byte[] data1 = new byte[]{};
    byte[] data2 = new byte[]{};

    // The message is the prefix decoded from the two arrays followed by the resource name;
    // throwing instead of returning null means no caller ever holds a partly filled binding.
    throw new NullPointerException(StringDecoder.decode(data1, data2).concat(missingId));
  }
}
