/*
 * Binds the fifteen-day air-quality list item: a LinearLayout root holding a grade label, an AQI
 * text, and two week-day texts, two of them custom text widgets. The inflate overloads build the
 * view tree and delegate to bind. bind resolves the four children in order and builds an instance
 * only if all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.pridenor.weather.widget.QjFontTextView;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;

/**
 * ViewBinding for {@code qj_air_quality_item_fifteen_day}
 */
public final class QjAirQualityItemFifteenDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QjRadiusTextView weatherAirGrade;

  @NonNull
  public final TextView weatherAqi;

  @NonNull
  public final QjFontTextView weatherWeekDayTime;

  @NonNull
  public final TextView weatherWeekDayTxt;

  private QjAirQualityItemFifteenDayBinding(@NonNull LinearLayout rootView,
      @NonNull QjRadiusTextView weatherAirGrade, @NonNull TextView weatherAqi,
      @NonNull QjFontTextView weatherWeekDayTime, @NonNull TextView weatherWeekDayTxt) {
    this.rootView = rootView;
    this.weatherAirGrade = weatherAirGrade;
    this.weatherAqi = weatherAqi;
    this.weatherWeekDayTime = weatherWeekDayTime;
    this.weatherWeekDayTxt = weatherWeekDayTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQualityItemFifteenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQualityItemFifteenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always this layout's own root, which bind
    // needs, while the parent still provides layout params. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.qj_air_quality_item_fifteen_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQualityItemFifteenDayBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first absent view. Each id is stored before
    // its lookup, so the code after the block can name exactly which one failed.
    missingId: {
      id = R.id.weather_air_grade;
      QjRadiusTextView weatherAirGrade = ViewBindings.findChildViewById(rootView, id);
      if (weatherAirGrade == null) {
        break missingId;
      }

      id = R.id.weather_aqi;
      TextView weatherAqi = ViewBindings.findChildViewById(rootView, id);
      if (weatherAqi == null) {
        break missingId;
      }

      id = R.id.weather_week_day_time;
      QjFontTextView weatherWeekDayTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTime == null) {
        break missingId;
      }

      id = R.id.weather_week_day_txt;
      TextView weatherWeekDayTxt = ViewBindings.findChildViewById(rootView, id);
      if (weatherWeekDayTxt == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. The children were already typed by
      // their local variables when they were found, so a view of the wrong class would have failed
      // at that assignment.
      return new QjAirQualityItemFifteenDayBinding((LinearLayout) rootView, weatherAirGrade,
          weatherAqi, weatherWeekDayTime, weatherWeekDayTxt);
    }
    // For example, if only weather_week_day_txt is missing, the first three lookups pass and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
