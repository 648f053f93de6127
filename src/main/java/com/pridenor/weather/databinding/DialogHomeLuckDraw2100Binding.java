/*
 * Gives typed access to the views of the dialog_home_luck_draw_2100 layout. inflate builds the
 * layout and passes its root to bind, which finds each child by id in a fixed order and stores
 * them in final fields through the private constructor. An instance exists only after every lookup
 * has succeeded, so no field is ever null. The root must be a RelativeLayout and is held twice, as
 * rootView and as rlRootLayout. The first id that is not found stops the lookups, and bind throws
 * rather than return a partial binding.
 */
package com.pridenor.weather.databinding;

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
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class DialogHomeLuckDraw2100Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Same object as rootView: bind takes it from the root itself, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final TsFontTextView tvCommodityPrice;

  @NonNull
  public final TsFontTextView tvPrice;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final ImageView vChange;

  @NonNull
  public final ImageView vRule;

  /**
   * Private, so that only bind can call it, after all lookups have passed; it only stores its
   * arguments.
   */
  private DialogHomeLuckDraw2100Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivProduct, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlRootLayout, @NonNull TextView tvCommodityName,
      @NonNull TsFontTextView tvCommodityPrice, @NonNull TsFontTextView tvPrice,
      @NonNull TextView tvSurplus, @NonNull ImageView vChange, @NonNull ImageView vRule) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivProduct = ivProduct;
    this.rl1 = rl1;
    this.rlRootLayout = rlRootLayout;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvPrice = tvPrice;
    this.tvSurplus = tvSurplus;
    this.vChange = vChange;
    this.vRule = vRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeLuckDraw2100Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeLuckDraw2100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and the add below follows the caller's
    // flag.
    View root = inflater.inflate(R.layout.dialog_home_luck_draw_2100, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeLuckDraw2100Binding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the absent view. For
    // example, if adContainer and ivProduct are found but rl1 is not, the block exits with id
    // equal to R.id.rl1.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // Needs no null check, since the root is never looked up; the cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.tvCommodityName;
      TextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tvCommodityPrice;
      TsFontTextView tvCommodityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TsFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSurplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.vChange;
      ImageView vChange = ViewBindings.findChildViewById(rootView, id);
      if (vChange == null) {
        break missingId;
      }

      id = R.id.vRule;
      ImageView vRule = ViewBindings.findChildViewById(rootView, id);
      if (vRule == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new DialogHomeLuckDraw2100Binding((RelativeLayout) rootView, adContainer, ivProduct,
          rl1, rlRootLayout, tvCommodityName, tvCommodityPrice, tvPrice, tvSurplus, vChange, vRule);
    }
    // Turns the numeric id into its full package:type/entry name, so the error names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception marks a layout that lacks a required view; the message is the decoded prefix
    // followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
