/*
 * Binds the weather-detail top panel, which holds a left and a right group (each with an arrow, a
 * sky-condition icon, a tip label, a condition description and a temperature text), plus a top tip
 * line and two container layouts. The inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind resolves all thirteen children by id in a fixed
 * sequence and stops at the first one that is absent. The resulting object only holds references
 * and sets no text or images itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.common_res.view.FontSizeTextView;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

/**
 * 天气详情 顶部面板
 */
public final class QjNewWeatherDetailTop2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivLeftSkycon;

  /**
   * Field types must match the views the layout actually declares. findChildViewById returns the
   * found view cast to the target type, so a mismatch surfaces as a ClassCastException inside
   * bind.
   */
  @NonNull
  public final TextView ivLeftTips;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightSkycon;

  @NonNull
  public final TextView ivRightTips;

  @NonNull
  public final RelativeLayout rlytWeatherTmp;

  @NonNull
  public final FontSizeTextView textTopTips;

  @NonNull
  public final FontSizeTextView tvLeftSkyconDesc;

  @NonNull
  public final QjFontTextView tvLeftWendu;

  @NonNull
  public final FontSizeTextView tvRightSkyconDesc;

  @NonNull
  public final QjFontTextView tvRightWendu;

  @NonNull
  public final LinearLayout tvWeatherLy;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found. Parameter order must stay in step with the call in bind, because several arguments
   * share a type and a swap would still compile.
   */
  private QjNewWeatherDetailTop2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivLeftSkycon, @NonNull TextView ivLeftTips,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivRightSkycon,
      @NonNull TextView ivRightTips, @NonNull RelativeLayout rlytWeatherTmp,
      @NonNull FontSizeTextView textTopTips, @NonNull FontSizeTextView tvLeftSkyconDesc,
      @NonNull QjFontTextView tvLeftWendu, @NonNull FontSizeTextView tvRightSkyconDesc,
      @NonNull QjFontTextView tvRightWendu, @NonNull LinearLayout tvWeatherLy) {
    this.rootView = rootView;
    this.ivLeftArrow = ivLeftArrow;
    this.ivLeftSkycon = ivLeftSkycon;
    this.ivLeftTips = ivLeftTips;
    this.ivRightArrow = ivRightArrow;
    this.ivRightSkycon = ivRightSkycon;
    this.ivRightTips = ivRightTips;
    this.rlytWeatherTmp = rlytWeatherTmp;
    this.textTopTips = textTopTips;
    this.tvLeftSkyconDesc = tvLeftSkyconDesc;
    this.tvLeftWendu = tvLeftWendu;
    this.tvRightSkyconDesc = tvRightSkyconDesc;
    this.tvRightWendu = tvRightWendu;
    this.tvWeatherLy = tvWeatherLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjNewWeatherDetailTop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjNewWeatherDetailTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params. Attaching
    // afterwards keeps the returned view as the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.qj_new_weather_detail_top2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjNewWeatherDetailTop2Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id naming that
    // view. Lookups run in field order and stop at the first miss, so views after it are never
    // checked and only one missing id is reported per failure.
    missingId: {
      id = R.id.iv_left_arrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_left_skycon;
      ImageView ivLeftSkycon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftSkycon == null) {
        break missingId;
      }

      id = R.id.iv_left_tips;
      TextView ivLeftTips = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTips == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_skycon;
      ImageView ivRightSkycon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSkycon == null) {
        break missingId;
      }

      id = R.id.iv_right_tips;
      TextView ivRightTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTips == null) {
        break missingId;
      }

      id = R.id.rlyt_weather_tmp;
      RelativeLayout rlytWeatherTmp = ViewBindings.findChildViewById(rootView, id);
      if (rlytWeatherTmp == null) {
        break missingId;
      }

      id = R.id.text_top_tips;
      FontSizeTextView textTopTips = ViewBindings.findChildViewById(rootView, id);
      if (textTopTips == null) {
        break missingId;
      }

      id = R.id.tv_left_skycon_desc;
      FontSizeTextView tvLeftSkyconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSkyconDesc == null) {
        break missingId;
      }

      id = R.id.tv_left_wendu;
      QjFontTextView tvLeftWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftWendu == null) {
        break missingId;
      }

      id = R.id.tv_right_skycon_desc;
      FontSizeTextView tvRightSkyconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSkyconDesc == null) {
        break missingId;
      }

      id = R.id.tv_right_wendu;
      QjFontTextView tvRightWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvRightWendu == null) {
        break missingId;
      }

      id = R.id.tv_weather_ly;
      LinearLayout tvWeatherLy = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherLy == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root must be a ConstraintLayout, or
      // this cast throws a ClassCastException instead of the NullPointerException below.
      return new QjNewWeatherDetailTop2Binding((ConstraintLayout) rootView, ivLeftArrow,
          ivLeftSkycon, ivLeftTips, ivRightArrow, ivRightSkycon, ivRightTips, rlytWeatherTmp,
          textTopTips, tvLeftSkyconDesc, tvLeftWendu, tvRightSkyconDesc, tvRightWendu, tvWeatherLy);
    }
    // Converts the failing id into its full resource name so the exception identifies the exact
    // view absent from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
