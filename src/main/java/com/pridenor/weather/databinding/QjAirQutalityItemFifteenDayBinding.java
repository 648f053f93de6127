/*
 * Binds the fifteen-day air-quality forecast row, a HorizontalScrollView root containing a
 * single-line chart view and two LinearLayouts. inflate builds the layout and forwards it to bind.
 * bind finds the chart and the layouts by id, reuses the root for airQualityFifteenForecastItem,
 * and returns a binding only when every lookup succeeds. If a child is missing, bind throws a
 * NullPointerException whose message ends with that id's resource name.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.pridenor.weather.widget.chart.QjSingleLineChartView;

import unnamed.StringDecoder;

/**
 * ViewBinding for {@code qj_air_qutality_item_fifteen_day}
 */
public final class QjAirQutalityItemFifteenDayBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final QjSingleLineChartView airFifteenDayChart;

  /**
   * This is the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final HorizontalScrollView airQualityFifteenForecastItem;

  @NonNull
  public final LinearLayout llFifteenClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  private QjAirQutalityItemFifteenDayBinding(@NonNull HorizontalScrollView rootView,
      @NonNull QjSingleLineChartView airFifteenDayChart,
      @NonNull HorizontalScrollView airQualityFifteenForecastItem,
      @NonNull LinearLayout llFifteenClickView, @NonNull LinearLayout llFifteenDayWeather) {
    this.rootView = rootView;
    this.airFifteenDayChart = airFifteenDayChart;
    this.airQualityFifteenForecastItem = airQualityFifteenForecastItem;
    this.llFifteenClickView = llFifteenClickView;
    this.llFifteenDayWeather = llFifteenDayWeather;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQutalityItemFifteenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQutalityItemFifteenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is this layout's root, then added to
    // the parent only when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_air_qutality_item_fifteen_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQutalityItemFifteenDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.air_fifteen_day_chart;
      QjSingleLineChartView airFifteenDayChart = ViewBindings.findChildViewById(rootView, id);
      if (airFifteenDayChart == null) {
        break missingId;
      }

      // This comes from the root, not a lookup, so it cannot be reported missing. It runs after
      // the chart lookup, so a root of the wrong type is only detected once the chart has been
      // found.
      HorizontalScrollView airQualityFifteenForecastItem = (HorizontalScrollView) rootView;

      id = R.id.ll_fifteen_click_view;
      LinearLayout llFifteenClickView = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenClickView == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_day_weather;
      LinearLayout llFifteenDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenDayWeather == null) {
        break missingId;
      }

      // The root is cast again for the private field. The identical cast on
      // airQualityFifteenForecastItem has already succeeded by this point.
      return new QjAirQutalityItemFifteenDayBinding((HorizontalScrollView) rootView,
          airFifteenDayChart, airQualityFifteenForecastItem, llFifteenClickView,
          llFifteenDayWeather);
    }
    // For example, if ll_fifteen_day_weather is absent, the chart and click-view lookups pass, id
    // holds that last id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
