/*
 * Binds a layout of four image views and four text views, three of them TsFontTextView, to final
 * fields. inflate builds the tree from its layout and passes it to bind, and bind can also wrap a
 * tree the caller already has. The lookups run in a fixed order and stop at the first missing id.
 * That id is then reported by resource name in a NullPointerException.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

/**
 * The binding only caches view references; it sets no text, images or listeners, and no field
 * changes after construction.
 */
public final class QjItemDetailDays15WeatherEveydaySunsetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDetailItemSunrise;

  @NonNull
  public final ImageView ivDetailItemSunset;

  @NonNull
  public final ImageView ivDetailItemSunsetbg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TsFontTextView tvDetailItemSunrise;

  @NonNull
  public final TsFontTextView tvDetailItemSunset;

  @NonNull
  public final TsFontTextView txtCent;

  @NonNull
  public final TextView txtTip;

  private QjItemDetailDays15WeatherEveydaySunsetViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDetailItemSunrise, @NonNull ImageView ivDetailItemSunset,
      @NonNull ImageView ivDetailItemSunsetbg, @NonNull ImageView ivIcon,
      @NonNull TsFontTextView tvDetailItemSunrise, @NonNull TsFontTextView tvDetailItemSunset,
      @NonNull TsFontTextView txtCent, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.ivDetailItemSunrise = ivDetailItemSunrise;
    this.ivDetailItemSunset = ivDetailItemSunset;
    this.ivDetailItemSunsetbg = ivDetailItemSunsetbg;
    this.ivIcon = ivIcon;
    this.tvDetailItemSunrise = tvDetailItemSunrise;
    this.tvDetailItemSunset = tvDetailItemSunset;
    this.txtCent = txtCent;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydaySunsetViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydaySunsetViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_item_detail_days15_weather_eveyday_sunset_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydaySunsetViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its search, so on failure the break leaves the offending id in
    // place. For example, if iv_detail_item_sunset is absent, the block exits after the second
    // lookup and the message names that id rather than a later one such as txtTip.
    missingId: {
      id = R.id.iv_detail_item_sunrise;
      ImageView ivDetailItemSunrise = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailItemSunrise == null) {
        break missingId;
      }

      id = R.id.iv_detail_item_sunset;
      ImageView ivDetailItemSunset = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailItemSunset == null) {
        break missingId;
      }

      id = R.id.iv_detail_item_sunsetbg;
      ImageView ivDetailItemSunsetbg = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailItemSunsetbg == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_detail_item_sunrise;
      TsFontTextView tvDetailItemSunrise = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailItemSunrise == null) {
        break missingId;
      }

      id = R.id.tv_detail_item_sunset;
      TsFontTextView tvDetailItemSunset = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailItemSunset == null) {
        break missingId;
      }

      id = R.id.txtCent;
      // The lookup's result is cast to TsFontTextView at this assignment. A layout that uses a
      // view of another class for txtCent would throw ClassCastException here instead of reaching
      // the missing-id exit.
      TsFontTextView txtCent = ViewBindings.findChildViewById(rootView, id);
      if (txtCent == null) {
        break missingId;
      }

      id = R.id.txtTip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      return new QjItemDetailDays15WeatherEveydaySunsetViewBinding((ConstraintLayout) rootView,
          ivDetailItemSunrise, ivDetailItemSunset, ivDetailItemSunsetbg, ivIcon, tvDetailItemSunrise,
          tvDetailItemSunset, txtCent, txtTip);
    }
    // This line is reached only through a break, never after the return above. getResourceName
    // turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
