/*
 * Binds a marker layout rooted in a RelativeLayout: a background ImageView, a value TextView, and
 * the root itself exposed a second time as rlAqiViewRoot. Inflation always goes through bind. bind
 * finds the two children by id and aborts with a NullPointerException naming the first absent one.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjAqiViewMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAqiBg;

  @NonNull
  public final RelativeLayout rlAqiViewRoot;

  @NonNull
  public final TextView tvAqiValue;

  private QjAqiViewMarkerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAqiBg,
      @NonNull RelativeLayout rlAqiViewRoot, @NonNull TextView tvAqiValue) {
    this.rootView = rootView;
    this.ivAqiBg = ivAqiBg;
    this.rlAqiViewRoot = rlAqiViewRoot;
    this.tvAqiValue = tvAqiValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAqiViewMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAqiViewMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params. The addView below does the attach and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_aqi_view_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAqiViewMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_aqi_bg;
      ImageView ivAqiBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAqiBg == null) {
        break missingId;
      }

      // rlAqiViewRoot is taken from the root view itself rather than searched for, so it and
      // getRoot() return the same object. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlAqiViewRoot = (RelativeLayout) rootView;

      id = R.id.tv_aqi_value;
      TextView tvAqiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiValue == null) {
        break missingId;
      }

      return new QjAqiViewMarkerBinding((RelativeLayout) rootView, ivAqiBg, rlAqiViewRoot,
          tvAqiValue);
    }
    String missingId = StringDecoder.decode(new byte[] {},
        new byte[] {});
    // id still holds R.id.tv_aqi_value when only that view is missing, because the root cast
    // between the two lookups never changes it.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
