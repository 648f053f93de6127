/*
 * Holds typed references to the five views of the qj_layout_item_price_test layout under its
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * checks each id in turn and builds the binding only when all are found, so the public fields are
 * never null on a returned instance.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjLayoutItemPriceTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button priceItemButton;

  @NonNull
  public final TextView priceItemLeft;

  @NonNull
  public final TextView priceItemMiddle;

  @NonNull
  public final TextView priceItemRight;

  @NonNull
  public final ConstraintLayout priceItemRoot;

  private QjLayoutItemPriceTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button priceItemButton, @NonNull TextView priceItemLeft,
      @NonNull TextView priceItemMiddle, @NonNull TextView priceItemRight,
      @NonNull ConstraintLayout priceItemRoot) {
    this.rootView = rootView;
    this.priceItemButton = priceItemButton;
    this.priceItemLeft = priceItemLeft;
    this.priceItemMiddle = priceItemMiddle;
    this.priceItemRight = priceItemRight;
    this.priceItemRoot = priceItemRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemPriceTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is not attached and its layout_ attributes have no parent
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemPriceTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the inflated root, not the parent, reaches bind. A true
    // attachToParent with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.qj_layout_item_price_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemPriceTestBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the missing view's id set.
    int id;
    // Ids are checked in the order button, left, middle, right, root. On a miss, id still holds
    // that view's id when control reaches the throw. priceItemRoot is looked up among descendants,
    // so it is a separate view from the rootView returned by getRoot.
    missingId: {
      id = R.id.price_item_button;
      Button priceItemButton = ViewBindings.findChildViewById(rootView, id);
      if (priceItemButton == null) {
        break missingId;
      }

      id = R.id.price_item_left;
      TextView priceItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (priceItemLeft == null) {
        break missingId;
      }

      id = R.id.price_item_middle;
      TextView priceItemMiddle = ViewBindings.findChildViewById(rootView, id);
      if (priceItemMiddle == null) {
        break missingId;
      }

      id = R.id.price_item_right;
      TextView priceItemRight = ViewBindings.findChildViewById(rootView, id);
      if (priceItemRight == null) {
        break missingId;
      }

      id = R.id.price_item_root;
      ConstraintLayout priceItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (priceItemRoot == null) {
        break missingId;
      }

      return new QjLayoutItemPriceTestBinding((ConstraintLayout) rootView, priceItemButton,
          priceItemLeft, priceItemMiddle, priceItemRight, priceItemRoot);
    }
    // The missing view's resource name is appended to the exception message. A rootView that is
    // not a ConstraintLayout fails earlier, at the cast in the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
  }
}
