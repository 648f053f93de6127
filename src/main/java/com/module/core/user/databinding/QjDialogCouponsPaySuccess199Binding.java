/*
 * Binds the qj_dialog_coupons_pay_success_199 layout: a ConstraintLayout root with a commit text
 * view, a close image and a description text view. inflate produces the root, and bind resolves
 * the three children in the order commit_button, icon_close, tvDescription. A binding exists only
 * when all three are present; otherwise a NullPointerException names the first one missing.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjDialogCouponsPaySuccess199Binding implements ViewBinding {
  /**
   * The root returned by getRoot(); it is the view passed to bind and is never looked up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so bind is the only way to obtain an instance, and every field has passed its null
   * check first.
   */
  private QjDialogCouponsPaySuccess199Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commitButton, @NonNull ImageView iconClose,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.iconClose = iconClose;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogCouponsPaySuccess199Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogCouponsPaySuccess199Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that parent only lends layout params. Attachment, when requested,
    // happens once through addView, and the unattached root is what bind sees.
    View root = inflater.inflate(R.layout.qj_dialog_coupons_pay_success_199, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogCouponsPaySuccess199Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Example: with icon_close absent, commit_button is found, id becomes icon_close, the lookup
    // returns null and control breaks out. tvDescription is never searched, and icon_close is
    // reported.
    missingId: {
      id = R.id.commit_button;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups pass.
      return new QjDialogCouponsPaySuccess199Binding((ConstraintLayout) rootView, commitButton,
          iconClose, tvDescription);
    }
    // Turns the recorded id into its full resource name and appends it to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
