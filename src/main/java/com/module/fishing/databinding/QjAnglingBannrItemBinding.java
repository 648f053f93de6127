/*
 * Binds the qj_angling_bannr_item layout, a FrameLayout root with an ImageView child, to typed
 * fields. inflate creates the view tree and forwards it to bind. bind can also wrap a root
 * inflated elsewhere, and it throws a NullPointerException carrying the resource name of ivBarTop
 * if that child is missing.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjAnglingBannrItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBarTop;

  private QjAnglingBannrItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBarTop) {
    this.rootView = rootView;
    this.ivBarTop = ivBarTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingBannrItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingBannrItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps layout params derived from
    // parent, while the returned view stays the inflated root that bind expects.
    View root = inflater.inflate(R.layout.qj_angling_bannr_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingBannrItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBarTop;
      ImageView ivBarTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBarTop == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the bound root is another view type.
      return new QjAnglingBannrItemBinding((FrameLayout) rootView, ivBarTop);
    }
    // getResourceName gives the package:id/ivBarTop form of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
