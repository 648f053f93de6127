/*
 * Binds the root ConstraintLayout of the qj_redpacket_dialog_login layout to its cancel
 * TsFontTextView and ok ImageView. Both inflate overloads pass the new tree to bind, which looks
 * up cancel and then ok, and either returns the binding or throws for the first missing id.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class QjRedpacketDialogLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TsFontTextView cancel;

  @NonNull
  public final ImageView ok;

  /**
   * Private; bind calls it only once both views have been found.
   */
  private QjRedpacketDialogLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TsFontTextView cancel, @NonNull ImageView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false, so parent only supplies layout params for the root; attachment
    // is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The first failed lookup breaks out with id set to that view's id; a missing cancel stops
    // before ok is searched.
    missingId: {
      id = R.id.cancel;
      TsFontTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when both child
      // views exist.
      return new QjRedpacketDialogLoginBinding((ConstraintLayout) rootView, cancel, ok);
    }
    // getResourceName expands the id into its package:type/name form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
