/*
 * Connects a QjAirQuality15DayAqiHolder to the views of its inflated layout and later releases
 * them. The constructor looks up seven views in the given source view by resource ID, checks each
 * against the expected class, and stores it in the matching public field of the holder. unbind
 * clears those same seven fields and drops the holder reference, so each binding can be unbound
 * only once.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.pridenor.weather.widget.chart.QjSingleLineChartView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQuality15DayAqiHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. The constructor sets it and unbind sets it to null, which is
   * how a second unbind is detected.
   */
  public QjAirQuality15DayAqiHolder holder;

  @UiThread
  public QjAirQuality15DayAqiHolder_ViewBinding(QjAirQuality15DayAqiHolder target, View source) {
    this.holder = target;

    // Each lookup passes the source view, the resource ID, a decoded description string and the
    // expected view class to ViewFinder.findView, and assigns the result straight to the holder
    // field.
    target.llFifteen = ViewFinder.findView(source, R.id.ll_fifteen, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout
      .class);
    target.llFifteenClickView = ViewFinder.findView(source, R.id.ll_fifteen_click_view, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout
      .class);
    target.fifteenForecastItem = ViewFinder.findView(source, R.id.air_quality_fifteen_forecast_item, StringDecoder.decode(new byte[]{}, new byte[]{}),
      HorizontalScrollView.class);
    target.llFifteenDayWeather = ViewFinder.findView(source, R.id.ll_fifteen_day_weather, StringDecoder.decode(new byte[]{}, new byte[]{}),
      LinearLayout.class);
    target.airFifteenDayChart = ViewFinder.findView(source, R.id.air_fifteen_day_chart, StringDecoder.decode(new byte[]{}, new byte[]{}),
      QjSingleLineChartView.class);
    target.flTextlineAd = ViewFinder.findView(source, R.id.fl_textline_ad, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.tvModelTitle = ViewFinder.findView(source, R.id.tv_model_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAirQuality15DayAqiHolder target = this.holder;
    // A null holder means unbind already ran, so a repeated call throws IllegalStateException
    // instead of passing silently.
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    this.holder = null;

    // Clearing every field that the constructor set stops the holder from keeping views alive
    // after the row is released.
    target.llFifteen = null;
    target.llFifteenClickView = null;
    target.fifteenForecastItem = null;
    target.llFifteenDayWeather = null;
    target.airFifteenDayChart = null;
    target.flTextlineAd = null;
    target.tvModelTitle = null;
  }
}
