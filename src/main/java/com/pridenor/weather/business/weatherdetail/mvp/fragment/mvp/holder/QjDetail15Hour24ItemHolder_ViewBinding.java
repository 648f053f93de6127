/*
 * Connects a 15-day 24-hour item holder to its views: the constructor finds four child views and
 * one mask view in the given source view and stores them on the holder, and unbind clears all five
 * fields again.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.pridenor.weather.main.view.QjHour24ItemView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjDetail15Hour24ItemHolder_ViewBinding implements Unbinder {
  public QjDetail15Hour24ItemHolder target;

  @UiThread
  public QjDetail15Hour24ItemHolder_ViewBinding(QjDetail15Hour24ItemHolder target, View source) {
    // The target is kept so that unbind can later clear the fields of this same holder.
    this.target = target;

    target.voiceView = ViewFinder.findView(source, R.id.tv_fifteen_voice, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.detailItemView = ViewFinder.findView(source, R.id.days_15_detail_hour24view, StringDecoder.decode(new byte[]{}, new byte[]{}), QjHour24ItemView.class);
    target.rootView = ViewFinder.findView(source, R.id.days_15_detail_hour24_root, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.mAdContainer = ViewFinder.findView(source, R.id.adContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), AdRelativeLayoutContainer.class);
    // Only the mask view is looked up with findOptionalView; the other four use findView.
    target.adMask = ViewFinder.findOptionalView(source, R.id.days_15_detail_hour24_ad_mask, StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  @CallSuper
  public void unbind() {
    QjDetail15Hour24ItemHolder target = this.target;
    // After the first unbind, target is null, so calling it again throws and each binding is
    // released only once.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Nulling the five fields drops the holder's references to the looked-up views.
    target.voiceView = null;
    target.detailItemView = null;
    target.rootView = null;
    target.mAdContainer = null;
    target.adMask = null;
  }
}
