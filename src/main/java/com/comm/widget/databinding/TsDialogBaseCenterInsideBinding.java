/*
 * Binds the inside-centered dialog layout, a FrameLayout root with one required FrameLayout
 * container. Both inflate overloads finish in bind, which checks the container before calling the
 * private constructor. The field imageBg is not looked up; it is the root cast to FrameLayout, so
 * it and getRoot return the same view.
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

public final class TsDialogBaseCenterInsideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseDialogBottomContainer;

  @NonNull
  public final FrameLayout imageBg;

  private TsDialogBaseCenterInsideBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout imageBg) {
    this.rootView = rootView;
    this.baseDialogBottomContainer = baseDialogBottomContainer;
    this.imageBg = imageBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TsDialogBaseCenterInsideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsDialogBaseCenterInsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A non-null parent is needed when attachToParent is true, and it
    // only supplies layout params during inflation.
    View root = inflater.inflate(R.layout.ts_dialog_base_center_inside, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsDialogBaseCenterInsideBinding bind(@NonNull View rootView) {
    // A missing child is reported by its resource name.
    int id;
    // Only base_dialog_bottom_container is checked, so it is the only id a failure can report.
    missingId: {
      id = R.id.base_dialog_bottom_container;
      FrameLayout baseDialogBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseDialogBottomContainer == null) {
        break missingId;
      }

      // The root doubles as imageBg; the cast throws ClassCastException if the root is not a
      // FrameLayout.
      FrameLayout imageBg = (FrameLayout) rootView;

      return new TsDialogBaseCenterInsideBinding((FrameLayout) rootView, baseDialogBottomContainer,
          imageBg);
    }
    // For a missing container, the message ends with ":id/base_dialog_bottom_container"; bind
    // throws instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
