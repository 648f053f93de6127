/*
 * Binds the qj_item_home_45day_weather layout, rooted at a FrameLayout, to fifteen typed child
 * fields plus the root. Either inflate overload produces the view tree and calls bind. bind
 * resolves the children in a fixed order, including a chart view, a RecyclerView, a switch view
 * and several containers. It throws naming the first absent id, so callers get either a complete
 * binding or an exception. All fields are final and set once, so a binding stays tied to the one
 * view tree it was built from.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.pridenor.weather.main.view.QjFortyFiveChartView;
import com.pridenor.weather.widget.QjSwitchTextView;

import unnamed.StringDecoder;

public final class QjItemHome45dayWeatherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view with this id must be a QjFortyFiveChartView in the layout, since the generic result
   * of findChildViewById is cast on assignment.
   */
  @NonNull
  public final QjFortyFiveChartView layoutChart;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutWeatherList;

  @NonNull
  public final RelativeLayout llHomeFifteenRoot;

  /**
   * A plain RecyclerView that the binding only locates; setting an adapter or layout manager is
   * left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout relFifteenTop;

  @NonNull
  public final QjSwitchTextView switchView;

  @NonNull
  public final RelativeLayout tv24hourMoreRlyt;

  @NonNull
  public final TextView tv24hourVoice;

  @NonNull
  public final RelativeLayout tv24hourVoiceRlyt;

  @NonNull
  public final ImageView tv24hourVoiceTips;

  @NonNull
  public final TextView tv24hoursMore;

  @NonNull
  public final ImageView tv24hoursMoreTips;

  @NonNull
  public final TextView tvModelTitle;

  @NonNull
  public final FrameLayout videoAdRlyt;

  /**
   * Parameters follow the lookup order in bind. Several share a type, such as four FrameLayouts,
   * three RelativeLayouts and three TextViews, so swapping two arguments would compile yet bind
   * the wrong view.
   */
  private QjItemHome45dayWeatherBinding(@NonNull FrameLayout rootView,
      @NonNull QjFortyFiveChartView layoutChart, @NonNull FrameLayout layoutContent,
      @NonNull LinearLayout layoutWeatherList, @NonNull RelativeLayout llHomeFifteenRoot,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout relFifteenTop,
      @NonNull QjSwitchTextView switchView, @NonNull RelativeLayout tv24hourMoreRlyt,
      @NonNull TextView tv24hourVoice, @NonNull RelativeLayout tv24hourVoiceRlyt,
      @NonNull ImageView tv24hourVoiceTips, @NonNull TextView tv24hoursMore,
      @NonNull ImageView tv24hoursMoreTips, @NonNull TextView tvModelTitle,
      @NonNull FrameLayout videoAdRlyt) {
    this.rootView = rootView;
    this.layoutChart = layoutChart;
    this.layoutContent = layoutContent;
    this.layoutWeatherList = layoutWeatherList;
    this.llHomeFifteenRoot = llHomeFifteenRoot;
    this.recyclerView = recyclerView;
    this.relFifteenTop = relFifteenTop;
    this.switchView = switchView;
    this.tv24hourMoreRlyt = tv24hourMoreRlyt;
    this.tv24hourVoice = tv24hourVoice;
    this.tv24hourVoiceRlyt = tv24hourVoiceRlyt;
    this.tv24hourVoiceTips = tv24hourVoiceTips;
    this.tv24hoursMore = tv24hoursMore;
    this.tv24hoursMoreTips = tv24hoursMoreTips;
    this.tvModelTitle = tvModelTitle;
    this.videoAdRlyt = videoAdRlyt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHome45dayWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent or attachment; the caller places getRoot where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHome45dayWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Attachment is the separate addView
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_home_45day_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHome45dayWeatherBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    // Labeled block: each null lookup breaks straight to the throw below, so later ids are never
    // searched once one fails.
    missingId: {
      id = R.id.layoutChart;
      QjFortyFiveChartView layoutChart = ViewBindings.findChildViewById(rootView, id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutWeatherList;
      LinearLayout layoutWeatherList = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherList == null) {
        break missingId;
      }

      // This RelativeLayout is found as a child by id; it is not the binding root, which is the
      // FrameLayout passed in.
      id = R.id.ll_home_fifteen_root;
      RelativeLayout llHomeFifteenRoot = ViewBindings.findChildViewById(rootView, id);
      if (llHomeFifteenRoot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_fifteen_top;
      FrameLayout relFifteenTop = ViewBindings.findChildViewById(rootView, id);
      if (relFifteenTop == null) {
        break missingId;
      }

      id = R.id.switch_view;
      QjSwitchTextView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // The more and voice entries are each bound as a container, a text and an icon, six lookups
      // in all, and each one must be present in the layout for bind to succeed.
      id = R.id.tv_24hour_more_rlyt;
      RelativeLayout tv24hourMoreRlyt = ViewBindings.findChildViewById(rootView, id);
      if (tv24hourMoreRlyt == null) {
        break missingId;
      }

      id = R.id.tv_24hour_voice;
      TextView tv24hourVoice = ViewBindings.findChildViewById(rootView, id);
      if (tv24hourVoice == null) {
        break missingId;
      }

      id = R.id.tv_24hour_voice_rlyt;
      RelativeLayout tv24hourVoiceRlyt = ViewBindings.findChildViewById(rootView, id);
      if (tv24hourVoiceRlyt == null) {
        break missingId;
      }

      id = R.id.tv_24hour_voice_tips;
      ImageView tv24hourVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tv24hourVoiceTips == null) {
        break missingId;
      }

      id = R.id.tv_24hours_more;
      TextView tv24hoursMore = ViewBindings.findChildViewById(rootView, id);
      if (tv24hoursMore == null) {
        break missingId;
      }

      id = R.id.tv_24hours_more_tips;
      ImageView tv24hoursMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (tv24hoursMoreTips == null) {
        break missingId;
      }

      id = R.id.tv_model_title;
      TextView tvModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTitle == null) {
        break missingId;
      }

      id = R.id.video_ad_rlyt;
      FrameLayout videoAdRlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoAdRlyt == null) {
        break missingId;
      }

      // Reached only after fifteen non-null lookups. The root cast happens here, so a layout whose
      // root is not a FrameLayout throws ClassCastException only after every child was found.
      return new QjItemHome45dayWeatherBinding((FrameLayout) rootView, layoutChart, layoutContent,
          layoutWeatherList, llHomeFifteenRoot, recyclerView, relFifteenTop, switchView,
          tv24hourMoreRlyt, tv24hourVoice, tv24hourVoiceRlyt, tv24hourVoiceTips, tv24hoursMore,
          tv24hoursMoreTips, tvModelTitle, videoAdRlyt);
    }
    // id still holds the id of the failed lookup. For example, a missing video_ad_rlyt, the last
    // lookup, is reported only after the fourteen before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
