/*
 * Binds the main centered dialog layout, a FrameLayout root whose required container is a
 * RelativeLayout rather than a FrameLayout. inflate always passes the new view to bind, and bind
 * builds the object only after the container is found. imageBackground holds the root itself, so
 * it matches getRoot.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class TsDialogBaseCenterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as RelativeLayout, so the view under base_dialog_bottom_container in this layout must be
   * a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout baseDialogBottomContainer;

  @NonNull
  public final FrameLayout imageBackground;

  private TsDialogBaseCenterBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout baseDialogBottomContainer, @NonNull FrameLayout imageBackground) {
    this.rootView = rootView;
    this.baseDialogBottomContainer = baseDialogBottomContainer;
    this.imageBackground = imageBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsDialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsDialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. A given parent contributes layout params, and attachToParent true
    // requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.ts_dialog_base_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsDialogBaseCenterBinding bind(@NonNull View rootView) {
    // A missing child is reported by its resource name.
    int id;
    missingId: {
      id = R.id.base_dialog_bottom_container;
      // The result is cast to RelativeLayout. A view of another class under this id throws
      // ClassCastException here rather than being reported as missing.
      RelativeLayout baseDialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogBottomContainer == null) {
        break missingId;
      }

      // The root is reused as imageBackground and must be a FrameLayout, or this cast throws.
      FrameLayout imageBackground = (FrameLayout) rootView;

      return new TsDialogBaseCenterBinding((FrameLayout) rootView, baseDialogBottomContainer,
          imageBackground);
    }
    // Runs only on a missing container; the name ends with ":id/base_dialog_bottom_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
