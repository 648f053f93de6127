/*
 * Binds a row with a LinearLayout root and seven children, among them a QjRadiusTextView, a
 * QjMarqueeTextView and two QjFontTextView texts. Either inflate method builds the tree from its
 * layout and passes it to bind, which finds each child by id in a fixed order. bind returns only
 * when all seven lookups succeed. The first failure stops the search and throws a
 * NullPointerException that names that id.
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
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;

/**
 * Every field except rootView is public, final and non-null once bind returns, and getRoot exposes
 * rootView through the ViewBinding interface.
 */
public final class QjItemFifteenForecastNightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nightWeatherCondition;

  @NonNull
  public final ImageView nightWeatherIcon;

  @NonNull
  public final QjFontTextView nightWeatherTemper;

  /**
   * This field is held as a TextView, because bind assigns the rl_weather_wind_aqi_layout view to
   * that type. The layout must therefore declare a TextView or a subclass under that id.
   */
  @NonNull
  public final TextView rlWeatherWindAqiLayout;

  @NonNull
  public final QjRadiusTextView tvWeatherWindAqi;

  @NonNull
  public final QjMarqueeTextView weatherWindDirection;

  @NonNull
  public final QjFontTextView weatherWindLevel;

  private QjItemFifteenForecastNightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nightWeatherCondition, @NonNull ImageView nightWeatherIcon,
      @NonNull QjFontTextView nightWeatherTemper, @NonNull TextView rlWeatherWindAqiLayout,
      @NonNull QjRadiusTextView tvWeatherWindAqi,
      @NonNull QjMarqueeTextView weatherWindDirection,
      @NonNull QjFontTextView weatherWindLevel) {
    this.rootView = rootView;
    this.nightWeatherCondition = nightWeatherCondition;
    this.nightWeatherIcon = nightWeatherIcon;
    this.nightWeatherTemper = nightWeatherTemper;
    this.rlWeatherWindAqiLayout = rlWeatherWindAqiLayout;
    this.tvWeatherWindAqi = tvWeatherWindAqi;
    this.weatherWindDirection = weatherWindDirection;
    this.weatherWindLevel = weatherWindLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFifteenForecastNightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFifteenForecastNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only while inflating. Attaching happens at addView, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_fifteen_forecast_night, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFifteenForecastNightBinding bind(@NonNull View rootView) {
    int id;
    // Seven assignments to id feed a single exit. For example, if night_weather_icon is found but
    // night_weather_temper is not, the break leaves id at night_weather_temper and the later
    // lookups never run.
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

      id = R.id.rl_weather_wind_aqi_layout;
      TextView rlWeatherWindAqiLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlWeatherWindAqiLayout == null) {
        break missingId;
      }

      id = R.id.tv_weather_wind_aqi;
      // A view with id tv_weather_wind_aqi that is not a QjRadiusTextView throws
      // ClassCastException at this assignment instead of reaching the missing-id exit.
      QjRadiusTextView tvWeatherWindAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherWindAqi == null) {
        break missingId;
      }

      id = R.id.weather_wind_direction;
      QjMarqueeTextView weatherWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (weatherWindDirection == null) {
        break missingId;
      }

      id = R.id.weather_wind_level;
      QjFontTextView weatherWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (weatherWindLevel == null) {
        break missingId;
      }

      return new QjItemFifteenForecastNightBinding((LinearLayout) rootView, nightWeatherCondition,
          nightWeatherIcon, nightWeatherTemper, rlWeatherWindAqiLayout, tvWeatherWindAqi,
          weatherWindDirection, weatherWindLevel);
    }
    // This line is reached only through a break. getResourceName gives the full name of the
    // missing id, which is appended to the text from StringDecoder to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
