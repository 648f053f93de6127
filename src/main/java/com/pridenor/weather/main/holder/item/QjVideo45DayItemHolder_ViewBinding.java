/*
 * Fills the twenty-four view fields of QjVideo45DayItemHolder from a source view and clears them
 * again on unbind. The constructor looks up each view by id through ViewFinder, either as a plain
 * View or cast to a given class, and writes it straight to the holder's field. unbind reverses
 * this field by field and throws if called twice. The holder must declare these fields as
 * non-private so the direct writes compile.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.pridenor.weather.main.view.QjVideo45DayVoiceView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjVideo45DayItemHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this null state is how a second unbind is detected.
   */
  public QjVideo45DayItemHolder target;

  /**
   * Marked for the UI thread, since every lookup walks the source view's hierarchy.
   */
  @UiThread
  public QjVideo45DayItemHolder_ViewBinding(QjVideo45DayItemHolder target, View source) {
    this.target = target;

    // Each lookup gets the id, a label string and, for typed fields, the class to cast to; the
    // order of the calls does not matter, since each writes a different field.
    target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class);
    target.playIcon = ViewFinder.findRequiredViewAsType(source, R.id.top_voice_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    // This rain container, the two dividers, the rain row containers and the more row use the
    // untyped lookup, so their fields are plain View; the other eighteen fields have a concrete
    // type.
    target.rainLlyt = ViewFinder.findRequiredView(source, R.id.video_45day_rain, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // All three temperature rows share the custom QjVideo45DayVoiceView class.
    target.tempRiseLlyt = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_temp_rise, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideo45DayVoiceView.class);
    target.tempDownLlyt = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_temp_down, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideo45DayVoiceView.class);
    target.tempRangeLlyt = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_temp_range, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideo45DayVoiceView.class);
    target.rainDays = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_tianshu, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // Rain rows one and two each bind a time, icon, description and divider; row three binds its
    // container, time, icon and description.
    target.rainOneTime = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_one_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rainOneIcon = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_one_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.rainOneDesc = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_one_desc, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rainOneDivide = ViewFinder.findRequiredView(source, R.id.video_45day_rain_one_divide, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.rainTwoLlyt = ViewFinder.findRequiredView(source, R.id.video_45day_rain_two_llyt, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.rainTwoTime = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_two_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rainTwoIcon = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_two_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.rainTwoDesc = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_two_desc, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rainTwoDivide = ViewFinder.findRequiredView(source, R.id.video_45day_rain_two_divide, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.rainThreeLlyt = ViewFinder.findRequiredView(source, R.id.video_45day_rain_three_llyt, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.rainThreeTime = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_three_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.rainThreeIcon = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_three_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.rainThreeDesc = ViewFinder.findRequiredViewAsType(source, R.id.video_45day_rain_three_desc, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.more = ViewFinder.findRequiredViewAsType(source, R.id.more, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.moreRlyt = ViewFinder.findRequiredView(source, R.id.more_rlyt, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.zanContainer = ViewFinder.findRequiredViewAsType(source, R.id.zanContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjVideo45DayItemHolder target = this.target;
    // The check runs before target is cleared, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Detached first, so the binding holds no holder reference while the fields are being cleared.
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder keeps no view references
    // after unbind; a new field must be added in both places.
    target.rootView = null;
    target.playIcon = null;
    target.rainLlyt = null;
    target.tempRiseLlyt = null;
    target.tempDownLlyt = null;
    target.tempRangeLlyt = null;
    target.rainDays = null;
    target.rainOneTime = null;
    target.rainOneIcon = null;
    target.rainOneDesc = null;
    target.rainOneDivide = null;
    target.rainTwoLlyt = null;
    target.rainTwoTime = null;
    target.rainTwoIcon = null;
    target.rainTwoDesc = null;
    target.rainTwoDivide = null;
    target.rainThreeLlyt = null;
    target.rainThreeTime = null;
    target.rainThreeIcon = null;
    target.rainThreeDesc = null;
    target.recyclerView = null;
    target.more = null;
    target.moreRlyt = null;
    target.zanContainer = null;
  }
}
