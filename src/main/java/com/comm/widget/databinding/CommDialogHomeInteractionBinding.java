/*
 * Typed view binding for comm_dialog_home_interaction, which has a ConstraintLayout root holding
 * two FrameLayout containers found by id. Unlike the RelativeLayout-rooted interaction bindings,
 * it has no extra field aliasing the root. inflate builds the tree and hands it to bind, which
 * resolves the children in order.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class CommDialogHomeInteractionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final FrameLayout flTipLayout;

  private CommDialogHomeInteractionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdsLayout, @NonNull FrameLayout flTipLayout) {
    this.rootView = rootView;
    this.flAdsLayout = flAdsLayout;
    this.flTipLayout = flTipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogHomeInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogHomeInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its own root, not the parent, is returned and bound. A
    // non-null parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.comm_dialog_home_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogHomeInteractionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fl_ads_layout is checked before fl_tip_layout, so when a lookup fails the id variable
      // names the first missing child.
      id = R.id.fl_ads_layout;
      FrameLayout flAdsLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdsLayout == null) {
        break missingId;
      }

      id = R.id.fl_tip_layout;
      FrameLayout flTipLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTipLayout == null) {
        break missingId;
      }

      // This cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after both lookups have succeeded.
      return new CommDialogHomeInteractionBinding((ConstraintLayout) rootView, flAdsLayout,
          flTipLayout);
    }
    // The exception message is a decoded prefix followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{})
            .concat(missingId));
  }
}
