/*
 * Attaches and detaches QjDay45ItemHolderNew's seven view fields by resource id. The constructor
 * looks up each view in the source layout through ViewFinder, passing a decoded description
 * string, and stores it on the target. unbind reverses this once, nulling the target reference and
 * every view field.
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

public class QjDay45ItemHolderNew_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  public QjDay45ItemHolderNew target;

  @UiThread
  public QjDay45ItemHolderNew_ViewBinding(QjDay45ItemHolderNew target, View source) {
    this.target = target;

    // rootView and divide are found as plain Views; the others pass the class they are expected to
    // be.
    target.rootView = ViewFinder.findRequiredView(source, R.id.root_view, StringDecoder.decode(new byte[] {}, new byte[] {}));
    target.time = ViewFinder.findRequiredViewAsType(source, R.id.tv_dateinfo, StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
    target.date = ViewFinder.findRequiredViewAsType(source, R.id.tv_date, StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
    target.icon = ViewFinder.findRequiredViewAsType(source, R.id.iv_weather, StringDecoder.decode(new byte[] {}, new byte[] {}), ImageView.class);
    target.skycon = ViewFinder.findRequiredViewAsType(source, R.id.tv_weather, StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
    target.temp = ViewFinder.findRequiredViewAsType(source, R.id.tv_wendu, StringDecoder.decode(new byte[] {}, new byte[] {}), TextView.class);
    target.divide = ViewFinder.findRequiredView(source, R.id.viewDivider, StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  @Override
  @CallSuper
  public void unbind() {
    QjDay45ItemHolderNew target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
    // Cleared first so the binding no longer holds the holder; the local copy serves the nulling
    // below.
    this.target = null;

    target.rootView = null;
    target.time = null;
    target.date = null;
    target.icon = null;
    target.skycon = null;
    target.temp = null;
    target.divide = null;
  }
}
