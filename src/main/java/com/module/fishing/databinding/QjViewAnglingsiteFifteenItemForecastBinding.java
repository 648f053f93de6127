/*
 * Binds the layout qj_view_anglingsite_fifteen_item_forecast, whose FrameLayout root has no child
 * views exposed as fields. inflate creates the layout and passes it to bind, which only checks for
 * null and casts, so the binding gives access to nothing but the root.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteFifteenItemForecastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private QjViewAnglingsiteFifteenItemForecastBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewAnglingsiteFifteenItemForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewAnglingsiteFifteenItemForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_view_anglingsite_fifteen_item_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewAnglingsiteFifteenItemForecastBinding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only failure checked here. A root that is
    // not a FrameLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }

    return new QjViewAnglingsiteFifteenItemForecastBinding((FrameLayout) rootView);
  }
}
