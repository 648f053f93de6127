/*
 * Binds the qj_view_item_feedback_detail_image layout, whose root is a single ImageView with no
 * children. Either inflate overload passes the root to bind. bind looks up nothing and only casts
 * the root. The same ImageView is exposed through getRoot and through feedbackDetailImageIcon.
 */
package com.module.suggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjViewItemFeedbackDetailImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView feedbackDetailImageIcon;

  private QjViewItemFeedbackDetailImageBinding(@NonNull ImageView rootView,
      @NonNull ImageView feedbackDetailImageIcon) {
    this.rootView = rootView;
    this.feedbackDetailImageIcon = feedbackDetailImageIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFeedbackDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFeedbackDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; the root is added to it by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_view_item_feedback_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFeedbackDetailImageBinding bind(@NonNull View rootView) {
    // There are no child ids to report, so the only check is on the root itself; a null root
    // throws with just the decoded text and no resource name appended.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    // The root is the icon, so the cast replaces a lookup; a root that is not an ImageView throws
    // ClassCastException.
    ImageView feedbackDetailImageIcon = (ImageView) rootView;

    return new QjViewItemFeedbackDetailImageBinding((ImageView) rootView,
        feedbackDetailImageIcon);
  }
}
