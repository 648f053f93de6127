/*
 * Binds the holder's ten view fields and releases them again. The constructor finds each view by
 * its id in the source view and assigns it to the matching typed field. unbind nulls every field
 * and drops the holder reference, so a second call throws IllegalStateException.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.pridenor.weather.main.view.QjVideoTodayVoiceView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjVideoTodayItemHolder_ViewBinding implements Unbinder {
  public QjVideoTodayItemHolder target;

  @UiThread
  public QjVideoTodayItemHolder_ViewBinding(QjVideoTodayItemHolder target, View source) {
    this.target = target;

    // Each lookup passes the view id, a description string and the expected class to
    // ViewFinder.findViewAsType.
    target.rootView = ViewFinder.findViewAsType(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class);
    target.playIcon = ViewFinder.findViewAsType(source, R.id.top_voice_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.alertView = ViewFinder.findViewAsType(source, R.id.video_today_alert, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideoTodayVoiceView.class);
    target.dayView = ViewFinder.findViewAsType(source, R.id.video_today_day, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideoTodayVoiceView.class);
    target.realTimeView = ViewFinder.findViewAsType(source, R.id.video_today_realtime, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideoTodayVoiceView.class);
    target.waterView = ViewFinder.findViewAsType(source, R.id.video_today_water, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideoTodayVoiceView.class);
    target.windView = ViewFinder.findViewAsType(source, R.id.video_today_wind, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideoTodayVoiceView.class);
    target.tomorrowView = ViewFinder.findViewAsType(source, R.id.video_today_tomorrow, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideoTodayVoiceView.class);
    target.recyclerView = ViewFinder.findViewAsType(source, R.id.recycler_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.zanContainer = ViewFinder.findViewAsType(source, R.id.zanContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjVideoTodayItemHolder target = this.target;
    // Throws on a repeated unbind, because the line below clears target on the first call.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Nulling the fields releases the holder's references to the views.
    target.rootView = null;
    target.playIcon = null;
    target.alertView = null;
    target.dayView = null;
    target.realTimeView = null;
    target.waterView = null;
    target.windView = null;
    target.tomorrowView = null;
    target.recyclerView = null;
    target.zanContainer = null;
  }
}
