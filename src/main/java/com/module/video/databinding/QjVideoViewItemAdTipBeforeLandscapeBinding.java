/*
 * Binds the qj_video_view_item_ad_tip_before_landscape layout, which exposes no child views, so
 * the binding carries only its ConstraintLayout root. Inflation works as in the other bindings.
 * bind does no id lookups: it rejects a null view and otherwise casts it.
 */
package com.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjVideoViewItemAdTipBeforeLandscapeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private QjVideoViewItemAdTipBeforeLandscapeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVideoViewItemAdTipBeforeLandscapeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVideoViewItemAdTipBeforeLandscapeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_video_view_item_ad_tip_before_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVideoViewItemAdTipBeforeLandscapeBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the missing-id path of the other bindings, and
    // the exception carries only the decoded message, with no resource name because there is no
    // id.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // A root that is not a ConstraintLayout fails here with a ClassCastException.
    return new QjVideoViewItemAdTipBeforeLandscapeBinding((ConstraintLayout) rootView);
  }
}
