/*
 * Binds the center bottom-tab layout: a background image, a static icon image and an animation
 * view under a RelativeLayout root. `inflate` builds the tree and hands its root to `bind`. `bind`
 * resolves all three children by id in order and either returns them together or throws, naming
 * the first one not found.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjViewCenterBottomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView iconTabImg;

  @NonNull
  public final LottieAnimationView iconTabLottie;

  private QjViewCenterBottomTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView iconTabImg, @NonNull LottieAnimationView iconTabLottie) {
    this.rootView = rootView;
    this.bg = bg;
    this.iconTabImg = iconTabImg;
    this.iconTabLottie = iconTabLottie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewCenterBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewCenterBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching happens through `addView`, which
    // fails with a null parent when `attachToParent` is true.
    View root = inflater.inflate(R.layout.qj_view_center_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewCenterBottomTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // For example, if bg and icon_tab_img are found but icon_tab_lottie is absent, the third
      // check breaks out with `id` set to R.id.icon_tab_lottie.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.icon_tab_img;
      ImageView iconTabImg = ViewBindings.findChildViewById(rootView, id);
      if (iconTabImg == null) {
        break missingId;
      }

      id = R.id.icon_tab_lottie;
      LottieAnimationView iconTabLottie = ViewBindings.findChildViewById(rootView, id);
      if (iconTabLottie == null) {
        break missingId;
      }

      // All three views were found; the cast still requires the root itself to be a
      // RelativeLayout.
      return new QjViewCenterBottomTabBinding((RelativeLayout) rootView, bg, iconTabImg,
          iconTabLottie);
    }
    // The thrown message ends with the full resource name that `getResourceName` gives for the
    // failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] { }, new byte[] { }).concat(missingId));
  }
}
