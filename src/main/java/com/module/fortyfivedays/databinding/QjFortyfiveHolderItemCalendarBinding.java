/*
 * Holds typed references to the views of the qj_fortyfive_holder_item_calendar layout, so callers
 * reach them without their own lookups. Both inflate methods inflate the layout and then hand the
 * tree to bind, and bind can also be called directly on a tree that already exists. bind looks up
 * each required child by id in a fixed order. On the first child that is absent it throws a
 * NullPointerException naming that id's resource; when every lookup succeeds it passes all views
 * to the private constructor, which stores them in final fields. The layout root must be a
 * RelativeLayout, because bind casts it both for getRoot and for calendarSelectRoot.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjFortyfiveHolderItemCalendarBinding implements ViewBinding {
  /**
   * The layout root given to bind; it is the same object as calendarSelectRoot, so both references
   * point at one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout calendarItemWeekLlyt;

  @NonNull
  public final ViewPager2 calendarSelectPager;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() always
   * return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout calendarSelectRoot;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout fortyFiveDaysDetail;

  /**
   * Typed as TextView despite its name, so callers set text on it, not an image.
   */
  @NonNull
  public final TextView ivLeftTips;

  @NonNull
  public final TextView ivRightTips;

  @NonNull
  public final ImageView ivWeatherDay;

  @NonNull
  public final ImageView ivWeatherNight;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final TextView textDirectionWind;

  @NonNull
  public final TextView textGoToDetail;

  @NonNull
  public final TextView textPressureUnit;

  @NonNull
  public final TextView textTopHumidity;

  @NonNull
  public final ImageView textTopHumidityTips;

  @NonNull
  public final TextView textTopPressure;

  @NonNull
  public final ImageView textTopPressureTips;

  @NonNull
  public final ImageView textTopWindLeve1Tips;

  @NonNull
  public final TextView textTopWindLevel;

  @NonNull
  public final TextView tvTempMax;

  @NonNull
  public final TextView tvTempMin;

  @NonNull
  public final TextView tvWeatherDay;

  @NonNull
  public final TextView tvWeatherNight;

  @NonNull
  public final LinearLayout txtPressureView;

  /**
   * Private, so instances come only from bind, which has already checked every view for null. The
   * parameter order must match the argument order in bind's return statement, because many
   * parameters share a type and a swap would still compile.
   */
  private QjFortyfiveHolderItemCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout calendarItemWeekLlyt, @NonNull ViewPager2 calendarSelectPager,
      @NonNull RelativeLayout calendarSelectRoot, @NonNull ConstraintLayout clCalendar,
      @NonNull ConstraintLayout fortyFiveDaysDetail, @NonNull TextView ivLeftTips,
      @NonNull TextView ivRightTips, @NonNull ImageView ivWeatherDay,
      @NonNull ImageView ivWeatherNight, @NonNull RelativeLayout layoutIndicator,
      @NonNull LinearLayout layoutMiddle, @NonNull TextView textDirectionWind,
      @NonNull TextView textGoToDetail, @NonNull TextView textPressureUnit,
      @NonNull TextView textTopHumidity, @NonNull ImageView textTopHumidityTips,
      @NonNull TextView textTopPressure, @NonNull ImageView textTopPressureTips,
      @NonNull ImageView textTopWindLeve1Tips, @NonNull TextView textTopWindLevel,
      @NonNull TextView tvTempMax, @NonNull TextView tvTempMin, @NonNull TextView tvWeatherDay,
      @NonNull TextView tvWeatherNight, @NonNull LinearLayout txtPressureView) {
    this.rootView = rootView;
    this.calendarItemWeekLlyt = calendarItemWeekLlyt;
    this.calendarSelectPager = calendarSelectPager;
    this.calendarSelectRoot = calendarSelectRoot;
    this.clCalendar = clCalendar;
    this.fortyFiveDaysDetail = fortyFiveDaysDetail;
    this.ivLeftTips = ivLeftTips;
    this.ivRightTips = ivRightTips;
    this.ivWeatherDay = ivWeatherDay;
    this.ivWeatherNight = ivWeatherNight;
    this.layoutIndicator = layoutIndicator;
    this.layoutMiddle = layoutMiddle;
    this.textDirectionWind = textDirectionWind;
    this.textGoToDetail = textGoToDetail;
    this.textPressureUnit = textPressureUnit;
    this.textTopHumidity = textTopHumidity;
    this.textTopHumidityTips = textTopHumidityTips;
    this.textTopPressure = textTopPressure;
    this.textTopPressureTips = textTopPressureTips;
    this.textTopWindLeve1Tips = textTopWindLeve1Tips;
    this.textTopWindLevel = textTopWindLevel;
    this.tvTempMax = tvTempMax;
    this.tvTempMin = tvTempMin;
    this.tvWeatherDay = tvWeatherDay;
    this.tvWeatherNight = tvWeatherNight;
    this.txtPressureView = txtPressureView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFortyfiveHolderItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFortyfiveHolderItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so this call returns the layout root
    // rather than the parent; the parent only supplies LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.qj_fortyfive_holder_item_calendar, parent, false);
    if (attachToParent) {
      // parent is @Nullable, but when attachToParent is true it must be non-null or this line
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFortyfiveHolderItemCalendarBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break out of the labeled block it still holds the id
    // that failed.
    int id;
    // Labeled block used as a single failure exit: every failed lookup breaks here, skips the
    // return and lands at the error code after the block.
    missingId: {
      id = R.id.calendar_item_week_llyt;
      // findChildViewById yields null when no view below rootView has the id. The lookups run in a
      // fixed order, so only the first absent id is reported: if both clCalendar and tvTempMax are
      // absent, the error names clCalendar.
      LinearLayout calendarItemWeekLlyt = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemWeekLlyt == null) {
        break missingId;
      }

      id = R.id.calendarSelectPager;
      ViewPager2 calendarSelectPager = ViewBindings.findChildViewById(rootView, id);
      if (calendarSelectPager == null) {
        break missingId;
      }

      // Takes the root itself, with no id set or checked; a root that is not a RelativeLayout
      // fails here with ClassCastException, not with the missing-id error.
      RelativeLayout calendarSelectRoot = (RelativeLayout) rootView;

      id = R.id.clCalendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.forty_five_days_detail;
      ConstraintLayout fortyFiveDaysDetail = ViewBindings.findChildViewById(rootView, id);
      if (fortyFiveDaysDetail == null) {
        break missingId;
      }

      id = R.id.iv_left_tips;
      TextView ivLeftTips = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTips == null) {
        break missingId;
      }

      id = R.id.iv_right_tips;
      TextView ivRightTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTips == null) {
        break missingId;
      }

      id = R.id.ivWeatherDay;
      ImageView ivWeatherDay = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherDay == null) {
        break missingId;
      }

      id = R.id.ivWeatherNight;
      ImageView ivWeatherNight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeatherNight == null) {
        break missingId;
      }

      id = R.id.layoutIndicator;
      RelativeLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      LinearLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.text_direction_wind;
      TextView textDirectionWind = ViewBindings.findChildViewById(rootView, id);
      if (textDirectionWind == null) {
        break missingId;
      }

      id = R.id.text_go_to_detail;
      TextView textGoToDetail = ViewBindings.findChildViewById(rootView, id);
      if (textGoToDetail == null) {
        break missingId;
      }

      id = R.id.text_pressure_unit;
      TextView textPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (textPressureUnit == null) {
        break missingId;
      }

      id = R.id.text_top_humidity;
      TextView textTopHumidity = ViewBindings.findChildViewById(rootView, id);
      if (textTopHumidity == null) {
        break missingId;
      }

      id = R.id.text_top_humidity_tips;
      ImageView textTopHumidityTips = ViewBindings.findChildViewById(rootView, id);
      if (textTopHumidityTips == null) {
        break missingId;
      }

      id = R.id.text_top_pressure;
      TextView textTopPressure = ViewBindings.findChildViewById(rootView, id);
      if (textTopPressure == null) {
        break missingId;
      }

      id = R.id.text_top_pressure_tips;
      ImageView textTopPressureTips = ViewBindings.findChildViewById(rootView, id);
      if (textTopPressureTips == null) {
        break missingId;
      }

      id = R.id.text_top_wind_leve1_tips;
      ImageView textTopWindLeve1Tips = ViewBindings.findChildViewById(rootView, id);
      if (textTopWindLeve1Tips == null) {
        break missingId;
      }

      id = R.id.text_top_wind_level;
      TextView textTopWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (textTopWindLevel == null) {
        break missingId;
      }

      id = R.id.tvTempMax;
      TextView tvTempMax = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMax == null) {
        break missingId;
      }

      id = R.id.tvTempMin;
      TextView tvTempMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTempMin == null) {
        break missingId;
      }

      id = R.id.tvWeatherDay;
      TextView tvWeatherDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDay == null) {
        break missingId;
      }

      id = R.id.tvWeatherNight;
      TextView tvWeatherNight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherNight == null) {
        break missingId;
      }

      id = R.id.txtPressure_view;
      LinearLayout txtPressureView = ViewBindings.findChildViewById(rootView, id);
      if (txtPressureView == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed; rootView is cast again for the private root
      // field.
      return new QjFortyfiveHolderItemCalendarBinding((RelativeLayout) rootView,
          calendarItemWeekLlyt, calendarSelectPager, calendarSelectRoot, clCalendar,
          fortyFiveDaysDetail, ivLeftTips, ivRightTips, ivWeatherDay, ivWeatherNight,
          layoutIndicator, layoutMiddle, textDirectionWind, textGoToDetail, textPressureUnit,
          textTopHumidity, textTopHumidityTips, textTopPressure, textTopPressureTips,
          textTopWindLeve1Tips, textTopWindLevel, tvTempMax, tvTempMin, tvWeatherDay,
          tvWeatherNight, txtPressureView);
    }
    // Resolves the failing numeric id to its resource name from the root view's resources, so the
    // message identifies which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name. Because the type is NullPointerException, callers
    // cannot tell this failure from other null failures by type alone.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[] {}).concat(missingId));
  }
}
