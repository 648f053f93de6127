/*
 * Looks up the three views of a QjNewsInfoVideoAdHolder row by resource id and assigns them to the
 * holder's fields, then clears them on unbind. The container lookup also passes FrameLayout as the
 * required class; the divider and cover are plain View lookups. Each lookup passes a description
 * string from StringDecoder.
 */
package com.module.weathernews.holders.video;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNewsInfoVideoAdHolder_ViewBinding implements Unbinder {
  public QjNewsInfoVideoAdHolder holder;

  @UiThread
  public QjNewsInfoVideoAdHolder_ViewBinding(QjNewsInfoVideoAdHolder holder, View source) {
    this.holder = holder;

    holder.frameContainer = ViewFinder.findTypedView(source, R.id.frame_container, StringDecoder.decrypt(new byte[]{}, new byte[]{}), FrameLayout.class);
    holder.dividerLine = ViewFinder.findView(source, R.id.line, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    holder.view_cover = ViewFinder.findView(source, R.id.view_cover, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNewsInfoVideoAdHolder target = holder;
    // unbind works only once: the first call nulls the holder, and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    holder = null;

    target.frameContainer = null;
    target.dividerLine = null;
    target.view_cover = null;
  }
}
