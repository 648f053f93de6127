/*
 * Binds the loading dialog layout. Its RelativeLayout root also serves as the rlStepFindLoading
 * field, and a Lottie animation view is found by id. inflate hands the built tree to bind, which
 * either returns a binding or throws, naming the missing id.
 */
package com.component.modifycity.databinding;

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

public final class QjRequestDataLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the private rootView, exposed publicly under this name.
   */
  @NonNull
  public final RelativeLayout rlStepFindLoading;

  @NonNull
  public final LottieAnimationView viewLottie;

  private QjRequestDataLoadingDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlStepFindLoading, @NonNull LottieAnimationView viewLottie) {
    this.rootView = rootView;
    this.rlStepFindLoading = rlStepFindLoading;
    this.viewLottie = viewLottie;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRequestDataLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRequestDataLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so layout params match it; the optional
    // attach comes next.
    View root = inflater.inflate(R.layout.qj_request_data_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRequestDataLoadingDialogBinding bind(@NonNull View rootView) {
    // Assigned only by the Lottie lookup, which is the only lookup that can break, so id always
    // has a value when the exception path reads it.
    int id;
    missingId: {
      // This root cast throws ClassCastException for a root that is not a RelativeLayout, before
      // any lookup happens.
      RelativeLayout rlStepFindLoading = (RelativeLayout) rootView;

      id = R.id.view_lottie;
      // Assigned to LottieAnimationView, so a view of another class under this id throws
      // ClassCastException rather than reaching the missing-id path.
      LottieAnimationView viewLottie = ViewBindings.findChildViewById(rootView, id);
      if (viewLottie == null) {
        break missingId;
      }

      return new QjRequestDataLoadingDialogBinding((RelativeLayout) rootView, rlStepFindLoading,
          viewLottie);
    }
    // Reached only when view_lottie is absent, so the message always ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
