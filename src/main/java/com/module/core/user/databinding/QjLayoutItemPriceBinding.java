/*
 * Holds typed references to the views of the qj_layout_item_price layout, whose root must be a
 * ConstraintLayout. Callers either inflate the layout with one of the inflate overloads or pass an
 * already inflated view to bind. Both paths end in bind, which looks up nine descendant views by
 * id and hands them, with the root, to the private constructor. The binding keeps no other state,
 * so the views it exposes are the ones found when bind ran.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.zalrilor.libary.font.TsFontTextView;
import com.module.core.pay.widget.QjDrawLineTextView;

import unnamed.StringDecoder;

/**
 * Instances are created only through bind, so every public field is non-null once a binding is
 * returned.
 */
public final class QjLayoutItemPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QjDrawLineTextView priceItemCommodityPrice;

  @NonNull
  public final TextView priceItemDescription;

  @NonNull
  public final TextView priceItemEmpty;

  @NonNull
  public final ImageView priceItemLimitedTime;

  @NonNull
  public final TsFontTextView priceItemPrice;

  @NonNull
  public final TsFontTextView priceItemPriceTips;

  @NonNull
  public final ConstraintLayout priceItemRoot;

  @NonNull
  public final ImageView priceItemSaveMoney;

  @NonNull
  public final TextView priceItemTitle;

  private QjLayoutItemPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull QjDrawLineTextView priceItemCommodityPrice, @NonNull TextView priceItemDescription,
      @NonNull TextView priceItemEmpty, @NonNull ImageView priceItemLimitedTime,
      @NonNull TsFontTextView priceItemPrice, @NonNull TsFontTextView priceItemPriceTips,
      @NonNull ConstraintLayout priceItemRoot, @NonNull ImageView priceItemSaveMoney,
      @NonNull TextView priceItemTitle) {
    this.rootView = rootView;
    this.priceItemCommodityPrice = priceItemCommodityPrice;
    this.priceItemDescription = priceItemDescription;
    this.priceItemEmpty = priceItemEmpty;
    this.priceItemLimitedTime = priceItemLimitedTime;
    this.priceItemPrice = priceItemPrice;
    this.priceItemPriceTips = priceItemPriceTips;
    this.priceItemRoot = priceItemRoot;
    this.priceItemSaveMoney = priceItemSaveMoney;
    this.priceItemTitle = priceItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout_ attributes are not resolved against
    // any parent, so the caller must set layout params when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout's own root rather than the
    // parent, which bind needs, and attaching is done by hand below. If attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.qj_layout_item_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemPriceBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the missing view's id set.
    int id;
    // Lookups run in field order and stop at the first id that is not found, so the error names
    // only that first missing view. findChildViewById searches the children of rootView and their
    // subtrees, not rootView itself, so priceItemRoot must be a descendant view.
    missingId: {
      id = R.id.price_item_commodity_price;
      QjDrawLineTextView priceItemCommodityPrice = ViewBindings.findChildViewById(rootView, id);
      if (priceItemCommodityPrice == null) {
        break missingId;
      }

      id = R.id.price_item_description;
      TextView priceItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (priceItemDescription == null) {
        break missingId;
      }

      id = R.id.price_item_empty;
      TextView priceItemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (priceItemEmpty == null) {
        break missingId;
      }

      id = R.id.price_item_limited_time;
      ImageView priceItemLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (priceItemLimitedTime == null) {
        break missingId;
      }

      id = R.id.price_item_price;
      TsFontTextView priceItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (priceItemPrice == null) {
        break missingId;
      }

      id = R.id.price_item_price_tips;
      TsFontTextView priceItemPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (priceItemPriceTips == null) {
        break missingId;
      }

      id = R.id.price_item_root;
      ConstraintLayout priceItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (priceItemRoot == null) {
        break missingId;
      }

      id = R.id.price_item_save_money;
      ImageView priceItemSaveMoney = ViewBindings.findChildViewById(rootView, id);
      if (priceItemSaveMoney == null) {
        break missingId;
      }

      id = R.id.price_item_title;
      TextView priceItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new QjLayoutItemPriceBinding((ConstraintLayout) rootView, priceItemCommodityPrice,
          priceItemDescription, priceItemEmpty, priceItemLimitedTime, priceItemPrice,
          priceItemPriceTips, priceItemRoot, priceItemSaveMoney, priceItemTitle);
    }
    // The exception message ends with the full resource name of the missing id, so it points to
    // the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
  }
}
