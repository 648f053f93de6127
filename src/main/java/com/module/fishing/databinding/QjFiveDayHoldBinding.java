/*
 * Binds the layout qj_five_day_hold, whose RelativeLayout root contains five required children: a
 * QjAnglingSiteInfoItems, a CustomerFrameLayout, a FrameLayout flyAd, a MagicIndicator and a
 * ViewPager2. Either inflate method creates the layout detached and hands it to bind, which is
 * also the entry point for an already inflated view. bind resolves the children in field order and
 * stops at the first absent one with a NullPointerException that carries its resource name, so
 * every instance it returns has all five fields set.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.changan.sky.R;
import com.comm.widget.customer.CustomerFrameLayout;
import com.module.fishing.mvp.ui.item.QjAnglingSiteInfoItems;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.StringDecoder;

public final class QjFiveDayHoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QjAnglingSiteInfoItems anglingSiteInfo;

  @NonNull
  public final CustomerFrameLayout customerFrameLayout;

  @NonNull
  public final FrameLayout flyAd;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewpager;

  private QjFiveDayHoldBinding(@NonNull RelativeLayout rootView,
      @NonNull QjAnglingSiteInfoItems anglingSiteInfo,
      @NonNull CustomerFrameLayout customerFrameLayout, @NonNull FrameLayout flyAd,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.anglingSiteInfo = anglingSiteInfo;
    this.customerFrameLayout = customerFrameLayout;
    this.flyAd = flyAd;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFiveDayHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFiveDayHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attaching is done by addView, so a null parent is
    // allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.qj_five_day_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFiveDayHoldBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup. If viewpager is missing, for instance, the block exits
    // after four successful lookups with id holding R.id.viewpager.
    missingId: {
      id = R.id.anglingSiteInfo;
      QjAnglingSiteInfoItems anglingSiteInfo = ViewBindings.findChildViewById(rootView, id);
      if (anglingSiteInfo == null) {
        break missingId;
      }

      id = R.id.customerFrameLayout;
      CustomerFrameLayout customerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerFrameLayout == null) {
        break missingId;
      }

      id = R.id.flyAd;
      FrameLayout flyAd = ViewBindings.findChildViewById(rootView, id);
      if (flyAd == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new QjFiveDayHoldBinding((RelativeLayout) rootView, anglingSiteInfo,
          customerFrameLayout, flyAd, magicIndicator, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
