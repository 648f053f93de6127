/*
 * Binds the hot-news fragment layout to typed fields. Its FrameLayout root holds a StatusView, a
 * SmartRefreshLayout, a SmartTabLayout2, a CustomerViewPager2 and several plain layout and image
 * views. inflate loads the layout and delegates to bind, which resolves twelve descendants by id
 * in a fixed order and builds the holder only when all are present. The root is exposed twice,
 * through getRoot and relRootNews, and the first missing child ends binding with a
 * NullPointerException naming that view.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.empty.StatusView;
import com.module.weathernews.widget.tablayout2.SmartTabLayout2;
import com.module.weathernews.widget.viewpager2.CustomerViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

public final class QjFragmentNewsHotLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StatusView commLoadingStatusview;

  @NonNull
  public final SmartRefreshLayout fragmentHotnewsSmartlayout;

  @NonNull
  public final RelativeLayout lineContainar;

  @NonNull
  public final ImageView moreTbIv;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout relRootNews;

  @NonNull
  public final View shapeView;

  @NonNull
  public final LinearLayout tabMoreRl;

  @NonNull
  public final View topBgView;

  @NonNull
  public final View viewShadow;

  /**
   * Typed as plain View, so callers need a cast for any subclass-specific behaviour.
   */
  @NonNull
  public final View weatherNewsEmpty;

  @NonNull
  public final RelativeLayout weatherNewsTabRlyt;

  @NonNull
  public final SmartTabLayout2 weatherNewsTablayout;

  @NonNull
  public final CustomerViewPager2 weatherNewsViewpager;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private QjFragmentNewsHotLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull StatusView commLoadingStatusview,
      @NonNull SmartRefreshLayout fragmentHotnewsSmartlayout,
      @NonNull RelativeLayout lineContainar, @NonNull ImageView moreTbIv,
      @NonNull FrameLayout relRootNews, @NonNull View shapeView, @NonNull LinearLayout tabMoreRl,
      @NonNull View topBgView, @NonNull View viewShadow, @NonNull View weatherNewsEmpty,
      @NonNull RelativeLayout weatherNewsTabRlyt, @NonNull SmartTabLayout2 weatherNewsTablayout,
      @NonNull CustomerViewPager2 weatherNewsViewpager) {
    this.rootView = rootView;
    this.commLoadingStatusview = commLoadingStatusview;
    this.fragmentHotnewsSmartlayout = fragmentHotnewsSmartlayout;
    this.lineContainar = lineContainar;
    this.moreTbIv = moreTbIv;
    this.relRootNews = relRootNews;
    this.shapeView = shapeView;
    this.tabMoreRl = tabMoreRl;
    this.topBgView = topBgView;
    this.viewShadow = viewShadow;
    this.weatherNewsEmpty = weatherNewsEmpty;
    this.weatherNewsTabRlyt = weatherNewsTabRlyt;
    this.weatherNewsTablayout = weatherNewsTablayout;
    this.weatherNewsViewpager = weatherNewsViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentNewsHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentNewsHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches. With attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.qj_fragment_news_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentNewsHotLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on break it holds the id of the first view that was
    // not found. Reordering the lookups changes which missing view is reported.
    missingId: {
      id = R.id.comm_loading_statusview;
      StatusView commLoadingStatusview = ViewBindings.findChildViewById(rootView, id);
      if (commLoadingStatusview == null) {
        break missingId;
      }

      id = R.id.fragment_hotnews_smartlayout;
      SmartRefreshLayout fragmentHotnewsSmartlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHotnewsSmartlayout == null) {
        break missingId;
      }

      id = R.id.line_containar;
      RelativeLayout lineContainar = ViewBindings.findChildViewById(rootView, id);
      if (lineContainar == null) {
        break missingId;
      }

      id = R.id.more_tb_iv;
      ImageView moreTbIv = ViewBindings.findChildViewById(rootView, id);
      if (moreTbIv == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's children and their descendants,
      // never the root itself, so the root is bound by casting it. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout relRootNews = (FrameLayout) rootView;

      id = R.id.shape_view;
      View shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.tab_more_rl;
      LinearLayout tabMoreRl = ViewBindings.findChildViewById(rootView, id);
      if (tabMoreRl == null) {
        break missingId;
      }

      id = R.id.top_bg_view;
      View topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.weather_news_empty;
      View weatherNewsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (weatherNewsEmpty == null) {
        break missingId;
      }

      id = R.id.weather_news_tab_rlyt;
      RelativeLayout weatherNewsTabRlyt = ViewBindings.findChildViewById(rootView, id);
      if (weatherNewsTabRlyt == null) {
        break missingId;
      }

      id = R.id.weather_news_tablayout;
      SmartTabLayout2 weatherNewsTablayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherNewsTablayout == null) {
        break missingId;
      }

      id = R.id.weather_news_viewpager;
      CustomerViewPager2 weatherNewsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (weatherNewsViewpager == null) {
        break missingId;
      }

      // The root is passed both as rootView and as relRootNews, so the two fields always refer to
      // the same FrameLayout.
      return new QjFragmentNewsHotLayoutBinding((FrameLayout) rootView, commLoadingStatusview,
          fragmentHotnewsSmartlayout, lineContainar, moreTbIv, relRootNews, shapeView, tabMoreRl,
          topBgView, viewShadow, weatherNewsEmpty, weatherNewsTabRlyt, weatherNewsTablayout,
          weatherNewsViewpager);
    }
    // Resolves the numeric id to its full resource name and appends it to the text from
    // StringDecoder.decode to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
