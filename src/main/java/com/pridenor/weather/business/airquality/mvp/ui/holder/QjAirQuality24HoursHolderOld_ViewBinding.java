/*
 * Connects a QjAirQuality24HoursHolderOld to six views of its layout and releases them again. The
 * constructor looks up each view by resource ID with a class check and assigns it to the holder's
 * public field. unbind clears the same six fields and the holder reference, so it works once per
 * binding.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQuality24HoursHolderOld_ViewBinding implements Unbinder {
  /**
   * Holder bound by this object. unbind treats null as already unbound.
   */
  public QjAirQuality24HoursHolderOld holder;

  @UiThread
  public QjAirQuality24HoursHolderOld_ViewBinding(QjAirQuality24HoursHolderOld target,
                                                  View source) {
    this.holder = target;

    // Each ViewFinder.findView call takes the source view, resource ID, a decoded description and
    // the expected class, and its result goes into the holder field.
    target.llTwentyFour = ViewFinder.findView(source, R.id.ll_twenty_four, StringDecoder.decode
      (new byte[]{}, new byte[]{}), LinearLayout.class);
    target.homeHour24RootView = ViewFinder.findView(source, R.id.home_hour24_rootview, StringDecoder
      .decode(new byte[]{}, new byte[]{}), HorizontalScrollView
      .class);
    target.llHomeHour24Layout = ViewFinder.findView(source, R.id.ll_home_hour24_layout, StringDecoder
      .decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.llHourClickView = ViewFinder.findView(source, R.id.ll_hour_click_view, StringDecoder
      .decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    // The ad slot is looked up as AdRelativeLayoutContainer, matching the holder's field type
    // rather than a plain layout.
    target.flTextlineAd = ViewFinder.findView(source, R.id.fl_textline_ad, StringDecoder.decode
      (new byte[]{}, new byte[]{}), AdRelativeLayoutContainer.class);
    target.tvModelTitle = ViewFinder.findView(source, R.id.tv_model_title, StringDecoder.decode
      (new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAirQuality24HoursHolderOld target = this.holder;
    // A second unbind finds null here and throws IllegalStateException.
    if (target == null) {
      throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    this.holder = null;

    // Clearing each bound field releases the views held by the holder.
    target.llTwentyFour = null;
    target.homeHour24RootView = null;
    target.llHomeHour24Layout = null;
    target.llHourClickView = null;
    target.flTextlineAd = null;
    target.tvModelTitle = null;
  }
}
