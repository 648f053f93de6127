/*
 * Fills the activity's seven view fields from a root view and clears them again. The constructor
 * looks each view up by id through ViewFinder.findView, passing a decoded description and the
 * class it expects. unbind drops its reference to the activity before nulling the fields, so any
 * later unbind call finds no activity and throws IllegalStateException.
 */
package com.pridenor.weather.business.alertDetail.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.pridenor.weather.main.view.QjMarqueeTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAlertWarnDetailActivity_ViewBinding implements Unbinder {
  public QjAlertWarnDetailActivity target;

  @UiThread
  public QjAlertWarnDetailActivity_ViewBinding(QjAlertWarnDetailActivity target, View source) {
    this.target = target;

    // The ids here match the activity's BindView annotations; if a layout id or view class
    // changes, both places must change together.
    target.ivAlertWarnDetailBack = ViewFinder.findView(source, R.id.iv_alert_warn_detail_back, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.tvAlertWarnDetailCityName = ViewFinder.findView(source, R.id.tv_alert_warn_detail_city_name, StringDecoder.decode(new byte[]{}, new byte[]{}), QjMarqueeTextView.class);
    target.flAlertWarnDetailHeadLayout = ViewFinder.findView(source, R.id.fl_alert_warn_detail_head_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.alertWarnDetailPager = ViewFinder.findView(source, R.id.alert_warn_detail_pager, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewPager.class);
    target.magicIndicator = ViewFinder.findView(source, R.id.tab_alert, StringDecoder.decode(new byte[]{}, new byte[]{}), SmartTabLayout.class);
    target.tabMoreRl = ViewFinder.findView(source, R.id.tab_more_rl, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.mLayoutTab = ViewFinder.findView(source, R.id.layout_tab, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAlertWarnDetailActivity target = this.target;
    // A second unbind reaches this check with a null target and throws, because the first call
    // cleared it.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.ivAlertWarnDetailBack = null;
    target.tvAlertWarnDetailCityName = null;
    target.flAlertWarnDetailHeadLayout = null;
    target.alertWarnDetailPager = null;
    target.magicIndicator = null;
    target.tabMoreRl = null;
    target.mLayoutTab = null;
  }
}
