/*
 * Gives typed access to seven child views of the second guide dialog layout, among them an
 * animation view, two text views and two linear layouts, plus the ConstraintLayout root. Both
 * inflate overloads funnel into bind. bind looks each id up in the order the fields are declared
 * and either builds the instance or throws naming the first missing id. The fields are final, so
 * the references stay fixed for the binding's lifetime.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;

import unnamed.StringDecoder;

public final class ViewDialogGuideTwoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView secondClose;

  @NonNull
  public final TextView secondMoney1;

  @NonNull
  public final TextView secondMoney2;

  @NonNull
  public final LinearLayout secondRootview1;

  @NonNull
  public final LinearLayout secondRootview2;

  /**
   * Held as plain View, so any view class found under this id fits.
   */
  @NonNull
  public final View secondView;

  private ViewDialogGuideTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView secondClose,
      @NonNull TextView secondMoney1, @NonNull TextView secondMoney2,
      @NonNull LinearLayout secondRootview1, @NonNull LinearLayout secondRootview2,
      @NonNull View secondView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.secondClose = secondClose;
    this.secondMoney1 = secondMoney1;
    this.secondMoney2 = secondMoney2;
    this.secondRootview1 = secondRootview1;
    this.secondRootview2 = secondRootview2;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for that parent without
    // adding it; addView below does the attaching, and a true attachToParent with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.view_dialog_guide_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogGuideTwoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the id that was not found.
    int id;
    missingId: {
      // Order matters only for which id gets reported: if both money text views were absent, the
      // error would name second_money1, the one looked up first.
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.second_close;
      ImageView secondClose = ViewBindings.findChildViewById(rootView, id);
      if (secondClose == null) {
        break missingId;
      }

      id = R.id.second_money1;
      TextView secondMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (secondMoney1 == null) {
        break missingId;
      }

      id = R.id.second_money2;
      TextView secondMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (secondMoney2 == null) {
        break missingId;
      }

      id = R.id.second_rootview1;
      LinearLayout secondRootview1 = ViewBindings.findChildViewById(rootView, id);
      if (secondRootview1 == null) {
        break missingId;
      }

      id = R.id.second_rootview2;
      LinearLayout secondRootview2 = ViewBindings.findChildViewById(rootView, id);
      if (secondRootview2 == null) {
        break missingId;
      }

      id = R.id.second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root cast requires a
      // ConstraintLayout at the top of the layout.
      return new ViewDialogGuideTwoBinding((ConstraintLayout) rootView, lottieView, secondClose,
          secondMoney1, secondMoney2, secondRootview1, secondRootview2, secondView);
    }
    // getResourceName gives the full name of the failing id, appended to the decoded prefix; it
    // throws Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
