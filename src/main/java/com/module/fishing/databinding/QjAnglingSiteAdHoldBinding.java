/*
 * Binds the qj_angling_site_ad_hold layout, whose root is itself the FrameLayout exposed as flyAd.
 * bind does no child lookup. It rejects a null root with a NullPointerException and otherwise
 * wraps the same view as both root and flyAd.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjAnglingSiteAdHoldBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flyAd;

  private QjAnglingSiteAdHoldBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flyAd) {
    this.rootView = rootView;
    this.flyAd = flyAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingSiteAdHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingSiteAdHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_angling_site_ad_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingSiteAdHoldBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so this check turns a null root into an
    // exception here rather than at a later use.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // flyAd and rootView are the same object. A root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout flyAd = (FrameLayout) rootView;
    return new QjAnglingSiteAdHoldBinding((FrameLayout) rootView, flyAd);
  }
}
