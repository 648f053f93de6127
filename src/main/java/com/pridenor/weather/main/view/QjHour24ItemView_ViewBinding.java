/*
 * Wires the five bound fields of QjHour24ItemView to views found by id under source, and releases
 * them again. The constructor stores the target and looks up each view through ViewFinder, giving
 * the class it is expected to have. unbind clears the stored target before nulling the same five
 * fields, so a second unbind throws IllegalStateException.
 */
package com.pridenor.weather.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjHour24ItemView_ViewBinding implements Unbinder {
  public QjHour24ItemView target;

  @UiThread
  public QjHour24ItemView_ViewBinding(QjHour24ItemView target, View source) {
    this.target = target;

    // Each lookup passes the field's declared type, so the view is returned as that class.
    target.mItemRecyclerView = ViewFinder.findView(source, R.id.item_home_hour24_recyclerview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerViewAtViewPager2.class);
    target.rootView = ViewFinder.findView(source, R.id.item_home_hour24_root, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.sunriseTv = ViewFinder.findView(source, R.id.item_home_hour24_sunrise, StringDecoder.decode(new byte[]{}, new byte[]{}), QjFontTextView.class);
    target.sunsetTv = ViewFinder.findView(source, R.id.item_home_hour24_sunset, StringDecoder.decode(new byte[]{}, new byte[]{}), QjFontTextView.class);
    target.flTextlineAd = ViewFinder.findView(source, R.id.fl_textline_ad, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjHour24ItemView target = this.target;
    // Throws when the binding was never made or was already released.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));

    this.target = null;

    target.mItemRecyclerView = null;
    target.rootView = null;
    target.sunriseTv = null;
    target.sunsetTv = null;
    target.flTextlineAd = null;
  }
}
