/*
 * Binds the everyday-detail divider-line layout. The layout has no child views to look up, so the
 * binding holds only its root View. bind therefore checks only that the root itself is non-null
 * before wrapping it.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjEverydayDetailWeatherDividerLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The root is kept as a plain View, so no cast to any layout class is made.
   */
  private QjEverydayDetailWeatherDividerLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QjEverydayDetailWeatherDividerLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjEverydayDetailWeatherDividerLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to resolve the root's layout params; the root is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qj_everyday_detail_weather_divider_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjEverydayDetailWeatherDividerLineBinding bind(@NonNull View rootView) {
    // This is the only failure path here. Unlike the other bindings, no resource name is appended
    // to the message.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[] {},
          new byte[] {}));
    }

    return new QjEverydayDetailWeatherDividerLineBinding(rootView);
  }
}
