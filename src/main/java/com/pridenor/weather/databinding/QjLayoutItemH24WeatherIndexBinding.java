/*
 * Binds the qj_layout_item_h24_weather_index layout: a RelativeLayout root with seven typed
 * children. They include two RecyclerViewAtViewPager2 lists, two ImageViews, a LinearLayout named
 * emptyView, a RelativeLayout and a title TextView. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the children in declaration order and builds the instance
 * only if all seven exist. Otherwise it throws, naming the first id it could not find.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;

import unnamed.StringDecoder;

public final class QjLayoutItemH24WeatherIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivWind;

  @NonNull
  public final RelativeLayout ll15day;

  /**
   * recyclerView and rvTab have the same type, so only their ids tell them apart. Swapping their
   * constructor arguments would still compile, but each field would hold the other view.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  @NonNull
  public final RecyclerViewAtViewPager2 rvTab;

  @NonNull
  public final TextView tvTitle;

  private QjLayoutItemH24WeatherIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ImageView ivBg, @NonNull ImageView ivWind,
      @NonNull RelativeLayout ll15day, @NonNull RecyclerViewAtViewPager2 recyclerView,
      @NonNull RecyclerViewAtViewPager2 rvTab, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBg = ivBg;
    this.ivWind = ivWind;
    this.ll15day = ll15day;
    this.recyclerView = recyclerView;
    this.rvTab = rvTab;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemH24WeatherIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root gets no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemH24WeatherIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the addView below attaches instead, so a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.qj_layout_item_h24_weather_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemH24WeatherIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are camelCase and match the field names. Each one is stored before its lookup so
      // that the error path knows which view failed.
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivWind;
      ImageView ivWind = ViewBindings.findChildViewById(rootView, id);
      if (ivWind == null) {
        break missingId;
      }

      id = R.id.ll15day;
      RelativeLayout ll15day = ViewBindings.findChildViewById(rootView, id);
      if (ll15day == null) {
        break missingId;
      }

      // This lookup and the rvTab lookup find views of the same type. Finding them by id is what
      // keeps the two lists distinct.
      id = R.id.recyclerView;
      RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvTab;
      RecyclerViewAtViewPager2 rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, and the seven arguments must follow the
      // constructor's parameter order.
      return new QjLayoutItemH24WeatherIndexBinding((RelativeLayout) rootView, emptyView, ivBg,
          ivWind, ll15day, recyclerView, rvTab, tvTitle);
    }
    // id holds the first failed lookup. If ivBg and tvTitle are both missing, the message names
    // ivBg, because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
