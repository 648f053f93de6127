/*
 * Binds the qj_layout_item_living_child layout: the root RelativeLayout, exposed both through
 * getRoot and as layoutContainer, plus an image and two FontSizeTextView fields found by id.
 * inflate produces the root and passes it to bind. bind checks the ids in order and throws an
 * exception naming the first one it cannot find.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.common_res.view.FontSizeTextView;

import unnamed.StringDecoder;

public final class QjLayoutItemLivingChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final ImageView livingItemChildIv;

  @NonNull
  public final FontSizeTextView livingItemDetails;

  @NonNull
  public final FontSizeTextView textDesc;

  private QjLayoutItemLivingChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutContainer, @NonNull ImageView livingItemChildIv,
      @NonNull FontSizeTextView livingItemDetails, @NonNull FontSizeTextView textDesc) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.livingItemChildIv = livingItemChildIv;
    this.livingItemDetails = livingItemDetails;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemLivingChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams until some caller adds it to a
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemLivingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies LayoutParams only; with attachToParent true it must be non-null
    // for the addView call.
    View root = inflater.inflate(R.layout.qj_layout_item_living_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemLivingChildBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block; because id is set before every lookup, it always
    // holds the missing id at that point.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any id is checked.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.living_item_child_iv;
      ImageView livingItemChildIv = ViewBindings.findChildViewById(rootView, id);
      if (livingItemChildIv == null) {
        break missingId;
      }

      id = R.id.living_item_details;
      FontSizeTextView livingItemDetails = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDetails == null) {
        break missingId;
      }

      id = R.id.text_desc;
      FontSizeTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is passed as both rootView and
      // layoutContainer.
      return new QjLayoutItemLivingChildBinding((RelativeLayout) rootView, layoutContainer,
          livingItemChildIv, livingItemDetails, textDesc);
    }
    // getResourceName turns the failing id into its package:type/entry name, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
