/*
 * Wraps a list item whose whole layout is a single MarqueeTextView, so the root and the area-name
 * field are the same view. Inflation feeds bind, which checks for null and then casts, with no
 * child lookup at all.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;
import com.comm.widget.marquee.MarqueeTextView;

import unnamed.StringDecoder;

public final class QjItemSearchWeatherAddCityListBinding implements ViewBinding {
  @NonNull
  private final MarqueeTextView rootView;

  @NonNull
  public final MarqueeTextView tvItemAreaName;

  private QjItemSearchWeatherAddCityListBinding(@NonNull MarqueeTextView rootView,
      @NonNull MarqueeTextView tvItemAreaName) {
    this.rootView = rootView;
    this.tvItemAreaName = tvItemAreaName;
  }

  @Override
  @NonNull
  public MarqueeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemSearchWeatherAddCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemSearchWeatherAddCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.qj_item_search_weather_add_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemSearchWeatherAddCityListBinding bind(@NonNull View rootView) {
    // A cast of null would succeed in Java, so without this check the binding would be built with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // A root that is not a MarqueeTextView throws ClassCastException here.
    MarqueeTextView tvItemAreaName = (MarqueeTextView) rootView;

    return new QjItemSearchWeatherAddCityListBinding((MarqueeTextView) rootView, tvItemAreaName);
  }
}
