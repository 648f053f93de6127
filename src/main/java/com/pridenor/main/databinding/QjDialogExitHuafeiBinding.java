/*
 * Builds a typed handle over an exit dialog layout with two FrameLayout containers. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds the two containers by id and
 * reuses the root itself as the RelativeLayout field. A missing container makes bind throw with
 * that container's resource name.
 */
package com.pridenor.main.databinding;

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

public final class QjDialogExitHuafeiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final FrameLayout flTipLayout;

  @NonNull
  public final RelativeLayout rlRootLayout;

  private QjDialogExitHuafeiBinding(@NonNull RelativeLayout rootView,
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
  public static QjDialogExitHuafeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogExitHuafeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root; the parent, which must be
    // non-null when attachToParent is true, is attached below.
    View root = inflater.inflate(R.layout.qj_dialog_exit_huafei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogExitHuafeiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.fl_ads_layout;
      FrameLayout flAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAdsLayout == null) {
        break missingId;
      }

      id = R.id.fl_tip_layout;
      FrameLayout flTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (flTipLayout == null) {
        break missingId;
      }

      // rlRootLayout is not looked up by id. It is the root itself, so this field and getRoot()
      // return the same object, and a root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      return new QjDialogExitHuafeiBinding((RelativeLayout) rootView, flAdsLayout, flTipLayout,
          rlRootLayout);
    }
    // Only fl_ads_layout or fl_tip_layout can reach this point, because the third field never
    // takes part in a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
            new byte[]{}).concat(missingId));
  }
}
