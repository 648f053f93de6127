/*
 * Assigns QjHours24ItemHolderNew's five view fields by resource id when constructed and clears
 * them in unbind. The ids match the holder's @BindView annotations.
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

public class QjHours24ItemHolderNew_ViewBinding implements Unbinder {
  /**
   * Held only until unbind and set to null there; a null target marks the binding as already
   * released.
   */
  public QjHours24ItemHolderNew target;

  @UiThread
  public QjHours24ItemHolderNew_ViewBinding(QjHours24ItemHolderNew target, View source) {
    this.target = target;

    // Each view is looked up by id under source together with a decoded description string. The
    // typed lookups also pass the expected class, and rootView stays a plain View.
    target.rootView = ViewFinder.findRequiredView(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.timeView = ViewFinder.findRequiredViewAsType(source, R.id.text_date, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.icon = ViewFinder.findRequiredViewAsType(source, R.id.image_icon_weather, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.desc = ViewFinder.findRequiredViewAsType(source, R.id.text_weather_status, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.temp = ViewFinder.findRequiredViewAsType(source, R.id.text_temperature, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjHours24ItemHolderNew target = this.target;
    // A second unbind throws because the first call already cleared the target.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Clearing the fields keeps the holder from holding on to the views after unbinding.
    target.rootView = null;
    target.timeView = null;
    target.icon = null;
    target.desc = null;
    target.temp = null;
  }
}
