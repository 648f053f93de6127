/*
 * Binds the qj_view_life_detail_weather_layout layout: a LinearLayout root holding a
 * MagicIndicator and a ViewPager2. Callers use inflate to create the tree or bind for an existing
 * one. Both lookups must succeed before the binding is built, so callers can use the indicator and
 * pager together without null checks.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.changan.sky.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.StringDecoder;

public final class QjViewLifeDetailWeatherLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator lifeIndicatorDetail;

  /**
   * Typed as ViewPager2, so the view with this id must be a ViewPager2 or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 lifeViewPager;

  private QjViewLifeDetailWeatherLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator lifeIndicatorDetail, @NonNull ViewPager2 lifeViewPager) {
    this.rootView = rootView;
    this.lifeIndicatorDetail = lifeIndicatorDetail;
    this.lifeViewPager = lifeViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeDetailWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeDetailWeatherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with the parent used only for layout params. When attachToParent
    // is true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.qj_view_life_detail_weather_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeDetailWeatherLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // The indicator is looked up before the pager, so a layout missing both reports
      // life_indicator_detail.
      id = R.id.life_indicator_detail;
      MagicIndicator lifeIndicatorDetail = ViewBindings.findChildViewById(rootView, id);
      if (lifeIndicatorDetail == null) {
        break missingId;
      }

      id = R.id.life_viewPager;
      ViewPager2 lifeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (lifeViewPager == null) {
        break missingId;
      }

      // The root is cast, not looked up, because findChildViewById searches only the root's
      // descendants.
      return new QjViewLifeDetailWeatherLayoutBinding((LinearLayout) rootView,
          lifeIndicatorDetail, lifeViewPager);
    }
    // For example, a missing pager leaves id as R.id.life_viewPager, and its
    // package:id/life_viewPager name ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
