/*
 * Binds the today/tomorrow switch layout: two text labels, two bottom background images, two
 * animation FrameLayouts, and the root LinearLayout, which is exposed a second time as llCheckbox.
 * bind is reached directly or from either inflate overload. It resolves the six children by id in
 * a fixed order and aborts at the first miss with a NullPointerException naming the missing id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

/**
 * 今日明日切换 面板
 */
public final class QjSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBgBottom;

  @NonNull
  public final ImageView imageBgBottomRight;

  @NonNull
  public final FrameLayout layoutBgAnimation;

  @NonNull
  public final FrameLayout layoutBgAnimationRight;

  /**
   * Not a child view: bind assigns it from rootView, so it is the same LinearLayout that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  private QjSwitchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBgBottom,
      @NonNull ImageView imageBgBottomRight, @NonNull FrameLayout layoutBgAnimation,
      @NonNull FrameLayout layoutBgAnimationRight, @NonNull LinearLayout llCheckbox,
      @NonNull TextView tvToday, @NonNull TextView tvTomorrow) {
    this.rootView = rootView;
    this.imageBgBottom = imageBgBottom;
    this.imageBgBottomRight = imageBgBottomRight;
    this.layoutBgAnimation = layoutBgAnimation;
    this.layoutBgAnimationRight = layoutBgAnimationRight;
    this.llCheckbox = llCheckbox;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent's layout params, and bind always
    // receives the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjSwitchLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_bg_bottom;
      ImageView imageBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imageBgBottom == null) {
        break missingId;
      }

      id = R.id.image_bg_bottom_right;
      ImageView imageBgBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (imageBgBottomRight == null) {
        break missingId;
      }

      id = R.id.layout_bg_animation;
      FrameLayout layoutBgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgAnimation == null) {
        break missingId;
      }

      id = R.id.layout_bg_animation_right;
      FrameLayout layoutBgAnimationRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgAnimationRight == null) {
        break missingId;
      }

      // This cast sits between lookups and does not reassign id. A non-LinearLayout root raises a
      // ClassCastException here, after the four background lookups have already passed, rather
      // than the NullPointerException path.
      LinearLayout llCheckbox = (LinearLayout) rootView;

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow;
      TextView tvTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrow == null) {
        break missingId;
      }

      // All six lookups succeeded. The root is cast again to LinearLayout, repeating the earlier
      // cast on the same reference.
      return new QjSwitchLayoutBinding((LinearLayout) rootView, imageBgBottom, imageBgBottomRight,
          layoutBgAnimation, layoutBgAnimationRight, llCheckbox, tvToday, tvTomorrow);
    }
    // id still holds the last lookup attempted, which is the one that returned null, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
