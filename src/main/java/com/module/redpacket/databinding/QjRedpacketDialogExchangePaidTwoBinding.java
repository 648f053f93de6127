/*
 * Binds the qj_redpacket_dialog_exchange_paid_two layout, whose children are three RelativeLayout
 * rows, the icons and texts inside them, several check ImageViews, a ratio text and a to_exchange
 * text. Each child becomes a typed public field. inflate creates the view tree and hands it to
 * bind. bind resolves all seventeen children by id, one after another, before the private
 * constructor stores them, so a finished binding never holds a missing view. If any lookup fails,
 * construction stops and a NullPointerException carrying the resource name of that child is
 * thrown.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangePaidTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView exchangeCheck;

  @NonNull
  public final ImageView exchangeMoneyCheck;

  @NonNull
  public final TextView exchangeRatio;

  @NonNull
  public final RelativeLayout line1;

  @NonNull
  public final ImageView line1Icon;

  @NonNull
  public final TextView line1Text1;

  @NonNull
  public final RelativeLayout line2;

  @NonNull
  public final ImageView line2Icon;

  @NonNull
  public final TextView line2Text1;

  @NonNull
  public final TextView line2Text2;

  @NonNull
  public final TextView line2Text3;

  @NonNull
  public final RelativeLayout line3;

  @NonNull
  public final ImageView line3Icon;

  @NonNull
  public final TextView line3Text1;

  @NonNull
  public final ImageView shoppingCheck;

  @NonNull
  public final TextView toExchange;

  private QjRedpacketDialogExchangePaidTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull ImageView exchangeCheck,
      @NonNull ImageView exchangeMoneyCheck, @NonNull TextView exchangeRatio,
      @NonNull RelativeLayout line1, @NonNull ImageView line1Icon, @NonNull TextView line1Text1,
      @NonNull RelativeLayout line2, @NonNull ImageView line2Icon, @NonNull TextView line2Text1,
      @NonNull TextView line2Text2, @NonNull TextView line2Text3, @NonNull RelativeLayout line3,
      @NonNull ImageView line3Icon, @NonNull TextView line3Text1, @NonNull ImageView shoppingCheck,
      @NonNull TextView toExchange) {
    this.rootView = rootView;
    this.close = close;
    this.exchangeCheck = exchangeCheck;
    this.exchangeMoneyCheck = exchangeMoneyCheck;
    this.exchangeRatio = exchangeRatio;
    this.line1 = line1;
    this.line1Icon = line1Icon;
    this.line1Text1 = line1Text1;
    this.line2 = line2;
    this.line2Icon = line2Icon;
    this.line2Text1 = line2Text1;
    this.line2Text2 = line2Text2;
    this.line2Text3 = line2Text3;
    this.line3 = line3;
    this.line3Icon = line3Icon;
    this.line3Text1 = line3Text1;
    this.shoppingCheck = shoppingCheck;
    this.toExchange = toExchange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogExchangePaidTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangePaidTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root rather than the parent, so bind always
    // gets the layout root. The parent is still used to build layout params. When attachToParent
    // is true, parent is dereferenced directly, so callers pass a non-null parent in that case.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange_paid_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangePaidTwoBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it identifies the child that was
    // missing, which the code after the block relies on.
    int id;
    missingId: {
      id = R.id.close;
      // findChildViewById is generic, so its result is cast to the declared variable type. A child
      // with this id but a different view class throws ClassCastException here rather than being
      // reported as missing.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.exchange_check;
      ImageView exchangeCheck = ViewBindings.findChildViewById(rootView, id);
      if (exchangeCheck == null) {
        break missingId;
      }

      id = R.id.exchange_money_check;
      ImageView exchangeMoneyCheck = ViewBindings.findChildViewById(rootView, id);
      if (exchangeMoneyCheck == null) {
        break missingId;
      }

      id = R.id.exchangeRatio;
      TextView exchangeRatio = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRatio == null) {
        break missingId;
      }

      // The three row containers are RelativeLayouts. They are looked up in the same pass as the
      // views inside them and are checked in the same way.
      id = R.id.line1;
      RelativeLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line1_icon;
      ImageView line1Icon = ViewBindings.findChildViewById(rootView, id);
      if (line1Icon == null) {
        break missingId;
      }

      id = R.id.line1_text1;
      TextView line1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (line1Text1 == null) {
        break missingId;
      }

      id = R.id.line2;
      RelativeLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line2_icon;
      ImageView line2Icon = ViewBindings.findChildViewById(rootView, id);
      if (line2Icon == null) {
        break missingId;
      }

      id = R.id.line2_text1;
      TextView line2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (line2Text1 == null) {
        break missingId;
      }

      id = R.id.line2_text2;
      TextView line2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (line2Text2 == null) {
        break missingId;
      }

      id = R.id.line2_text3;
      TextView line2Text3 = ViewBindings.findChildViewById(rootView, id);
      if (line2Text3 == null) {
        break missingId;
      }

      id = R.id.line3;
      RelativeLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line3_icon;
      ImageView line3Icon = ViewBindings.findChildViewById(rootView, id);
      if (line3Icon == null) {
        break missingId;
      }

      id = R.id.line3_text1;
      TextView line3Text1 = ViewBindings.findChildViewById(rootView, id);
      if (line3Text1 == null) {
        break missingId;
      }

      // The lookup order follows the constructor parameter list. Reordering these steps changes
      // only which missing id gets reported first, not the result on success.
      id = R.id.shopping_check;
      ImageView shoppingCheck = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCheck == null) {
        break missingId;
      }

      id = R.id.to_exchange;
      TextView toExchange = ViewBindings.findChildViewById(rootView, id);
      if (toExchange == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeeded. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new QjRedpacketDialogExchangePaidTwoBinding((ConstraintLayout) rootView, close,
          exchangeCheck, exchangeMoneyCheck, exchangeRatio, line1, line1Icon, line1Text1, line2,
          line2Icon, line2Text1, line2Text2, line2Text3, line3, line3Icon, line3Text1, shoppingCheck,
          toExchange);
    }
    // Resolves the leftover id to a name such as package:id/entry and appends it to the decoded
    // prefix. The resulting message names exactly one missing view, the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
