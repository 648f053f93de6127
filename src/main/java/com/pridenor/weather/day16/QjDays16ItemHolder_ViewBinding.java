/*
 * Attaches the holder's ten view fields to views in a source layout and detaches them again on
 * unbind. The constructor looks up each view by id and expected type through ViewFinder and stores
 * it on the holder. unbind may run only once: it clears target, throws if target is already null,
 * and then nulls every field.
 */
package com.pridenor.weather.day16;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.pridenor.weather.business.widget.QjDoubleLineChartView;
import com.pridenor.weather.business.widget.QjHomeDashHorizontalScrollView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjDays16ItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  public QjDays16ItemHolder target;

  @UiThread
  public QjDays16ItemHolder_ViewBinding(QjDays16ItemHolder target, View source) {
    this.target = target;

    // Each lookup passes an id, a description string and the expected class, so the field receives
    // the view already typed.
    target.homeFifteenRoot = ViewFinder.findRequiredViewAsType(source, R.id.ll_home_fifteen_root, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.tvFifteenTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_fifteen_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.fifteenDayTempChart = ViewFinder.findRequiredViewAsType(source, R.id.dlcv_fifteen_day_temp_chart, StringDecoder.decode(new byte[]{}, new byte[]{}), QjDoubleLineChartView.class);
    target.llFifteenDayWeather = ViewFinder.findRequiredViewAsType(source, R.id.ll_fifteen_day_weather, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.chickContain = ViewFinder.findRequiredViewAsType(source, R.id.ll_click_view, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.dhsvFifteenForecastItem = ViewFinder.findRequiredViewAsType(source, R.id.dhsv_fifteen_forecast_item, StringDecoder.decode(new byte[]{}, new byte[]{}), QjHomeDashHorizontalScrollView.class);
    target.llyBottom = ViewFinder.findRequiredViewAsType(source, R.id.llyBottom, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.textJy = ViewFinder.findRequiredViewAsType(source, R.id.tv_jy_info, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvMaxWd = ViewFinder.findRequiredViewAsType(source, R.id.tv_max_wd, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvMinWd = ViewFinder.findRequiredViewAsType(source, R.id.tv_min_wd, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjDays16ItemHolder target = this.target;
    // A repeated unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.homeFifteenRoot = null;
    target.tvFifteenTitle = null;
    target.fifteenDayTempChart = null;
    target.llFifteenDayWeather = null;
    target.chickContain = null;
    target.dhsvFifteenForecastItem = null;
    target.llyBottom = null;
    target.textJy = null;
    target.tvMaxWd = null;
    target.tvMinWd = null;
  }
}
