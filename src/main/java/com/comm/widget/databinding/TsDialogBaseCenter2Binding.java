/*
 * Binds the second centered dialog layout, whose FrameLayout root holds one required FrameLayout
 * child with the id adContainer. inflate always ends in bind, and bind returns an object only
 * after the lookup succeeds. imageBackground is filled from the root, so it and getRoot are the
 * same view.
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

public final class TsDialogBaseCenter2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout imageBackground;

  private TsDialogBaseCenter2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout imageBackground) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.imageBackground = imageBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsDialogBaseCenter2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsDialogBaseCenter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.ts_dialog_base_center2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsDialogBaseCenter2Binding bind(@NonNull View rootView) {
    // A missing child is reported by its resource name.
    int id;
    // Unlike the other dialog bindings, the child checked here is adContainer, so the error names
    // that id.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root is used as imageBackground with no lookup; this cast throws ClassCastException if
      // the root is not a FrameLayout.
      FrameLayout imageBackground = (FrameLayout) rootView;

      return new TsDialogBaseCenter2Binding((FrameLayout) rootView, adContainer, imageBackground);
    }
    // If adContainer is absent, the reported name ends with ":id/adContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
