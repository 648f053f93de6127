/*
 * Binds one day row of the fifteen-day forecast: a LinearLayout root with a condition text, a
 * weather icon, a temperature, a time label and a marquee day text. bind fetches the five children
 * in a fixed order inside a labeled block. It sets id before each lookup and breaks out at the
 * first child not found. The code after the block reports which view was absent, and the binding
 * is built only when all five were found.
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
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjqjItemFifteenForecastDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayWeatherCondition;

  @NonNull
  public final ImageView dayWeatherIcon;

  @NonNull
  public final QjFontTextView dayWeatherTemper;

  @NonNull
  public final QjFontTextView weatherWeekDayTime;

  @NonNull
  public final QjMarqueeTextView weatherWeekDayTxt;

  private QjqjItemFifteenForecastDayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayWeatherCondition, @NonNull ImageView dayWeatherIcon,
      @NonNull QjFontTextView dayWeatherTemper, @NonNull QjFontTextView weatherWeekDayTime,
      @NonNull QjMarqueeTextView weatherWeekDayTxt) {
    this.rootView = rootView;
    this.dayWeatherCondition = dayWeatherCondition;
    this.dayWeatherIcon = dayWeatherIcon;
    this.dayWeatherTemper = dayWeatherTemper;
    this.weatherWeekDayTime = weatherWeekDayTime;
    this.weatherWeekDayTxt = weatherWeekDayTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjqjItemFifteenForecastDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjqjItemFifteenForecastDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qjqj_item_fifteen_forecast_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjqjItemFifteenForecastDayBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned right before each lookup, after a break it holds the id that
    // failed. For example, if day_weather_condition and day_weather_icon are found but
    // day_weather_temper is not, the message names day_weather_temper and the last two lookups
    // never run.
    missingId: {
      id = R.id.day_weather_condition;
      TextView dayWeatherCondition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherCondition == null) {
        break missingId;
      }

      id = R.id.day_weather_icon;
      ImageView dayWeatherIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherIcon == null) {
        break missingId;
      }

      id = R.id.day_weather_temper;
      // A child with this id but another class makes the cast throw ClassCastException rather than
      // take the missing-id path.
      QjFontTextView dayWeatherTemper = (QjFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (dayWeatherTemper == null) {
        break missingId;
      }

      id = R.id.weather_week_day_time;
      QjFontTextView weatherWeekDayTime = (QjFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTime == null) {
        break missingId;
      }

      id = R.id.weather_week_day_txt;
      QjMarqueeTextView weatherWeekDayTxt = (QjMarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTxt == null) {
        break missingId;
      }

      return new QjqjItemFifteenForecastDayBinding((LinearLayout) rootView, dayWeatherCondition,
          dayWeatherIcon, dayWeatherTemper, weatherWeekDayTime, weatherWeekDayTxt);
    }
    // getResourceName gives the package-qualified name of the id, which is appended to the text
    // from StringDecoder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
