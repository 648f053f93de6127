/*
 * Binds the views of the qj_layout_item_conpon_price_old layout to eleven typed final fields,
 * using the same ids, types and lookup order as the qj_layout_item_conpon_price binding but a
 * different layout resource. inflate creates the layout and hands the root to bind, which looks up
 * each child in turn and builds the binding only when all are present. A missing child ends the
 * search, and its resource name is reported in a thrown NullPointerException.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

/**
 * All fields are final and assigned once by the private constructor, which only bind calls, so an
 * instance never changes after it is built.
 */
public final class QjLayoutItemConponPriceOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final ImageView payconponPriceItemBg;

  @NonNull
  public final TextView payconponPriceItemDescription;

  @NonNull
  public final ImageView payconponPriceItemLimitedTime;

  /**
   * Typed as TsFontTextView like the next two fields; the layout must declare these ids with that
   * view class or a subclass for the typed lookup to hold.
   */
  @NonNull
  public final TsFontTextView payconponPriceItemPrice;

  @NonNull
  public final TsFontTextView payconponPriceItemPriceLeft;

  @NonNull
  public final TsFontTextView payconponPriceItemPriceTips;

  @NonNull
  public final RelativeLayout payconponPriceItemRlyt;

  @NonNull
  public final ConstraintLayout payconponPriceItemRoot;

  @NonNull
  public final TextView payconponPriceItemTicketPrice;

  /**
   * Takes views that bind has already checked and stores them as given.
   */
  private QjLayoutItemConponPriceOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gl1, @NonNull Guideline gl2, @NonNull ImageView payconponPriceItemBg,
      @NonNull TextView payconponPriceItemDescription,
      @NonNull ImageView payconponPriceItemLimitedTime,
      @NonNull TsFontTextView payconponPriceItemPrice,
      @NonNull TsFontTextView payconponPriceItemPriceLeft,
      @NonNull TsFontTextView payconponPriceItemPriceTips,
      @NonNull RelativeLayout payconponPriceItemRlyt,
      @NonNull ConstraintLayout payconponPriceItemRoot,
      @NonNull TextView payconponPriceItemTicketPrice) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.payconponPriceItemBg = payconponPriceItemBg;
    this.payconponPriceItemDescription = payconponPriceItemDescription;
    this.payconponPriceItemLimitedTime = payconponPriceItemLimitedTime;
    this.payconponPriceItemPrice = payconponPriceItemPrice;
    this.payconponPriceItemPriceLeft = payconponPriceItemPriceLeft;
    this.payconponPriceItemPriceTips = payconponPriceItemPriceTips;
    this.payconponPriceItemRlyt = payconponPriceItemRlyt;
    this.payconponPriceItemRoot = payconponPriceItemRoot;
    this.payconponPriceItemTicketPrice = payconponPriceItemTicketPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemConponPriceOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created detached and without parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemConponPriceOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root instead of the parent; the parent, when given,
    // only decides which layout params the root gets.
    View root = inflater.inflate(R.layout.qj_layout_item_conpon_price_old, parent, false);
    // Attachment is done here instead of by the inflater; a true attachToParent needs a non-null
    // parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemConponPriceOldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is updated before every lookup, so a break leaves it on the first missing view. If gl2 is
    // missing, only gl1 has been found, id is R.id.gl2, and the other nine lookups never run.
    missingId: {
      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.payconpon_price_item_bg;
      ImageView payconponPriceItemBg = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemBg == null) {
        break missingId;
      }

      id = R.id.payconpon_price_item_description;
      TextView payconponPriceItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemDescription == null) {
        break missingId;
      }

      id = R.id.payconpon_price_item_limited_time;
      ImageView payconponPriceItemLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemLimitedTime == null) {
        break missingId;
      }

      id = R.id.payconpon_price_item_price;
      TsFontTextView payconponPriceItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemPrice == null) {
        break missingId;
      }

      id = R.id.payconpon_price_item_price_left;
      TsFontTextView payconponPriceItemPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemPriceLeft == null) {
        break missingId;
      }

      id = R.id.payconpon_price_item_price_tips;
      TsFontTextView payconponPriceItemPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemPriceTips == null) {
        break missingId;
      }

      id = R.id.payconpon_price_item_rlyt;
      RelativeLayout payconponPriceItemRlyt = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemRlyt == null) {
        break missingId;
      }

      id = R.id.payconpon_price_item_root;
      ConstraintLayout payconponPriceItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemRoot == null) {
        break missingId;
      }

      id = R.id.payconpon_price_item_ticket_price;
      TextView payconponPriceItemTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemTicketPrice == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new QjLayoutItemConponPriceOldBinding((ConstraintLayout) rootView, gl1, gl2,
          payconponPriceItemBg, payconponPriceItemDescription, payconponPriceItemLimitedTime,
          payconponPriceItemPrice, payconponPriceItemPriceLeft, payconponPriceItemPriceTips,
          payconponPriceItemRlyt, payconponPriceItemRoot, payconponPriceItemTicketPrice);
    }
    // Gets the full name of the failing id so the message points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    byte[] data1 = new byte[]{};
    byte[] data2 = new byte[]{};

    // The prefix decoded from the two arrays is joined with that name and thrown, so no binding is
    // ever returned with a null field.
    throw new NullPointerException(StringDecoder.decode(data1, data2).concat(missingId));
  }
}
