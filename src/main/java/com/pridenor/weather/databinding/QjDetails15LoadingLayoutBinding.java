package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;

import unnamed.StringDecoder;

/**
 * A view binding for {@link androidx.constraintlayout.widget.ConstraintLayout}.
 */
public final class QjDetails15LoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView viewLottie;

  private QjDetails15LoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link QjDetails15LoadingLayoutBinding}.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   *
   * @return The newly created binding containing the inflated layout
   */
  @NonNull
  public static QjDetails15LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link QjDetails15LoadingLayoutBinding}.
   *
   * @param inflater The LayoutInflater used to inflate the binding layout
   * @param bindingComponent The bindingComponent containing the parent view
   * @param attachToBindingComponent Whether the inflated layout should be attached to the parent
   * bindingComponent
   *
   * @return The newly created binding containing the inflated layout
   */
  @NonNull
  public static QjDetails15LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup bindingComponent, boolean attachToBindingComponent) {
    View root = inflater.inflate(R.layout.qj_details15_loading_layout, bindingComponent, false);
    if (attachToBindingComponent) {
      bindingComponent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the layout {@link View } to the binding object.
   *
   * @param rootView The root view of the inflated layout
   *
   * @return The newly created binding containing the bound layout
   */
  @NonNull
  public static QjDetails15LoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_lottie;
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewLottie == null) {
        break missingId;
      }

      return new QjDetails15LoadingLayoutBinding((ConstraintLayout) rootView, viewLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
            .concat(missingId));
  }
}
