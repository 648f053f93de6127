/*
 * Binds the children of the qj_item_voice_month layout to typed fields, so callers reach each one
 * without their own id lookups. Both inflate overloads inflate the layout and hand the root to
 * bind. bind looks up every child id in a fixed order and calls the private constructor only when
 * all of them are found. A missing id stops the lookups at once and raises a NullPointerException
 * whose message ends with that id's resource name. After construction the instance only holds view
 * references and keeps no other state.
 */
package com.module.voicenew.databinding;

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

import unnamed.StringDecoder;

/**
 * The constructor is private and is called only from bind, so every field below is set to a view
 * that bind actually found.
 */
public final class QjItemVoiceMonthBinding implements ViewBinding {
  /**
   * getRoot returns this field, and it is the same object as the public rootView field, because
   * bind passes the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView diffTempDate;

  @NonNull
  public final TextView fallCount;

  @NonNull
  public final TextView fallTempMin;

  @NonNull
  public final TextView left1Right;

  @NonNull
  public final TextView line1Ci;

  @NonNull
  public final TextView line1Left;

  @NonNull
  public final TextView line2Right;

  @NonNull
  public final TextView lineCi;

  @NonNull
  public final TextView lineLeft;

  @NonNull
  public final TextView lineRight;

  @NonNull
  public final RelativeLayout monthTemp;

  @NonNull
  public final RelativeLayout monthWater;

  @NonNull
  public final TextView riseCount;

  @NonNull
  public final TextView riseTempMax;

  /**
   * Public alias of the root, filled from rootView2 in bind, so reading it or calling getRoot
   * gives the same view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout tempAd;

  @NonNull
  public final RelativeLayout tempClyt;

  @NonNull
  public final TextView tempDiff;

  @NonNull
  public final ImageView tempDiffImg;

  @NonNull
  public final ImageView tempRiseImg;

  @NonNull
  public final TextView tvDiff;

  @NonNull
  public final TextView tvFall;

  @NonNull
  public final TextView tvRise;

  @NonNull
  public final FrameLayout waterAd;

  @NonNull
  public final RelativeLayout waterClyt;

  @NonNull
  public final TextView waterCount;

  @NonNull
  public final TextView waterDate;

  @NonNull
  public final TextView waterDay;

  @NonNull
  public final TextView waterDayDesc;

  @NonNull
  public final TextView waterNight;

  @NonNull
  public final TextView waterNightDesc;

  @NonNull
  public final TextView waterTitle;

  /**
   * Arguments follow the field order, and bind passes them in that same order; since most share
   * the TextView type, swapping two of them would still compile but bind the wrong views.
   */
  private QjItemVoiceMonthBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView diffTempDate, @NonNull TextView fallCount, @NonNull TextView fallTempMin,
      @NonNull TextView left1Right, @NonNull TextView line1Ci, @NonNull TextView line1Left,
      @NonNull TextView line2Right, @NonNull TextView lineCi, @NonNull TextView lineLeft,
      @NonNull TextView lineRight, @NonNull RelativeLayout monthTemp,
      @NonNull RelativeLayout monthWater, @NonNull TextView riseCount,
      @NonNull TextView riseTempMax, @NonNull RelativeLayout rootView, @NonNull FrameLayout tempAd,
      @NonNull RelativeLayout tempClyt, @NonNull TextView tempDiff, @NonNull ImageView tempDiffImg,
      @NonNull ImageView tempRiseImg, @NonNull TextView tvDiff, @NonNull TextView tvFall,
      @NonNull TextView tvRise, @NonNull FrameLayout waterAd, @NonNull RelativeLayout waterClyt,
      @NonNull TextView waterCount, @NonNull TextView waterDate, @NonNull TextView waterDay,
      @NonNull TextView waterDayDesc, @NonNull TextView waterNight,
      @NonNull TextView waterNightDesc, @NonNull TextView waterTitle) {
    this.rootView_ = rootView_;
    this.diffTempDate = diffTempDate;
    this.fallCount = fallCount;
    this.fallTempMin = fallTempMin;
    this.left1Right = left1Right;
    this.line1Ci = line1Ci;
    this.line1Left = line1Left;
    this.line2Right = line2Right;
    this.lineCi = lineCi;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.monthTemp = monthTemp;
    this.monthWater = monthWater;
    this.riseCount = riseCount;
    this.riseTempMax = riseTempMax;
    this.rootView = rootView;
    this.tempAd = tempAd;
    this.tempClyt = tempClyt;
    this.tempDiff = tempDiff;
    this.tempDiffImg = tempDiffImg;
    this.tempRiseImg = tempRiseImg;
    this.tvDiff = tvDiff;
    this.tvFall = tvFall;
    this.tvRise = tvRise;
    this.waterAd = waterAd;
    this.waterClyt = waterClyt;
    this.waterCount = waterCount;
    this.waterDate = waterDate;
    this.waterDay = waterDay;
    this.waterDayDesc = waterDayDesc;
    this.waterNight = waterNight;
    this.waterNightDesc = waterNightDesc;
    this.waterTitle = waterTitle;
  }

  /**
   * Returns the layout's top view, which is the view inflated here or the one given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the inflated root gets no layout params from a parent until it is added
   * somewhere.
   */
  @NonNull
  public static QjItemVoiceMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVoiceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root, but attachToRoot is false
    // so that adding to the parent is left to the flag check below.
    View root = inflater.inflate(R.layout.qj_item_voice_month, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception comes when the root may
    // already be inside parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that holds every id checked below; otherwise this ends in a
   * NullPointerException or a ClassCastException.
   */
  @NonNull
  public static QjItemVoiceMonthBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first missing id is reported below.
    int id;
    // Each null check breaks out of this labelled block, skipping the return inside it and falling
    // through to the throw after it.
    missingId: {
      id = R.id.diff_temp_date;
      // The generic result is cast to the variable's type, so a view with this id that is not a
      // TextView raises ClassCastException here rather than the missing-id error.
      TextView diffTempDate = ViewBindings.findChildViewById(rootView, id);
      if (diffTempDate == null) {
        break missingId;
      }

      // Example: if diff_temp_date exists but fall_count does not, this check breaks with id still
      // equal to R.id.fall_count, and that name ends the message.
      id = R.id.fall_count;
      TextView fallCount = ViewBindings.findChildViewById(rootView, id);
      if (fallCount == null) {
        break missingId;
      }

      id = R.id.fall_temp_min;
      TextView fallTempMin = ViewBindings.findChildViewById(rootView, id);
      if (fallTempMin == null) {
        break missingId;
      }

      id = R.id.left1_right;
      TextView left1Right = ViewBindings.findChildViewById(rootView, id);
      if (left1Right == null) {
        break missingId;
      }

      id = R.id.line1_ci;
      TextView line1Ci = ViewBindings.findChildViewById(rootView, id);
      if (line1Ci == null) {
        break missingId;
      }

      id = R.id.line1_left;
      TextView line1Left = ViewBindings.findChildViewById(rootView, id);
      if (line1Left == null) {
        break missingId;
      }

      id = R.id.line2_right;
      TextView line2Right = ViewBindings.findChildViewById(rootView, id);
      if (line2Right == null) {
        break missingId;
      }

      id = R.id.line_ci;
      TextView lineCi = ViewBindings.findChildViewById(rootView, id);
      if (lineCi == null) {
        break missingId;
      }

      id = R.id.line_left;
      TextView lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      TextView lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      // Container lookups follow the same rule as the text views; the check order only decides
      // which missing id is reported first.
      id = R.id.month_temp;
      RelativeLayout monthTemp = ViewBindings.findChildViewById(rootView, id);
      if (monthTemp == null) {
        break missingId;
      }

      id = R.id.month_water;
      RelativeLayout monthWater = ViewBindings.findChildViewById(rootView, id);
      if (monthWater == null) {
        break missingId;
      }

      id = R.id.rise_count;
      TextView riseCount = ViewBindings.findChildViewById(rootView, id);
      if (riseCount == null) {
        break missingId;
      }

      id = R.id.rise_temp_max;
      TextView riseTempMax = ViewBindings.findChildViewById(rootView, id);
      if (riseTempMax == null) {
        break missingId;
      }

      // This cast is reached only after the fourteen earlier ids were found, so a root of the
      // wrong type that also lacks one of those ids reports the missing id, not a
      // ClassCastException.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.temp_ad;
      FrameLayout tempAd = ViewBindings.findChildViewById(rootView, id);
      if (tempAd == null) {
        break missingId;
      }

      id = R.id.temp_clyt;
      RelativeLayout tempClyt = ViewBindings.findChildViewById(rootView, id);
      if (tempClyt == null) {
        break missingId;
      }

      id = R.id.temp_diff;
      TextView tempDiff = ViewBindings.findChildViewById(rootView, id);
      if (tempDiff == null) {
        break missingId;
      }

      id = R.id.temp_diff_img;
      ImageView tempDiffImg = ViewBindings.findChildViewById(rootView, id);
      if (tempDiffImg == null) {
        break missingId;
      }

      id = R.id.temp_rise_img;
      ImageView tempRiseImg = ViewBindings.findChildViewById(rootView, id);
      if (tempRiseImg == null) {
        break missingId;
      }

      id = R.id.tv_diff;
      TextView tvDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvDiff == null) {
        break missingId;
      }

      id = R.id.tv_fall;
      TextView tvFall = ViewBindings.findChildViewById(rootView, id);
      if (tvFall == null) {
        break missingId;
      }

      id = R.id.tv_rise;
      TextView tvRise = ViewBindings.findChildViewById(rootView, id);
      if (tvRise == null) {
        break missingId;
      }

      id = R.id.water_ad;
      FrameLayout waterAd = ViewBindings.findChildViewById(rootView, id);
      if (waterAd == null) {
        break missingId;
      }

      id = R.id.water_clyt;
      RelativeLayout waterClyt = ViewBindings.findChildViewById(rootView, id);
      if (waterClyt == null) {
        break missingId;
      }

      id = R.id.water_count;
      TextView waterCount = ViewBindings.findChildViewById(rootView, id);
      if (waterCount == null) {
        break missingId;
      }

      id = R.id.water_date;
      TextView waterDate = ViewBindings.findChildViewById(rootView, id);
      if (waterDate == null) {
        break missingId;
      }

      id = R.id.water_day;
      TextView waterDay = ViewBindings.findChildViewById(rootView, id);
      if (waterDay == null) {
        break missingId;
      }

      id = R.id.water_day_desc;
      TextView waterDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (waterDayDesc == null) {
        break missingId;
      }

      id = R.id.water_night;
      TextView waterNight = ViewBindings.findChildViewById(rootView, id);
      if (waterNight == null) {
        break missingId;
      }

      id = R.id.water_night_desc;
      TextView waterNightDesc = ViewBindings.findChildViewById(rootView, id);
      if (waterNightDesc == null) {
        break missingId;
      }

      id = R.id.water_title;
      TextView waterTitle = ViewBindings.findChildViewById(rootView, id);
      if (waterTitle == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded; the root is cast again for rootView_, while
      // rootView2, the same object, fills the public rootView field.
      return new QjItemVoiceMonthBinding((RelativeLayout) rootView, diffTempDate, fallCount,
          fallTempMin, left1Right, line1Ci, line1Left, line2Right, lineCi, lineLeft, lineRight,
          monthTemp, monthWater, riseCount, riseTempMax, rootView2, tempAd, tempClyt, tempDiff,
          tempDiffImg, tempRiseImg, tvDiff, tvFall, tvRise, waterAd, waterClyt, waterCount,
          waterDate, waterDay, waterDayDesc, waterNight, waterNightDesc, waterTitle);
    }
    // getResourceName gives the id's full package:type/entry name, so the message shows which
    // child was missing instead of a bare number; it throws Resources.NotFoundException if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a required view was null; the decoded text is only joined
    // in front of the resource name by concat.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
