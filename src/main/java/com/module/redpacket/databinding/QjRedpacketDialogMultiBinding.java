/*
 * Binds the root ConstraintLayout of the qj_redpacket_dialog_multi layout to twelve child views:
 * two TsFontTextView amount fields, seven TextViews, a nested ConstraintLayout, a Guideline and an
 * ImageView. Both inflate overloads pass the inflated tree to bind. bind resolves the ids in a
 * fixed order and stops at the first one it cannot find, throwing an exception with that id's
 * resource name. Instances are built only by bind, so every public field of a returned binding
 * refers to a view in that tree.
 */
package com.module.redpacket.databinding;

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
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class QjRedpacketDialogMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TsFontTextView afterMoney;

  @NonNull
  public final TextView afterYuan;

  @NonNull
  public final TsFontTextView beforeMoney;

  @NonNull
  public final TextView beforeYuan;

  /**
   * Declared as TextView here, while the keep and login bindings type the same R.id.cancel as
   * TsFontTextView and R.id.ok as ImageView; the id constant is shared, but each layout decides
   * the view class.
   */
  @NonNull
  public final TextView cancel;

  /**
   * Lookups under rootView reach into nested layouts like this one, so its own children could also
   * be bound by id.
   */
  @NonNull
  public final ConstraintLayout leftView;

  /**
   * A Guideline is a ConstraintLayout helper view; it is bound like any other view and must be
   * present for bind to succeed.
   */
  @NonNull
  public final Guideline middle;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView paidFree;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final ImageView top;

  /**
   * Private; bind supplies the views in the order it looked them up, after each passed its null
   * check.
   */
  private QjRedpacketDialogMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull TsFontTextView afterMoney, @NonNull TextView afterYuan,
      @NonNull TsFontTextView beforeMoney, @NonNull TextView beforeYuan, @NonNull TextView cancel,
      @NonNull ConstraintLayout leftView, @NonNull Guideline middle, @NonNull TextView ok,
      @NonNull TextView paidFree, @NonNull TextView textLeft, @NonNull TextView textRight,
      @NonNull ImageView top) {
    this.rootView = rootView;
    this.afterMoney = afterMoney;
    this.afterYuan = afterYuan;
    this.beforeMoney = beforeMoney;
    this.beforeYuan = beforeYuan;
    this.cancel = cancel;
    this.leftView = leftView;
    this.middle = middle;
    this.ok = ok;
    this.paidFree = paidFree;
    this.textLeft = textLeft;
    this.textRight = textRight;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here; the inflater never attaches, and
    // addView does so only when asked.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_multi, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogMultiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The id is set before each lookup, so a null result leaves it naming the missing view.
    // Example: if paidFree is missing, id holds R.id.paidFree at the break, and text_left,
    // text_right and top are never searched.
    missingId: {
      id = R.id.after_money;
      TsFontTextView afterMoney = ViewBindings.findChildViewById(rootView, id);
      if (afterMoney == null) {
        break missingId;
      }

      id = R.id.after_yuan;
      TextView afterYuan = ViewBindings.findChildViewById(rootView, id);
      if (afterYuan == null) {
        break missingId;
      }

      id = R.id.before_money;
      TsFontTextView beforeMoney = ViewBindings.findChildViewById(rootView, id);
      if (beforeMoney == null) {
        break missingId;
      }

      id = R.id.before_yuan;
      TextView beforeYuan = ViewBindings.findChildViewById(rootView, id);
      if (beforeYuan == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.left_view;
      ConstraintLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.middle;
      Guideline middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // This id is written in camel case in the layout, unlike the others, so an error for it ends
      // with paidFree rather than an underscored name.
      id = R.id.paidFree;
      TextView paidFree = ViewBindings.findChildViewById(rootView, id);
      if (paidFree == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new QjRedpacketDialogMultiBinding((ConstraintLayout) rootView, afterMoney, afterYuan,
          beforeMoney, beforeYuan, cancel, leftView, middle, ok, paidFree, textLeft, textRight,
          top);
    }
    // Only reached via a break; the full resource name of the missing id is appended to build the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
