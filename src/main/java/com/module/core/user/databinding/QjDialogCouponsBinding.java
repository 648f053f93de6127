/*
 * Binds the qj_dialog_coupons layout. Its ConstraintLayout root contains a commit text view, a
 * close image and an inner ConstraintLayout with id root_view. The inflate overloads produce the
 * root and pass it to bind, which finds the three children in order. It either builds the binding
 * or throws naming the first id it could not find.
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

public final class QjDialogCouponsBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot(); the public rootView field is a different, nested
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final ImageView iconClose;

  /**
   * The nested root_view ConstraintLayout, found by a lookup below the top-level view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private QjDialogCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commitButton, @NonNull ImageView iconClose,
      @NonNull ConstraintLayout rootView1) {
    this.rootView_ = rootView;
    this.commitButton = commitButton;
    this.iconClose = iconClose;
    this.rootView = rootView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjDialogCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached. Passing attachToParent true requires a non-null parent, since
    // the addView below is called on it.
    View root = inflater.inflate(R.layout.qj_dialog_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogCouponsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // On the first null lookup, control leaves this block with id naming that view. If all three
    // resolve, the return inside the block ends the method.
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

      id = R.id.root_view;
      ConstraintLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's top
      // view is of another type.
      return new QjDialogCouponsBinding((ConstraintLayout) rootView, commitButton, iconClose,
          rootView1);
    }
    // Builds the NullPointerException message by appending the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
