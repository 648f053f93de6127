/*
 * Binds the qj_dialog_199_retain layout to typed view references. Either inflate overload produces
 * a root view and hands it to bind. bind looks up the ad container, an inner ConstraintLayout and
 * three text views below that root, in a fixed order. It builds the binding only when all five are
 * found; otherwise it throws with the resource name of the first id it could not find.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjDialog199RetainBinding implements ViewBinding {
  /**
   * The inflated FrameLayout that getRoot() returns; it is a different view from the public
   * rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final RelativeLayout adContainer;

  /**
   * The ConstraintLayout with id root_view, found beneath the outer frame. It is not the binding's
   * root, so use getRoot() for the view to add to a window or parent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView vClose;

  private QjDialog199RetainBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout adContainer, @NonNull ConstraintLayout rootView1,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView vClose) {
    this.rootView_ = rootView;
    this.adContainer = adContainer;
    this.rootView = rootView1;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjDialog199RetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialog199RetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and the view is not added yet.
    // When attachment is asked for, the addView call below does it, and bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.qj_dialog_199_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialog199RetainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed. The
    // lookup order therefore decides which name is reported: with both tvCancel and vClose absent,
    // the error names tvCancel.
    missingId: {
      id = R.id.adContainer;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.root_view;
      ConstraintLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.vClose;
      TextView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a FrameLayout; any other type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new QjDialog199RetainBinding((FrameLayout) rootView, adContainer, rootView1, tvCancel,
          tvConfirm, vClose);
    }
    // Reached only through a break, so id is the first missing view; its full resource name ends
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
