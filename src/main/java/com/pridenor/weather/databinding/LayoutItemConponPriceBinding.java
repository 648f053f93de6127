/*
 * A view binding for R.layout.qj_layout_item_conpon_price that holds the root ConstraintLayout and
 * nine child views of a price item. The inflate overloads inflate the layout, optionally add it to
 * a parent, and then go through bind. bind looks each child up by id in a fixed order and builds
 * the binding only when all are found; the first missing view instead raises an exception naming
 * its resource.
 */
package com.pridenor.weather.databinding;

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

public final class LayoutItemConponPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView payconponPriceItemBg;

  @NonNull
  public final TextView payconponPriceItemDescription;

  @NonNull
  public final ImageView payconponPriceItemLimitedTime;

  @NonNull
  public final TextView payconponPriceItemPrice;

  @NonNull
  public final TextView payconponPriceItemPriceLeft;

  @NonNull
  public final TextView payconponPriceItemPriceTips;

  @NonNull
  public final RelativeLayout payconponPriceItemRlyt;

  @NonNull
  public final ConstraintLayout payconponPriceItemRoot;

  @NonNull
  public final TextView payconponPriceItemTicketPrice;

  /**
   * Private, so instances come only from bind, after every view has been found as non-null.
   */
  private LayoutItemConponPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView payconponPriceItemBg,
      @NonNull TextView payconponPriceItemDescription,
      @NonNull ImageView payconponPriceItemLimitedTime,
      @NonNull TextView payconponPriceItemPrice,
      @NonNull TextView payconponPriceItemPriceLeft,
      @NonNull TextView payconponPriceItemPriceTips,
      @NonNull RelativeLayout payconponPriceItemRlyt,
      @NonNull ConstraintLayout payconponPriceItemRoot,
      @NonNull TextView payconponPriceItemTicketPrice) {
    this.rootView = rootView;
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
    // Returns the ConstraintLayout that bind received and cast, not one of the looked-up children.
    return rootView;
  }

  @NonNull
  public static LayoutItemConponPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemConponPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params, but always with false, and then adds the view
    // by hand only when attachToParent is set.
    View root = inflater.inflate(R.layout.qj_layout_item_conpon_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemConponPriceBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so the first missing view is named in the exception.
    int id;
    missingId: {
      // Each step writes its id into id before the lookup, so on a break id still holds the view
      // that was not found.
      id = R.id.payconpon_price_item_bg;
      // The lookup searches the descendants of rootView; a null result breaks out of the labelled
      // block to the exception below.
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
      TextView payconponPriceItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemPrice == null) {
        break missingId;
      }

      id = R.id.payconpon_price_item_price_left;
      TextView payconponPriceItemPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemPriceLeft == null) {
        break missingId;
      }

      id = R.id.payconpon_price_item_price_tips;
      TextView payconponPriceItemPriceTips = ViewBindings.findChildViewById(rootView, id);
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

      // This is the last lookup; passing it means all nine children exist.
      id = R.id.payconpon_price_item_ticket_price;
      TextView payconponPriceItemTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (payconponPriceItemTicketPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutItemConponPriceBinding((ConstraintLayout) rootView, payconponPriceItemBg, payconponPriceItemDescription, payconponPriceItemLimitedTime, payconponPriceItemPrice, payconponPriceItemPriceLeft, payconponPriceItemPriceTips, payconponPriceItemRlyt, payconponPriceItemRoot, payconponPriceItemTicketPrice);
    }
    // Resolves the id left by the failed step into its resource name; for example, a missing price
    // text yields the name of R.id.payconpon_price_item_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Joins the decoded prefix with the resource name and throws NullPointerException, so a layout
    // without one of these ids fails here instead of later.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
