/*
 * Binds the four views of the add-city fragment's layout into QjAddCityFragment's fields and
 * clears them again on unbind. ButterKnife creates it from the fragment's onCreateView, using the
 * inflated view as source.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.changan.sky.R;
import com.comm.common_sdk.widget.ShadowLayout;
import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAddCityFragment_ViewBinding implements Unbinder {
  private QjAddCityFragment target;

  @UiThread
  public QjAddCityFragment_ViewBinding(QjAddCityFragment target, View source) {
    this.target = target;

    // Each lookup searches only the inflated source view, so these ids must exist in the
    // fragment's own layout.
    target.smartTabLayout = ViewFinder.findTypedView(source, R.id.add_city_tablayout, StringDecoder.decode(new byte[]{}, new byte[]{}), SmartTabLayout.class);
    target.addCityViewPager = ViewFinder.findTypedView(source, R.id.add_city_viewpager, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewPager.class);
    target.bottomAdFl = ViewFinder.findTypedView(source, R.id.bottom_ad_fl, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.bottomAdSl = ViewFinder.findTypedView(source, R.id.bottom_ad_sl, StringDecoder.decode(new byte[]{}, new byte[]{}), ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAddCityFragment target = this.target;
    // Unbinding twice throws, since target is cleared before the fields are.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.smartTabLayout = null;
    target.addCityViewPager = null;
    target.bottomAdFl = null;
    target.bottomAdSl = null;
  }
}
