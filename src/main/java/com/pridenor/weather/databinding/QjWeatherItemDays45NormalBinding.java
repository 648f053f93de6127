/*
 * Wraps the 45-day normal item layout, whose root is a RecyclerView exposed both by getRoot and as
 * recyclerView. inflate always inflates with attach set to false so the returned view is the
 * layout root. It then adds that root to the parent only when asked, and bind turns the root into
 * the binding.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjWeatherItemDays45NormalBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private QjWeatherItemDays45NormalBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjWeatherItemDays45NormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjWeatherItemDays45NormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_weather_item_days45_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjWeatherItemDays45NormalBinding bind(@NonNull View rootView) {
    // A null root is rejected before the cast, with a message built by StringDecoder.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decrypt(new byte[]{},
          new byte[]{}));
    }
    // A root that is not a RecyclerView makes this cast throw ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new QjWeatherItemDays45NormalBinding((RecyclerView) rootView, recyclerView);
  }
}
