/*
 * Binds the qj_gv_item_imagedetails_new layout, a FrameLayout root holding a required ImageView
 * and TextView. The inflate overloads inflate the layout and delegate to bind. bind checks iv
 * first and then tv_nums, and throws with the resource name of the first one not found.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjGvItemImagedetailsNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvNums;

  private QjGvItemImagedetailsNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvNums) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvNums = tvNums;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjGvItemImagedetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjGvItemImagedetailsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_gv_item_imagedetails_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjGvItemImagedetailsNewBinding bind(@NonNull View rootView) {
    // If iv is found but tv_nums is not, id ends as R.id.tv_nums and that name goes into the
    // message.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_nums;
      TextView tvNums = ViewBindings.findChildViewById(rootView, id);
      if (tvNums == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new QjGvItemImagedetailsNewBinding((FrameLayout) rootView, iv, tvNums);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
