/*
 * Binds the child views of the qj_vp_rv_weather_item_big layout to typed public fields. Both
 * inflate overloads inflate that layout and delegate to bind, and callers with an inflated root
 * can call bind themselves. bind finds seven required children by id in a fixed order and builds
 * the immutable binding only when all are present. The first missing id ends the search, and the
 * method throws with that view's resource name in the message.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjVpRvWeatherItemBigBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the root passed to bind after it has been cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final QjFontTextView tvDate;

  @NonNull
  public final QjMarqueeTextView tvDateinfo;

  @NonNull
  public final QjMarqueeTextView tvWeather;

  @NonNull
  public final QjFontTextView tvWendu;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so only bind creates instances, and only once each required view was found.
   */
  private QjVpRvWeatherItemBigBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llItem, @NonNull QjFontTextView tvDate,
      @NonNull QjMarqueeTextView tvDateinfo, @NonNull QjMarqueeTextView tvWeather,
      @NonNull QjFontTextView tvWendu, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.llItem = llItem;
    this.tvDate = tvDate;
    this.tvDateinfo = tvDateinfo;
    this.tvWeather = tvWeather;
    this.tvWendu = tvWendu;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjVpRvWeatherItemBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVpRvWeatherItemBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params because attachToRoot is false. The
    // view is attached below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.qj_vp_rv_weather_item_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVpRvWeatherItemBigBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child view that is missing.
    int id;
    // When several views are absent, only the first checked one is reported. For example, if
    // ll_item and tv_date are both missing, the break after ll_item leaves id pointing at ll_item.
    missingId: {
      id = R.id.iv_weather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_date;
      QjFontTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dateinfo;
      QjMarqueeTextView tvDateinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateinfo == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      QjMarqueeTextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_wendu;
      QjFontTextView tvWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvWendu == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout; unlike the lookups, this
      // step does not go through the missing-id path.
      return new QjVpRvWeatherItemBigBinding((FrameLayout) rootView, ivWeather, llItem, tvDate,
          tvDateinfo, tvWeather, tvWendu, viewDivider);
    }
    // Only a break reaches this point, so id identifies the first view that was not found, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
