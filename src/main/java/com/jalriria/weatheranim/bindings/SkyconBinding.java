/*
 * View binding for the skycon layout, which holds one Lottie animation view. inflate adds the
 * layout straight into the given parent and binds from that parent, so the parent becomes the
 * binding's root. bind fails fast, naming the missing view's resource, when the Lottie view is
 * absent.
 */
package com.jalriria.weatheranim.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;

import java.util.Objects;

public final class SkyconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView skyconLottie;

  private SkyconBinding(@NonNull View rootView,
      @NonNull LottieAnimationView skyconLottie) {
    this.rootView = rootView;
    this.skyconLottie = skyconLottie;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SkyconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attachToRoot argument, LayoutInflater attaches the layout to
    // parent, which is why bind searches parent and not the inflated view.
    inflater.inflate(R.layout.xt_weatheranim_skycon_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SkyconBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path while id still holds the id
    // that was not found.
    missingId: {
      id = R.id.weatheranim_skycon_lottieview;
      // findViewById is generic, so a view with this id but of another type raises
      // ClassCastException instead of the missing-view error.
      LottieAnimationView skyconLottie = rootView.findViewById(id);
      if (skyconLottie == null) {
        break missingId;
      }

      return new SkyconBinding(rootView, skyconLottie);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
