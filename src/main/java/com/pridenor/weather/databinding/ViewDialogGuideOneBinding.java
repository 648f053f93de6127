/*
 * Gives typed access to five child views of the first guide dialog layout and to its
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves each id in turn. It
 * then either builds the instance or throws a NullPointerException naming the first id it could
 * not find, so no field of a built instance is null.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;

import unnamed.StringDecoder;

public final class ViewDialogGuideOneBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firstClose;

  @NonNull
  public final ImageView firstRootview;

  @NonNull
  public final ConstraintLayout firstRootview2;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final LottieAnimationView lottieView;

  private ViewDialogGuideOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firstClose, @NonNull ImageView firstRootview,
      @NonNull ConstraintLayout firstRootview2, @NonNull View firstView,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.firstClose = firstClose;
    this.firstRootview = firstRootview;
    this.firstRootview2 = firstRootview2;
    this.firstView = firstView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogGuideOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogGuideOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_guide_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogGuideOneBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that lookup's id; the block cannot end
    // normally because its last statement returns.
    missingId: {
      id = R.id.first_close;
      ImageView firstClose = ViewBindings.findChildViewById(rootView, id);
      if (firstClose == null) {
        break missingId;
      }

      id = R.id.first_rootview;
      ImageView firstRootview = ViewBindings.findChildViewById(rootView, id);
      if (firstRootview == null) {
        break missingId;
      }

      id = R.id.first_rootview2;
      ConstraintLayout firstRootview2 = ViewBindings.findChildViewById(rootView, id);
      if (firstRootview2 == null) {
        break missingId;
      }

      id = R.id.first_view;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new ViewDialogGuideOneBinding((ConstraintLayout) rootView, firstClose, firstRootview,
          firstRootview2, firstView, lottieView);
    }
    // Converts the failing id to its resource name, which is appended to the decoded prefix in the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
