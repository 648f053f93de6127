/*
 * Binds the home fifteen-day forecast panel, whose root is a custom horizontal scroll view
 * containing a double-line temperature chart and several linear and relative layouts. The root is
 * cast rather than looked up, and it is exposed twice: through getRoot and as
 * dhsvFifteenForecastItem. The four children below it are resolved by id in bind, which both
 * inflate overloads call. A missing child makes construction fail with a NullPointerException
 * naming it.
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
import com.pridenor.weather.business.widget.QjDoubleLineChartView;
import com.pridenor.weather.business.widget.QjHomeDashHorizontalScrollView;

import unnamed.StringDecoder;

/**
 * 首页15天天气面板
 */
public final class QjParentItemFifteenForecastBinding implements ViewBinding {
  @NonNull
  private final QjHomeDashHorizontalScrollView rootView;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final QjHomeDashHorizontalScrollView dhsvFifteenForecastItem;

  @NonNull
  public final QjDoubleLineChartView dlcvFifteenDayTempChart;

  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  @NonNull
  public final RelativeLayout llFifteenForecastItem;

  private QjParentItemFifteenForecastBinding(
      @NonNull QjHomeDashHorizontalScrollView rootView,
      @NonNull QjHomeDashHorizontalScrollView dhsvFifteenForecastItem,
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
  public QjHomeDashHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjParentItemFifteenForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjParentItemFifteenForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params while bind
    // receives the layout root itself. A null parent is only allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.qj_parent_item_fifteen_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjParentItemFifteenForecastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws a ClassCastException
      // here. id can stay unassigned at this point because no break is possible until the first
      // lookup has set it.
      QjHomeDashHorizontalScrollView dhsvFifteenForecastItem = (QjHomeDashHorizontalScrollView) rootView;

      id = R.id.dlcv_fifteen_day_temp_chart;
      QjDoubleLineChartView dlcvFifteenDayTempChart = ViewBindings.findChildViewById(rootView, id);
      if (dlcvFifteenDayTempChart == null) {
        break missingId;
      }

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

      // This cast repeats the earlier one on the same reference, so it cannot fail once execution
      // gets here.
      return new QjParentItemFifteenForecastBinding((QjHomeDashHorizontalScrollView) rootView,
          dhsvFifteenForecastItem, dlcvFifteenDayTempChart, llClickView, llFifteenDayWeather,
          llFifteenForecastItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
