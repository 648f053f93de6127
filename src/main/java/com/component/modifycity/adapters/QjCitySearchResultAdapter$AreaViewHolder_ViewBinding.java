/*
 * Wires an area result row to its holder. The constructor looks up tv_area_info and ll_city in the
 * row view through ViewFinder.findRequiredViewAsType, typed as FontSizeTextView and
 * RelativeLayout, and stores them in the holder's public fields. unbind clears those fields again.
 */
package com.component.modifycity.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.comm.common_res.view.FontSizeTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjCitySearchResultAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private QjCitySearchResultAdapter.AreaViewHolder target;

  @UiThread
  public QjCitySearchResultAdapter$AreaViewHolder_ViewBinding(QjCitySearchResultAdapter.AreaViewHolder target,
      View source) {
    this.target = target;

    target.areaInfo = ViewFinder.findRequiredViewAsType(source, R.id.tv_area_info, StringDecoder.decode(new byte[]{}, new byte[]{}), FontSizeTextView.class);
    target.llCity = ViewFinder.findRequiredViewAsType(source, R.id.ll_city, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjCitySearchResultAdapter.AreaViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call finds null here and throws
    // IllegalStateException; each binding can be unbound only once.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.areaInfo = null;
    target.llCity = null;
  }
}
