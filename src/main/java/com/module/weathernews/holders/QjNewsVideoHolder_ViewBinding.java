/*
 * Looks up the seven views of a QjNewsVideoHolder row by resource id and assigns them to the
 * holder's public fields, then clears those fields again on unbind. Each lookup passes ViewFinder
 * the id, a description string from StringDecoder and the class the view must have.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNewsVideoHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which marks this binding as spent.
   */
  public QjNewsVideoHolder holder;

  @UiThread
  public QjNewsVideoHolder_ViewBinding(QjNewsVideoHolder holder, View source) {
    this.holder = holder;

    holder.videoRlyt = ViewFinder.findTypedView(source, R.id.info_video_rlyt, StringDecoder.decrypt(new byte[]{}, new byte[]{}), ConstraintLayout.class);
    holder.videoImage = ViewFinder.findTypedView(source, R.id.info_video_image, StringDecoder.decrypt(new byte[]{}, new byte[]{}), ImageView.class);
    holder.videoTitle = ViewFinder.findTypedView(source, R.id.info_video_title, StringDecoder.decrypt(new byte[]{}, new byte[]{}), TextView.class);
    holder.videoAuthor = ViewFinder.findTypedView(source, R.id.info_video_btom_author, StringDecoder.decrypt(new byte[]{}, new byte[]{}), TextView.class);
    holder.tvGtime = ViewFinder.findTypedView(source, R.id.tv_gtime, StringDecoder.decrypt(new byte[]{}, new byte[]{}), TextView.class);
    holder.tvTimes = ViewFinder.findTypedView(source, R.id.tv_times, StringDecoder.decrypt(new byte[]{}, new byte[]{}), TextView.class);
    holder.ivDelete = ViewFinder.findTypedView(source, R.id.iv_delete, StringDecoder.decrypt(new byte[]{}, new byte[]{}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNewsVideoHolder target = holder;
    // A second unbind finds the field already null and throws IllegalStateException, so unbind may
    // run only once per binding.
    if (target == null) throw new IllegalStateException(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    holder = null;

    // Dropping the view references lets the row views be collected while the holder object lives
    // on.
    target.videoRlyt = null;
    target.videoImage = null;
    target.videoTitle = null;
    target.videoAuthor = null;
    target.tvGtime = null;
    target.tvTimes = null;
    target.ivDelete = null;
  }
}
