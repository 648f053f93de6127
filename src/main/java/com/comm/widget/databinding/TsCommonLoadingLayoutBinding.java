/*
 * Binds the ts_common_loading_layout layout, a ConstraintLayout root containing one
 * LottieAnimationView. inflate produces the root and bind checks that the animation view exists
 * before building the binding. If it is missing, bind throws with the resource name of
 * view_lottie; otherwise the view is exposed through a final field.
 */
package com.comm.widget.databinding;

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

public final class TsCommonLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView viewLottie;

  private TsCommonLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsCommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsCommonLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the conditional addView below is the only attachment step.
    View root = inflater.inflate(R.layout.ts_common_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsCommonLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so a failed bind always names view_lottie.
      id = R.id.view_lottie;
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewLottie == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new TsCommonLoadingLayoutBinding((ConstraintLayout) rootView, viewLottie);
    }
    // getResourceName turns the id into its full resource name, which is appended to the decoded
    // prefix in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
