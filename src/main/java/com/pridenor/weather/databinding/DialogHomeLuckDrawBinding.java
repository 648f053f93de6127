/*
 * Typed view holder for the dialog_home_luck_draw layout, whose two RecyclerView lists and price
 * text take the place of the single-item name and price fields. inflate creates the view tree and
 * hands it to bind. bind searches the root for each child id in turn and builds the instance only
 * after every search succeeds. The root is cast to RelativeLayout for both rootView and
 * rlRootLayout. Any missing child makes bind throw with that child's resource name.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class DialogHomeLuckDrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlRootLayout;

  /**
   * First of two lists; the binding only holds the reference, and adapters are set up by whoever
   * uses it.
   */
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TsFontTextView tvPrice;

  @NonNull
  public final ImageView yywImage;

  private DialogHomeLuckDrawBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivProduct, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlRootLayout, @NonNull RecyclerView rv1, @NonNull RecyclerView rv2,
      @NonNull TsFontTextView tvPrice, @NonNull ImageView yywImage) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivProduct = ivProduct;
    this.rl1 = rl1;
    this.rlRootLayout = rlRootLayout;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.tvPrice = tvPrice;
    this.yywImage = yywImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeLuckDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeLuckDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given false so that its result is the layout root, which bind then searches.
    // Attaching happens below only when the caller asks for it.
    View root = inflater.inflate(R.layout.dialog_home_luck_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeLuckDrawBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // id always holds the id being searched for, so leaving the block early tells the code after
    // it which view was not found. If rv1 is present but rv2 is not, the thrown message names
    // R.id.rv2.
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

      // Not looked up: the root itself is used, and the cast fails with ClassCastException if the
      // layout root is another type.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TsFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.yyw_image;
      ImageView yywImage = ViewBindings.findChildViewById(rootView, id);
      if (yywImage == null) {
        break missingId;
      }

      // Only reached once all seven lookups have returned a view.
      return new DialogHomeLuckDrawBinding((RelativeLayout) rootView, adContainer, ivProduct, rl1,
          rlRootLayout, rv1, rv2, tvPrice, yywImage);
    }
    // The resource name makes the error readable, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
