/*
 * Binds the no-blur bottom dialog layout, a FrameLayout root with one required container. Each
 * inflate overload inflates without attaching, adds the view to the parent if asked, and then
 * calls bind. bind looks up only the container and then passes the same root into two constructor
 * slots. As a result, the public field rootView and the private root behind getRoot are always one
 * object.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class TsDialogBaseBottomNoblurBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout baseDialogBottomContainer;

  /**
   * Public, unlike rootView_, but bind always fills both from one cast, so they never differ.
   */
  @NonNull
  public final FrameLayout rootView;

  private TsDialogBaseBottomNoblurBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.baseDialogBottomContainer = baseDialogBottomContainer;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TsDialogBaseBottomNoblurBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsDialogBaseBottomNoblurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params. Attaching happens via addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ts_dialog_base_bottom_noblur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsDialogBaseBottomNoblurBinding bind(@NonNull View rootView) {
    // A missing child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.base_dialog_bottom_container;
      FrameLayout baseDialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogBottomContainer == null) {
        break missingId;
      }

      // The local cannot be named rootView, since that would redeclare the method parameter. This
      // cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout rootView_ = (FrameLayout) rootView;

      return new TsDialogBaseBottomNoblurBinding(rootView_, baseDialogBottomContainer,
          rootView_);
    }
    // Reached only when the container lookup failed; the resource name ends with
    // ":id/base_dialog_bottom_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
