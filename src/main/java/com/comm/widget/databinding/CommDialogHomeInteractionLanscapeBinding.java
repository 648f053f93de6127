/*
 * Typed view binding for comm_dialog_home_interaction_lanscape. It uses the same fl_ads_layout and
 * fl_tip_layout ids and field names as the other interaction bindings, but has a RelativeLayout
 * root that is also exposed as rlRootLayout. inflate passes the inflated root to bind, which
 * resolves the two containers in order and fails on the first one that is missing.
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

public final class CommDialogHomeInteractionLanscapeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final FrameLayout flTipLayout;

  @NonNull
  public final RelativeLayout rlRootLayout;

  private CommDialogHomeInteractionLanscapeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdsLayout, @NonNull FrameLayout flTipLayout,
      @NonNull RelativeLayout rlRootLayout) {
    this.rootView = rootView;
    this.flAdsLayout = flAdsLayout;
    this.flTipLayout = flTipLayout;
    this.rlRootLayout = rlRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDialogHomeInteractionLanscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDialogHomeInteractionLanscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root so it can be bound. When
    // attachToParent is true, the root is added to the parent afterwards, so the parent must not
    // be null.
    View root = inflater.inflate(R.layout.comm_dialog_home_interaction_lanscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDialogHomeInteractionLanscapeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break out of the block leaves id pointing at the child
      // that was not found.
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

      // This is not a lookup: the root itself becomes rlRootLayout, so it cannot fail the
      // missing-id check and is the same object passed as rootView.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      return new CommDialogHomeInteractionLanscapeBinding((RelativeLayout) rootView, flAdsLayout,
          flTipLayout, rlRootLayout);
    }
    // Builds the NullPointerException message by adding the missing id's resource name to a
    // decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{})
            .concat(missingId));
  }
}
