package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.changan.sky.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.DarkClassicsHeader;
import unnamed.StringDecoder;

public final class QjActivityAqiMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flAqiMapContainer;

  @NonNull
  public final FrameLayout flAqiMapHeadLayout;

  @NonNull
  public final SmartRefreshLayout fragmentRefreshlayout;

  @NonNull
  public final ImageView ivAqiMapBack;

  @NonNull
  public final DarkClassicsHeader refreshHeader;

  @NonNull
  public final TextView tvAqiMapCityName;

  private QjActivityAqiMapBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAqiMapContainer,
      @NonNull FrameLayout flAqiMapHeadLayout,
      @NonNull SmartRefreshLayout fragmentRefreshlayout,
      @NonNull ImageView ivAqiMapBack,
      @NonNull DarkClassicsHeader refreshHeader,
      @NonNull TextView tvAqiMapCityName) {
    this.rootView = rootView;
    this.flAqiMapContainer = flAqiMapContainer;
    this.flAqiMapHeadLayout = flAqiMapHeadLayout;
    this.fragmentRefreshlayout = fragmentRefreshlayout;
    this.ivAqiMapBack = ivAqiMapBack;
    this.refreshHeader = refreshHeader;
    this.tvAqiMapCityName = tvAqiMapCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityAqiMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityAqiMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_ts_activity_aqi_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityAqiMapBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so the first missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.fl_aqi_map_container;
      FrameLayout flAqiMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (flAqiMapContainer == null) {
        break missingId;
      }

      id = R.id.fl_aqi_map_head_layout;
      FrameLayout flAqiMapHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (flAqiMapHeadLayout == null) {
        break missingId;
      }

      id = R.id.fragment_refreshlayout;
      SmartRefreshLayout fragmentRefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRefreshlayout == null) {
        break missingId;
      }

      id = R.id.iv_aqi_map_back;
      ImageView ivAqiMapBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAqiMapBack == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      DarkClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.tv_aqi_map_city_name;
      TextView tvAqiMapCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiMapCityName == null) {
        break missingId;
      }

      return new QjActivityAqiMapBinding((LinearLayout) rootView, flAqiMapContainer, flAqiMapHeadLayout, fragmentRefreshlayout, ivAqiMapBack, refreshHeader, tvAqiMapCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
