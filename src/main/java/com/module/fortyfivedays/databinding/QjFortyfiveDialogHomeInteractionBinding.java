/*
 * Binds the qj_fortyfive_dialog_home_interaction layout, a RelativeLayout root holding one
 * FrameLayout. bind finds that FrameLayout by id and exposes the root both through getRoot and as
 * rlRootLayout. It throws with the resource name if the FrameLayout is absent.
 */
package com.module.fortyfivedays.databinding;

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

public final class QjFortyfiveDialogHomeInteractionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdsLayout;

  @NonNull
  public final RelativeLayout rlRootLayout;

  private QjFortyfiveDialogHomeInteractionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdsLayout, @NonNull RelativeLayout rlRootLayout) {
    this.rootView = rootView;
    this.flAdsLayout = flAdsLayout;
    this.rlRootLayout = rlRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFortyfiveDialogHomeInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFortyfiveDialogHomeInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the root, not parent, comes back; addView attaches it only on
    // request, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.qj_fortyfive_dialog_home_interaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFortyfiveDialogHomeInteractionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    // fl_ads_layout is the only lookup, so a thrown exception always names that id.
    missingId: {
      id = R.id.fl_ads_layout;
      FrameLayout flAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAdsLayout == null) {
        break missingId;
      }

      // The root is not searchable through findChildViewById, which looks only at descendants, so
      // it is cast directly and is the same object as rootView.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      return new QjFortyfiveDialogHomeInteractionBinding((RelativeLayout) rootView, flAdsLayout,
          rlRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}).concat(missingId));
  }
}
