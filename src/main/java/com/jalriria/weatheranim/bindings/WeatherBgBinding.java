/*
 * View binding for the weather background layout, which holds two parallel sets of views, current
 * and next, each with a frame layout, a background image, a back gyroscope Lottie view and a fore
 * Lottie view, plus one lowView image. bind looks up all ten views in a fixed order and throws
 * naming the first id that is missing. inflate attaches the layout to the given parent and binds
 * from it, so that parent becomes the root.
 */
package com.jalriria.weatheranim.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;
import com.jalriria.weatheranim.view.XtGyroscopeLottieView;

import java.util.Objects;

public final class WeatherBgBinding implements ViewBinding {
  /**
   * For bindings made by inflate this is the parent passed in, not a view from the layout file.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final XtGyroscopeLottieView currentBackLottie;

  @NonNull
  public final ImageView currentBgImage;

  @NonNull
  public final FrameLayout currentLayout;

  @NonNull
  public final LottieAnimationView currentForeLottie;

  @NonNull
  public final ImageView lowView;

  @NonNull
  public final XtGyroscopeLottieView nextBackLottie;

  @NonNull
  public final ImageView nextBgImage;

  @NonNull
  public final FrameLayout nextLayout;

  @NonNull
  public final LottieAnimationView nextForeLottie;

  /**
   * bgLayout must be found by bind and is passed here, but no field keeps it, so it cannot be
   * reached through this binding.
   */
  private WeatherBgBinding(@NonNull View rootView,
      @NonNull FrameLayout bgLayout, @NonNull XtGyroscopeLottieView currentBackLottie,
      @NonNull ImageView currentBgImage, @NonNull FrameLayout currentLayout,
      @NonNull LottieAnimationView currentForeLottie, @NonNull ImageView lowView,
      @NonNull XtGyroscopeLottieView nextBackLottie, @NonNull ImageView nextBgImage,
      @NonNull FrameLayout nextLayout, @NonNull LottieAnimationView nextForeLottie) {
    this.rootView = rootView;
    this.currentBackLottie = currentBackLottie;
    this.currentBgImage = currentBgImage;
    this.currentLayout = currentLayout;
    this.currentForeLottie = currentForeLottie;
    this.lowView = lowView;
    this.nextBackLottie = nextBackLottie;
    this.nextBgImage = nextBgImage;
    this.nextLayout = nextLayout;
    this.nextForeLottie = nextForeLottie;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherBgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent, so the lookups in bind must search
    // parent.
    inflater.inflate(R.layout.xt_weatheranim_bg_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WeatherBgBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and goes to the throw, with id still set to the
    // lookup that failed.
    missingId: {
      // id is reassigned before each lookup, so the error names the first missing view: if both
      // weatheranim_current_bg_iv and weatheranim_lowview were absent, the message names
      // weatheranim_current_bg_iv.
      id = R.id.weatheranim_bg_flyt;
      FrameLayout bgLayout = rootView.findViewById(id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.weatheranim_current_back_lottieview;
      // The generic findViewById casts on assignment, so a view with this id of another type fails
      // with ClassCastException, not with the missing-view message.
      XtGyroscopeLottieView currentBackLottie = rootView.findViewById(id);
      if (currentBackLottie == null) {
        break missingId;
      }

      id = R.id.weatheranim_current_bg_iv;
      ImageView currentBgImage = rootView.findViewById(id);
      if (currentBgImage == null) {
        break missingId;
      }

      id = R.id.weatheranim_current_flyt;
      FrameLayout currentLayout = rootView.findViewById(id);
      if (currentLayout == null) {
        break missingId;
      }

      id = R.id.weatheranim_current_fore_lottieview;
      LottieAnimationView currentForeLottie = rootView.findViewById(id);
      if (currentForeLottie == null) {
        break missingId;
      }

      id = R.id.weatheranim_lowview;
      ImageView lowView = rootView.findViewById(id);
      if (lowView == null) {
        break missingId;
      }

      id = R.id.weatheranim_next_back_lottieview;
      XtGyroscopeLottieView nextBackLottie = rootView.findViewById(id);
      if (nextBackLottie == null) {
        break missingId;
      }

      id = R.id.weatheranim_next_bg_iv;
      ImageView nextBgImage = rootView.findViewById(id);
      if (nextBgImage == null) {
        break missingId;
      }

      id = R.id.weatheranim_next_flyt;
      FrameLayout nextLayout = rootView.findViewById(id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.weatheranim_next_fore_lottieview;
      LottieAnimationView nextForeLottie = rootView.findViewById(id);
      if (nextForeLottie == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; swapping two views of the same type, such as
      // current and next, would compile and bind the wrong views.
      return new WeatherBgBinding(rootView, bgLayout, currentBackLottie, currentBgImage,
          currentLayout, currentForeLottie, lowView, nextBackLottie, nextBgImage, nextLayout,
          nextForeLottie);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
