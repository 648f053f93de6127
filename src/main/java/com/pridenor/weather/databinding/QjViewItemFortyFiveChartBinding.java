/*
 * Binds the forty-five-day chart item layout, whose ConstraintLayout root holds a double-line
 * chart, a horizontal scroll view, three LinearLayouts, a RelativeLayout, four TextViews and a
 * QjVp45AdView. inflate builds the tree and passes it to bind, and bind looks up eleven child ids
 * one after another, building the binding only if every lookup succeeds. A missing view stops the
 * sequence and raises an exception carrying that view's resource name, so no partly bound object
 * is ever returned. The binding only holds references and configures none of the views.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.scroll.HomeDashHorizontalScrollView;
import com.pridenor.weather.widget.QjVp45AdView;
import com.pridenor.weather.widget.chart.QjDoubleLineChartView;

import unnamed.StringDecoder;

public final class QjViewItemFortyFiveChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QjDoubleLineChartView chartView;

  @NonNull
  public final HomeDashHorizontalScrollView horizontalView;

  @NonNull
  public final LinearLayout layoutBottomDate;

  @NonNull
  public final LinearLayout layoutTemperatureTop;

  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final RelativeLayout llFifteenForecastItem;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final QjVp45AdView vpAdDays;

  /**
   * Parameters follow the alphabetical order of the ids, which is why textFourth comes before
   * textSecond; the four TextView parameters share a type, so a swapped argument would still
   * compile.
   */
  private QjViewItemFortyFiveChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull QjDoubleLineChartView chartView,
      @NonNull HomeDashHorizontalScrollView horizontalView, @NonNull LinearLayout layoutBottomDate,
      @NonNull LinearLayout layoutTemperatureTop, @NonNull LinearLayout llClickView,
      @NonNull RelativeLayout llFifteenForecastItem, @NonNull TextView textFirst,
      @NonNull TextView textFourth, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull QjVp45AdView vpAdDays) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.horizontalView = horizontalView;
    this.layoutBottomDate = layoutBottomDate;
    this.layoutTemperatureTop = layoutTemperatureTop;
    this.llClickView = llClickView;
    this.llFifteenForecastItem = llFifteenForecastItem;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.vpAdDays = vpAdDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewItemFortyFiveChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemFortyFiveChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qj_view_item_forty_five_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemFortyFiveChartBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so the first missing view is named in the exception.
    int id;
    // Any null lookup breaks out of this block with the failing id kept in id.
    missingId: {
      // These ids are camelCase while later ones are snake_case; each R.id name must match the
      // layout's id exactly, because R fields are generated from those names.
      id = R.id.chartView;
      QjDoubleLineChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.horizontalView;
      HomeDashHorizontalScrollView horizontalView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalView == null) {
        break missingId;
      }

      id = R.id.layoutBottomDate;
      LinearLayout layoutBottomDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomDate == null) {
        break missingId;
      }

      id = R.id.layoutTemperatureTop;
      LinearLayout layoutTemperatureTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemperatureTop == null) {
        break missingId;
      }

      id = R.id.ll_click_view;
      LinearLayout llClickView = ViewBindings.findChildViewById(rootView, id);
      if (llClickView == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_forecast_item;
      RelativeLayout llFifteenForecastItem = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenForecastItem == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      // Lookup order matches the constructor order, so text_fourth is checked before text_second;
      // if both are missing, text_fourth is the one reported.
      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.vp_ad_days;
      // Custom views go through the same generic lookup, and their type is checked only by the
      // implicit cast at this assignment.
      QjVp45AdView vpAdDays = ViewBindings.findChildViewById(rootView, id);
      if (vpAdDays == null) {
        break missingId;
      }

      // Arguments must follow the constructor order exactly; the cast needs a ConstraintLayout
      // root or it throws ClassCastException.
      return new QjViewItemFortyFiveChartBinding((ConstraintLayout) rootView, chartView,
          horizontalView, layoutBottomDate, layoutTemperatureTop, llClickView, llFifteenForecastItem,
          textFirst, textFourth, textSecond, textThird, vpAdDays);
    }
    // id holds whichever lookup returned null last, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
