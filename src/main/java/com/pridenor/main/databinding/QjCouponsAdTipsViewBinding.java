/*
 * Builds a typed handle over the ad tips layout. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the cancel text, the positive image and the positive
 * RelativeLayout by id, and keeps them in final fields. If any of them is absent, bind throws
 * instead of returning a partial binding.
 */
package com.pridenor.main.databinding;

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

/**
 * 广告提示的布局
 */
public final class QjCouponsAdTipsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancleButton;

  @NonNull
  public final ImageView positiveImg;

  @NonNull
  public final RelativeLayout positiveRllt;

  private QjCouponsAdTipsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancleButton, @NonNull ImageView positiveImg,
      @NonNull RelativeLayout positiveRllt) {
    this.rootView = rootView;
    this.cancleButton = cancleButton;
    this.positiveImg = positiveImg;
    this.positiveRllt = positiveRllt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjCouponsAdTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjCouponsAdTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when the caller wants attachment, because inflating with true returns
    // the parent rather than the layout root that bind needs. The parent is still passed so the
    // root gets its layout params. When attachToParent is true, parent must be non-null, since it
    // is added by hand below.
    View root = inflater.inflate(R.layout.qj_coupons_ad_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjCouponsAdTipsViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cancle_button;
      TextView cancleButton = ViewBindings.findChildViewById(rootView, id);
      if (cancleButton == null) {
        break missingId;
      }

      id = R.id.positive_img;
      ImageView positiveImg = ViewBindings.findChildViewById(rootView, id);
      if (positiveImg == null) {
        break missingId;
      }

      id = R.id.positive_rllt;
      RelativeLayout positiveRllt = ViewBindings.findChildViewById(rootView, id);
      if (positiveRllt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new QjCouponsAdTipsViewBinding((ConstraintLayout) rootView, cancleButton, positiveImg,
          positiveRllt);
    }
    // id still holds the id of the failed lookup. For example, if positive_img is absent, checking
    // stops there and only that name is reported, even if positive_rllt is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
            new byte[]{}).concat(missingId));
  }
}
