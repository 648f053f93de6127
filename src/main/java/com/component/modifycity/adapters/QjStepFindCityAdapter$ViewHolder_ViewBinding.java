/*
 * Binds the area-name TextView for QjStepFindCityAdapter.ViewHolder. The constructor looks up
 * tv_area_name in the item view and stores it on the holder, and unbind clears it.
 */
package com.component.modifycity.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjStepFindCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QjStepFindCityAdapter.ViewHolder target;

  @UiThread
  public QjStepFindCityAdapter$ViewHolder_ViewBinding(QjStepFindCityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The holder's areaName is only usable after this lookup, so the holder must be bound before
    // setData runs.
    target.areaName = ViewFinder.find(source, R.id.tv_area_name, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjStepFindCityAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.areaName = null;
  }
}
