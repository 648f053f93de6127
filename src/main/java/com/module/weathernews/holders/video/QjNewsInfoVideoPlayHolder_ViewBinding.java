/*
 * Fills the holder's public view fields with children of the item view, looking each up by id with
 * a description string and, where typed, an expected class. unbind sets all those fields back to
 * null. The binding object can be unbound only once: the first call clears the stored holder, and
 * a second call throws IllegalStateException.
 */
package com.module.weathernews.holders.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;
import com.component.videoplayer.QjQSVideoView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNewsInfoVideoPlayHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, which makes a repeated unbind throw.
   */
  public QjNewsInfoVideoPlayHolder holder;

  @UiThread
  public QjNewsInfoVideoPlayHolder_ViewBinding(QjNewsInfoVideoPlayHolder target, View view) {
    this.holder = target;

    target.qsVideoView = ViewFinder.findRequiredViewAsType(view, R.id.qs_videoview, StringDecoder.decode(new byte[]{}, new byte[]{}), QjQSVideoView.class);
    target.tv_title = ViewFinder.findRequiredViewAsType(view, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tv_see_count = ViewFinder.findRequiredViewAsType(view, R.id.tv_see_count, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tv_like_count = ViewFinder.findRequiredViewAsType(view, R.id.tv_like_count, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tv_source = ViewFinder.findRequiredViewAsType(view, R.id.tv_source, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.view_cover = ViewFinder.findRequiredView(view, R.id.view_cover, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.iv_video_like = ViewFinder.findRequiredViewAsType(view, R.id.iv_video_like, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.iv_video_like_lottie = ViewFinder.findRequiredViewAsType(view, R.id.iv_video_like_lottie, StringDecoder.decode(new byte[]{}, new byte[]{}), LottieAnimationView.class);
    target.tv_date = ViewFinder.findRequiredViewAsType(view, R.id.tv_date, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.layLike = ViewFinder.findRequiredViewAsType(view, R.id.layLike, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.mParentCard = ViewFinder.findRequiredViewAsType(view, R.id.qs_video_parent, StringDecoder.decode(new byte[]{}, new byte[]{}), CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read and then cleared before its fields are nulled, so a failure partway
    // cannot leave it bound.
    QjNewsInfoVideoPlayHolder target = this.holder;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.holder = null;

    // Nulls every view field set in the constructor, so the holder no longer refers to the item's
    // views.
    target.qsVideoView = null;
    target.tv_title = null;
    target.tv_see_count = null;
    target.tv_like_count = null;
    target.tv_source = null;
    target.view_cover = null;
    target.iv_video_like = null;
    target.iv_video_like_lottie = null;
    target.tv_date = null;
    target.layLike = null;
    target.mParentCard = null;
  }
}
