/*
 * View binding for qj_layout_item_home_24. inflate loads the layout, and bind looks up each
 * required child by id, building the object only when all 26 are found. The root must be a
 * LinearLayout. bind stops at the first id, in its fixed lookup order, that has no view, and
 * throws a NullPointerException whose message ends with that id's resource name. Callers then
 * reach every child through the public final fields and the whole tree through getRoot().
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.changan.sky.R;
import unnamed.StringDecoder;

public final class QjLayoutItemHome24Binding implements ViewBinding {
  /**
   * The inflated root itself, kept private and handed out through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds a child found under the root by its own id; all are set once in the
   * constructor and are non-null from then on.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout home24hourAdContainer;

  @NonNull
  public final ImageView homeHourGotoLeft;

  @NonNull
  public final ImageView homeHourGotoRight;

  @NonNull
  public final LinearLayout homeHourMoreLayout;

  /**
   * One of two RecyclerViews in this layout: this one comes from home_hour_recyclerview, while
   * recyclerView comes from recycler_view.
   */
  @NonNull
  public final RecyclerView homeHourRecyclerview;

  @NonNull
  public final TextView homeHourTodayDayDesc;

  @NonNull
  public final ImageView homeHourTodayDayIcon;

  @NonNull
  public final LinearLayout homeHourTodayLayout;

  @NonNull
  public final TextView homeHourTodayNightDesc;

  @NonNull
  public final ImageView homeHourTodayNightIcon;

  @NonNull
  public final TextView homeHourTodayTemp;

  @NonNull
  public final TextView homeHourTomorrowDayDesc;

  @NonNull
  public final ImageView homeHourTomorrowDayIcon;

  @NonNull
  public final LinearLayout homeHourTomorrowLayout;

  @NonNull
  public final TextView homeHourTomorrowNightDesc;

  @NonNull
  public final ImageView homeHourTomorrowNightIcon;

  @NonNull
  public final TextView homeHourTomorrowTemp;

  @NonNull
  public final LinearLayout homeHourTwoTop;

  @NonNull
  public final LinearLayout homeHourVoiceLayout;

  @NonNull
  public final FrameLayout homeRedPacket;

  @NonNull
  public final LinearLayout hoursLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv24hoursMore;

  @NonNull
  public final ImageView tv24hoursMoreTips;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries v_home_red_packet.
   */
  @NonNull
  public final View vHomeRedPacket;

  /**
   * Private, so the only way in is bind, which calls this only after every lookup has succeeded.
   */
  private QjLayoutItemHome24Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout,
      @NonNull FrameLayout home24hourAdContainer,
      @NonNull ImageView homeHourGotoLeft,
      @NonNull ImageView homeHourGotoRight,
      @NonNull LinearLayout homeHourMoreLayout,
      @NonNull RecyclerView homeHourRecyclerview,
      @NonNull TextView homeHourTodayDayDesc,
      @NonNull ImageView homeHourTodayDayIcon,
      @NonNull LinearLayout homeHourTodayLayout,
      @NonNull TextView homeHourTodayNightDesc,
      @NonNull ImageView homeHourTodayNightIcon,
      @NonNull TextView homeHourTodayTemp,
      @NonNull TextView homeHourTomorrowDayDesc,
      @NonNull ImageView homeHourTomorrowDayIcon,
      @NonNull LinearLayout homeHourTomorrowLayout,
      @NonNull TextView homeHourTomorrowNightDesc,
      @NonNull ImageView homeHourTomorrowNightIcon,
      @NonNull TextView homeHourTomorrowTemp,
      @NonNull LinearLayout homeHourTwoTop,
      @NonNull LinearLayout homeHourVoiceLayout,
      @NonNull FrameLayout homeRedPacket,
      @NonNull LinearLayout hoursLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tv24hoursMore,
      @NonNull ImageView tv24hoursMoreTips,
      @NonNull View vHomeRedPacket) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.home24hourAdContainer = home24hourAdContainer;
    this.homeHourGotoLeft = homeHourGotoLeft;
    this.homeHourGotoRight = homeHourGotoRight;
    this.homeHourMoreLayout = homeHourMoreLayout;
    this.homeHourRecyclerview = homeHourRecyclerview;
    this.homeHourTodayDayDesc = homeHourTodayDayDesc;
    this.homeHourTodayDayIcon = homeHourTodayDayIcon;
    this.homeHourTodayLayout = homeHourTodayLayout;
    this.homeHourTodayNightDesc = homeHourTodayNightDesc;
    this.homeHourTodayNightIcon = homeHourTodayNightIcon;
    this.homeHourTodayTemp = homeHourTodayTemp;
    this.homeHourTomorrowDayDesc = homeHourTomorrowDayDesc;
    this.homeHourTomorrowDayIcon = homeHourTomorrowDayIcon;
    this.homeHourTomorrowLayout = homeHourTomorrowLayout;
    this.homeHourTomorrowNightDesc = homeHourTomorrowNightDesc;
    this.homeHourTomorrowNightIcon = homeHourTomorrowNightIcon;
    this.homeHourTomorrowTemp = homeHourTomorrowTemp;
    this.homeHourTwoTop = homeHourTwoTop;
    this.homeHourVoiceLayout = homeHourVoiceLayout;
    this.homeRedPacket = homeRedPacket;
    this.hoursLayout = hoursLayout;
    this.recyclerView = recyclerView;
    this.tv24hoursMore = tv24hoursMore;
    this.tv24hoursMoreTips = tv24hoursMoreTips;
    this.vHomeRedPacket = vHomeRedPacket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemHome24Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to build params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHome24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so a parent only supplies the root's layout params;
    // attaching is done by hand below. A true attachToParent needs a non-null parent, or addView
    // fails.
    View root = inflater.inflate(R.layout.qj_layout_item_home_24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, including one inflated elsewhere; it does no
   * inflating itself.
   */
  @NonNull
  public static QjLayoutItemHome24Binding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so the first missing view is named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed;
    // reaching the return at its end means every view was found.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.home_24hour_ad_container;
      FrameLayout home24hourAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (home24hourAdContainer == null) {
        break missingId;
      }

      id = R.id.home_hour_goto_left;
      ImageView homeHourGotoLeft = ViewBindings.findChildViewById(rootView, id);
      if (homeHourGotoLeft == null) {
        break missingId;
      }

      id = R.id.home_hour_goto_right;
      ImageView homeHourGotoRight = ViewBindings.findChildViewById(rootView, id);
      if (homeHourGotoRight == null) {
        break missingId;
      }

      id = R.id.home_hour_more_layout;
      LinearLayout homeHourMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHourMoreLayout == null) {
        break missingId;
      }

      id = R.id.home_hour_recyclerview;
      RecyclerView homeHourRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeHourRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_hour_today_day_desc;
      TextView homeHourTodayDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTodayDayDesc == null) {
        break missingId;
      }

      id = R.id.home_hour_today_day_icon;
      ImageView homeHourTodayDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTodayDayIcon == null) {
        break missingId;
      }

      id = R.id.home_hour_today_layout;
      LinearLayout homeHourTodayLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTodayLayout == null) {
        break missingId;
      }

      id = R.id.home_hour_today_night_desc;
      TextView homeHourTodayNightDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTodayNightDesc == null) {
        break missingId;
      }

      id = R.id.home_hour_today_night_icon;
      ImageView homeHourTodayNightIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTodayNightIcon == null) {
        break missingId;
      }

      id = R.id.home_hour_today_temp;
      TextView homeHourTodayTemp = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTodayTemp == null) {
        break missingId;
      }

      id = R.id.home_hour_tomorrow_day_desc;
      TextView homeHourTomorrowDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTomorrowDayDesc == null) {
        break missingId;
      }

      id = R.id.home_hour_tomorrow_day_icon;
      ImageView homeHourTomorrowDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTomorrowDayIcon == null) {
        break missingId;
      }

      id = R.id.home_hour_tomorrow_layout;
      LinearLayout homeHourTomorrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTomorrowLayout == null) {
        break missingId;
      }

      id = R.id.home_hour_tomorrow_night_desc;
      TextView homeHourTomorrowNightDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTomorrowNightDesc == null) {
        break missingId;
      }

      id = R.id.home_hour_tomorrow_night_icon;
      ImageView homeHourTomorrowNightIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTomorrowNightIcon == null) {
        break missingId;
      }

      id = R.id.home_hour_tomorrow_temp;
      TextView homeHourTomorrowTemp = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTomorrowTemp == null) {
        break missingId;
      }

      id = R.id.home_hour_two_top;
      LinearLayout homeHourTwoTop = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTwoTop == null) {
        break missingId;
      }

      id = R.id.home_hour_voice_layout;
      LinearLayout homeHourVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHourVoiceLayout == null) {
        break missingId;
      }

      id = R.id.home_red_packet;
      FrameLayout homeRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (homeRedPacket == null) {
        break missingId;
      }

      id = R.id.hours_layout;
      LinearLayout hoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoursLayout == null) {
        break missingId;
      }

      // A separate lookup from home_hour_recyclerview; the two ids give two different views.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Any view class passes here, since the field is a plain View.
      id = R.id.v_home_red_packet;
      View vHomeRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (vHomeRedPacket == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; every other argument
      // is non-null by the checks above.
      return new QjLayoutItemHome24Binding((LinearLayout) rootView, bottomLayout, home24hourAdContainer, homeHourGotoLeft, homeHourGotoRight, homeHourMoreLayout, homeHourRecyclerview, homeHourTodayDayDesc, homeHourTodayDayIcon, homeHourTodayLayout, homeHourTodayNightDesc, homeHourTodayNightIcon, homeHourTodayTemp, homeHourTomorrowDayDesc, homeHourTomorrowDayIcon, homeHourTomorrowLayout, homeHourTomorrowNightDesc, homeHourTomorrowNightIcon, homeHourTomorrowTemp, homeHourTwoTop, homeHourVoiceLayout, homeRedPacket, hoursLayout, recyclerView, tv24hoursMore, tv24hoursMoreTips, vHomeRedPacket);
    }
    // Reached only through a break; the resource name points the failure at the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text ends with that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
