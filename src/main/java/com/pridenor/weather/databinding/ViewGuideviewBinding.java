/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, so bind does no child lookups
 * and never fails on a missing id. Both fields refer to the same view object, the root that was
 * passed to bind.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class ViewGuideviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  private ViewGuideviewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewGuideviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root to parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_guideview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideviewBinding bind(@NonNull View rootView) {
    // The only failure bind checks for; the message is the decoded string alone, with no resource
    // name, since no id lookup is involved.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
              new byte[]{}));
    }

    // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
    ConstraintLayout rootLayout = (ConstraintLayout) rootView;

    return new ViewGuideviewBinding((ConstraintLayout) rootView, rootLayout);
  }
}
