/*
 * Binds the qj_dialog_location_loading layout, a RelativeLayout holding one LottieAnimationView,
 * so callers get the animation view without calling findViewById. Both inflate overloads funnel
 * into bind, which performs the only lookup and either returns a complete binding or throws.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjDialogLocationLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieViewLocation;

  private QjDialogLocationLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieViewLocation) {
    this.rootView = rootView;
    this.lottieViewLocation = lottieViewLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogLocationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogLocationLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_dialog_location_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogLocationLoadingBinding bind(@NonNull View rootView) {
    int id;
    // With one child there is one failure path: if lottie_view_location is not found beneath the
    // root, id still holds its value and the thrown NullPointerException names that resource.
    missingId: {
      id = R.id.lottie_view_location;
      LottieAnimationView lottieViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (lottieViewLocation == null) {
        break missingId;
      }

      return new QjDialogLocationLoadingBinding((RelativeLayout) rootView, lottieViewLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
