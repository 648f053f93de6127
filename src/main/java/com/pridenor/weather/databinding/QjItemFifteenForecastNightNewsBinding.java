/*
 * Binds the three child views of the night row layout in a fifteen-day forecast item to typed
 * fields. Both inflate overloads inflate the layout and pass its root to bind, which looks up each
 * child by id and builds the object only if all three are found.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjItemFifteenForecastNightNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nightWeatherCondition;

  @NonNull
  public final ImageView nightWeatherIcon;

  @NonNull
  public final QjFontTextView nightWeatherTemper;

  private QjItemFifteenForecastNightNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nightWeatherCondition, @NonNull ImageView nightWeatherIcon,
      @NonNull QjFontTextView nightWeatherTemper) {
    this.rootView = rootView;
    this.nightWeatherCondition = nightWeatherCondition;
    this.nightWeatherIcon = nightWeatherIcon;
    this.nightWeatherTemper = nightWeatherTemper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFifteenForecastNightNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFifteenForecastNightNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_fifteen_forecast_night_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFifteenForecastNightNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first child not found. For
    // example, if the condition text is found but the icon is not, id still holds
    // R.id.night_weather_icon.
    missingId: {
      id = R.id.night_weather_condition;
      TextView nightWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (nightWeatherCondition == null) {
        break missingId;
      }

      id = R.id.night_weather_icon;
      ImageView nightWeatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightWeatherIcon == null) {
        break missingId;
      }

      id = R.id.night_weather_temper;
      QjFontTextView nightWeatherTemper = ViewBindings.findChildViewById(rootView, id);
      if (nightWeatherTemper == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new QjItemFifteenForecastNightNewsBinding((LinearLayout) rootView,
          nightWeatherCondition, nightWeatherIcon, nightWeatherTemper);
    }
    // The exception message ends with the full resource name of the missing id, which identifies
    // the absent layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
