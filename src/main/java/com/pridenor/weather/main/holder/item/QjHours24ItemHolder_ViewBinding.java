/*
 * Assigns QjHours24ItemHolder's seven view fields by resource id when constructed and clears them
 * in unbind. The ids match the holder's @BindView annotations. The card root is looked up as a
 * RelativeLayout, and the two clickable rows as plain Views.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjHours24ItemHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and set to null there; a null target marks the binding as already
   * released.
   */
  public QjHours24ItemHolder target;

  @UiThread
  public QjHours24ItemHolder_ViewBinding(QjHours24ItemHolder target, View source) {
    this.target = target;

    // rootView must be a RelativeLayout, which the holder's setViewVisible receives as a
    // ViewGroup.
    target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.root_24hour, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    // The voice and "more" rows only need click listeners, so they use the untyped lookup.
    target.voiceRlyt = ViewFinder.findRequiredView(source, R.id.tv_24hour_voice_rlyt, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.voiceView = ViewFinder.findRequiredViewAsType(source, R.id.tv_24hour_voice, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // The RecyclerView that the holder fills with up to three hourly rows.
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.tv_24hours_recyclerview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.moreRlyt = ViewFinder.findRequiredView(source, R.id.tv_24hour_more_rlyt, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.more = ViewFinder.findRequiredViewAsType(source, R.id.tv_24hours_more, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.moreTips = ViewFinder.findRequiredViewAsType(source, R.id.tv_24hours_more_tips, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjHours24ItemHolder target = this.target;
    // A second unbind throws because the first call already cleared the target.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Every bound field is nulled, including the RecyclerView, so the holder keeps no view
    // references after unbinding.
    target.rootView = null;
    target.voiceRlyt = null;
    target.voiceView = null;
    target.recyclerView = null;
    target.moreRlyt = null;
    target.more = null;
    target.moreTips = null;
  }
}
