/*
 * Binds the five views of a QjCommDayView from a source view: the tips text, temperature, air
 * quality, weather icon and description. The constructor assigns the target's fields by resource
 * id and expected type. unbind clears them again and may run only once.
 */
package com.pridenor.weather.comm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjCommDayView_ViewBinding implements Unbinder {
  public QjCommDayView target;

  @UiThread
  public QjCommDayView_ViewBinding(QjCommDayView target, View source) {
    // The target is kept so unbind can clear the same fields later.
    this.target = target;

    // Each lookup is by id and cast to the declared type; the decoded string is passed along with
    // it.
    target.dayTipsTv = ViewFinder.findRequiredViewAsType(source, R.id.weather_weather_today, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.temperatureTv = ViewFinder.findRequiredViewAsType(source, R.id.weather_weather_today_temperature, StringDecoder.decode(new byte[]{}, new byte[]{}), QjFontTextView.class);
    target.airQualityTv = ViewFinder.findRequiredViewAsType(source, R.id.weather_weather_today_airquality, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.dayIconIV = ViewFinder.findRequiredViewAsType(source, R.id.weather_weather_today_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.dayDescTv = ViewFinder.findRequiredViewAsType(source, R.id.weather_weather_today_desc, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjCommDayView target = this.target;
    // A second unbind call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Nulling each field drops the target's references to the bound views.
    target.dayTipsTv = null;
    target.temperatureTv = null;
    target.airQualityTv = null;
    target.dayIconIV = null;
    target.dayDescTv = null;
  }
}
