/*
 * Wraps the 45-day ad item layout, whose root view is itself a QjVp45AdView, so getRoot and
 * vpAdDays return the same object. inflate never attaches during inflation; the optional add to
 * the parent happens afterwards, and bind does the casting.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;
import com.pridenor.weather.widget.QjVp45AdView;

import unnamed.StringDecoder;

public final class QjWeatherItemDays45AdBinding implements ViewBinding {
  @NonNull
  private final QjVp45AdView rootView;

  @NonNull
  public final QjVp45AdView vpAdDays;

  private QjWeatherItemDays45AdBinding(@NonNull QjVp45AdView rootView,
      @NonNull QjVp45AdView vpAdDays) {
    this.rootView = rootView;
    this.vpAdDays = vpAdDays;
  }

  @Override
  @NonNull
  public QjVp45AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjWeatherItemDays45AdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjWeatherItemDays45AdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.qj_weather_item_days45_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjWeatherItemDays45AdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decrypt(new byte[]{},
          new byte[]{}));
    }
    // The root must be a QjVp45AdView, or this cast throws ClassCastException.
    QjVp45AdView vpAdDays = (QjVp45AdView) rootView;

    return new QjWeatherItemDays45AdBinding((QjVp45AdView) rootView, vpAdDays);
  }
}
