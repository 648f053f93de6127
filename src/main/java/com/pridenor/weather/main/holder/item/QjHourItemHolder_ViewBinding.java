/*
 * ButterKnife finds this binding class by its _ViewBinding suffix when QjHourItemHolder calls
 * ButterKnife.bind. It assigns each of the holder's seven view fields from the item view by id.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjHourItemHolder_ViewBinding implements Unbinder {
  public QjHourItemHolder target;

  @UiThread
  public QjHourItemHolder_ViewBinding(QjHourItemHolder target, View source) {
    this.target = target;

    // rootView needs only the View type, so it uses findView; the other fields pass their widget
    // class to findViewOfType.
    target.rootView = ViewFinder.findView(source, R.id.root_hour, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.timeView = ViewFinder.findViewOfType(source, R.id.hour_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.icon = ViewFinder.findViewOfType(source, R.id.hour_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.desc = ViewFinder.findViewOfType(source, R.id.hour_desc, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.temp = ViewFinder.findViewOfType(source, R.id.hour_temp, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.wind = ViewFinder.findViewOfType(source, R.id.hour_wind, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.wind_level = ViewFinder.findViewOfType(source, R.id.hour_wind_level, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind works only once: the target is cleared first, so a second call finds null and throws
    // IllegalStateException. After that, all seven view fields are nulled so the holder stops
    // referencing its views.
    QjHourItemHolder target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.rootView = null;
    target.timeView = null;
    target.icon = null;
    target.desc = null;
    target.temp = null;
    target.wind = null;
    target.wind_level = null;
  }
}
