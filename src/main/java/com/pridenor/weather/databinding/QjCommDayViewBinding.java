/*
 * Binds five children of a layout rooted in a RelativeLayout: three text views, an image view and
 * a QjFontTextView, all named weatherWeatherToday plus a suffix. Both inflate overloads end in
 * bind. bind looks the children up by id in declaration order and creates the binding only when
 * every one is present. The first absent child ends binding with a NullPointerException naming its
 * id, so bind never returns a partly filled binding.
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
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjCommDayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView weatherWeatherToday;

  @NonNull
  public final TextView weatherWeatherTodayAirquality;

  @NonNull
  public final TextView weatherWeatherTodayDesc;

  @NonNull
  public final ImageView weatherWeatherTodayIcon;

  @NonNull
  public final QjFontTextView weatherWeatherTodayTemperature;

  private QjCommDayViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView weatherWeatherToday, @NonNull TextView weatherWeatherTodayAirquality,
      @NonNull TextView weatherWeatherTodayDesc, @NonNull ImageView weatherWeatherTodayIcon,
      @NonNull QjFontTextView weatherWeatherTodayTemperature) {
    this.rootView = rootView;
    this.weatherWeatherToday = weatherWeatherToday;
    this.weatherWeatherTodayAirquality = weatherWeatherTodayAirquality;
    this.weatherWeatherTodayDesc = weatherWeatherTodayDesc;
    this.weatherWeatherTodayIcon = weatherWeatherTodayIcon;
    this.weatherWeatherTodayTemperature = weatherWeatherTodayTemperature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjCommDayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjCommDayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only contributes layout params. The attach is done by addView
    // below, so a null parent with attachToParent true cannot be used.
    View root = inflater.inflate(R.layout.qj_comm_day_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjCommDayViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.weather_weather_today;
      // findChildViewById is generic, so the declared variable type fixes its result type. If a
      // view with this id exists but has an incompatible class, the assignment throws
      // ClassCastException instead of the missing-id error.
      TextView weatherWeatherToday = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeatherToday == null) {
        break missingId;
      }

      id = R.id.weather_weather_today_airquality;
      TextView weatherWeatherTodayAirquality = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeatherTodayAirquality == null) {
        break missingId;
      }

      id = R.id.weather_weather_today_desc;
      TextView weatherWeatherTodayDesc = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeatherTodayDesc == null) {
        break missingId;
      }

      id = R.id.weather_weather_today_icon;
      ImageView weatherWeatherTodayIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeatherTodayIcon == null) {
        break missingId;
      }

      id = R.id.weather_weather_today_temperature;
      // The same rule applies here: a plain TextView with this id would pass the null check but
      // fail the cast to QjFontTextView.
      QjFontTextView weatherWeatherTodayTemperature = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeatherTodayTemperature == null) {
        break missingId;
      }

      return new QjCommDayViewBinding((RelativeLayout) rootView, weatherWeatherToday,
          weatherWeatherTodayAirquality, weatherWeatherTodayDesc, weatherWeatherTodayIcon,
          weatherWeatherTodayTemperature);
    }
    String missingId = StringDecoder.decode(new byte[] {},
        new byte[] {});
    // For example, if the icon is missing, id is R.id.weather_weather_today_icon and the message
    // ends with that id's resource name. In that case the temperature lookup is never reached.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
