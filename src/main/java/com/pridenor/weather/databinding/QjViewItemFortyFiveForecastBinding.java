/*
 * Binds the forty-five-day forecast item layout, whose root is a HomeDashHorizontalScrollView
 * containing a double-line chart view, two LinearLayouts and a RelativeLayout. bind takes the root
 * itself as dhsvFifteenForecastItem, then finds the four children by id in order and builds the
 * binding only when all of them exist; otherwise it throws with the first missing id's name. Both
 * inflate overloads funnel into bind, so every binding instance is fully populated.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.scroll.HomeDashHorizontalScrollView;
import com.pridenor.weather.widget.chart.QjDoubleLineChartView;

import unnamed.StringDecoder;

public final class QjViewItemFortyFiveForecastBinding implements ViewBinding {
  @NonNull
  private final HomeDashHorizontalScrollView rootView;

  /**
   * Always the same instance as rootView, because bind assigns it from the root rather than by
   * lookup.
   */
  @NonNull
  public final HomeDashHorizontalScrollView dhsvFifteenForecastItem;

  @NonNull
  public final QjDoubleLineChartView dlcvFifteenDayTempChart;

  /**
   * ll_click_view is also bound by the chart item layout; R ids are shared across layouts, and
   * each binding searches only its own tree, so the two never collide.
   */
  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  @NonNull
  public final RelativeLayout llFifteenForecastItem;

  private QjViewItemFortyFiveForecastBinding(@NonNull HomeDashHorizontalScrollView rootView,
      @NonNull HomeDashHorizontalScrollView dhsvFifteenForecastItem,
      @NonNull QjDoubleLineChartView dlcvFifteenDayTempChart, @NonNull LinearLayout llClickView,
      @NonNull LinearLayout llFifteenDayWeather, @NonNull RelativeLayout llFifteenForecastItem) {
    this.rootView = rootView;
    this.dhsvFifteenForecastItem = dhsvFifteenForecastItem;
    this.dlcvFifteenDayTempChart = dlcvFifteenDayTempChart;
    this.llClickView = llClickView;
    this.llFifteenDayWeather = llFifteenDayWeather;
    this.llFifteenForecastItem = llFifteenForecastItem;
  }

  @Override
  @NonNull
  public HomeDashHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFortyFiveForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFortyFiveForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; when attachToParent is true the root is added below, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.qj_view_item_forty_five_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFortyFiveForecastBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so the first missing view is named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any child is checked.
      HomeDashHorizontalScrollView dhsvFifteenForecastItem = (HomeDashHorizontalScrollView) rootView;

      // findChildViewById searches only beneath the root, which is why the root itself was taken
      // by cast above.
      id = R.id.dlcv_fifteen_day_temp_chart;
      QjDoubleLineChartView dlcvFifteenDayTempChart = ViewBindings.findChildViewById(rootView, id);
      if (dlcvFifteenDayTempChart == null) {
        break missingId;
      }

      // Lookups run in this order; with several views missing, the one earliest in this sequence
      // is reported.
      id = R.id.ll_click_view;
      LinearLayout llClickView = ViewBindings.findChildViewById(rootView, id);
      if (llClickView == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_day_weather;
      LinearLayout llFifteenDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenDayWeather == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_forecast_item;
      RelativeLayout llFifteenForecastItem = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenForecastItem == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as dhsvFifteenForecastItem.
      return new QjViewItemFortyFiveForecastBinding((HomeDashHorizontalScrollView) rootView,
          dhsvFifteenForecastItem, dlcvFifteenDayTempChart, llClickView, llFifteenDayWeather,
          llFifteenForecastItem);
    }
    // Reached only through a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
