/*
 * Gives typed access to the eight required child views of the qj_layout_item_home_air_quality
 * layout, whose root is a RelativeLayout. The inflate overloads create the views and hand the root
 * to bind. bind checks each id in turn and builds the instance through the private constructor
 * once all are found. A missing id stops construction with an exception naming that id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;

import unnamed.StringDecoder;

public final class QjLayoutItemHomeAirQualityBinding implements ViewBinding {
  /**
   * The root view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView ivLeaf;

  @NonNull
  public final RelativeLayout rlytAir;

  @NonNull
  public final RecyclerViewAtViewPager2 rvAirQuality;

  @NonNull
  public final TextView tvAirAqi;

  @NonNull
  public final TextView tvAirAqiDesc;

  @NonNull
  public final TextView tvAirAqiDetail;

  @NonNull
  public final FrameLayout zanContainer;

  /**
   * Reached only from bind after all eight lookups succeed, so every public field is non-null.
   */
  private QjLayoutItemHomeAirQualityBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull ImageView ivLeaf, @NonNull RelativeLayout rlytAir,
      @NonNull RecyclerViewAtViewPager2 rvAirQuality, @NonNull TextView tvAirAqi,
      @NonNull TextView tvAirAqiDesc, @NonNull TextView tvAirAqiDetail,
      @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivLeaf = ivLeaf;
    this.rlytAir = rlytAir;
    this.rvAirQuality = rvAirQuality;
    this.tvAirAqi = tvAirAqi;
    this.tvAirAqiDesc = tvAirAqiDesc;
    this.tvAirAqiDetail = tvAirAqiDetail;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater here. It is added manually below, and only if
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.qj_layout_item_home_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemHomeAirQualityBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it identifies the first child not found.
    int id;
    // A failed lookup breaks out of this block to the throw. Falling through to the return means
    // every lookup succeeded.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ivLeaf;
      ImageView ivLeaf = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaf == null) {
        break missingId;
      }

      // The resource entry is rlyt_air, while the field name is rlytAir.
      id = R.id.rlyt_air;
      RelativeLayout rlytAir = ViewBindings.findChildViewById(rootView, id);
      if (rlytAir == null) {
        break missingId;
      }

      id = R.id.rvAirQuality;
      RecyclerViewAtViewPager2 rvAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (rvAirQuality == null) {
        break missingId;
      }

      id = R.id.tvAirAqi;
      TextView tvAirAqi = ViewBindings.findChildViewById(rootView, id);
      if (tvAirAqi == null) {
        break missingId;
      }

      id = R.id.tvAirAqiDesc;
      TextView tvAirAqiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAirAqiDesc == null) {
        break missingId;
      }

      id = R.id.tvAirAqiDetail;
      TextView tvAirAqiDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAirAqiDetail == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a RelativeLayout.
      return new QjLayoutItemHomeAirQualityBinding((RelativeLayout) rootView, bottom, ivLeaf,
          rlytAir, rvAirQuality, tvAirAqi, tvAirAqiDesc, tvAirAqiDetail, zanContainer);
    }
    // Turns the failing numeric id into a readable resource name, such as package:id/tvAirAqi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
