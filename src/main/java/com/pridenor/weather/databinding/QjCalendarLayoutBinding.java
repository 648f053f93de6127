/*
 * Binds a calendar card layout rooted in a ConstraintLayout to typed fields: two image views, five
 * text views, and the root again as clCalendarContainer. The inflate overloads create the view
 * tree and hand it to bind. bind resolves the seven children in a fixed order and constructs the
 * binding only after all are found. The first absent child stops binding with a
 * NullPointerException naming its id, and the remaining lookups are not attempted.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCalendarContainer;

  @NonNull
  public final ImageView ivChineseCalendar;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJiText;

  @NonNull
  public final TextView tvNlDate;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvYiText;

  private QjCalendarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCalendarContainer, @NonNull ImageView ivChineseCalendar,
      @NonNull ImageView ivEnter, @NonNull TextView tvJi, @NonNull TextView tvJiText,
      @NonNull TextView tvNlDate, @NonNull TextView tvYi, @NonNull TextView tvYiText) {
    this.rootView = rootView;
    this.clCalendarContainer = clCalendarContainer;
    this.ivChineseCalendar = ivChineseCalendar;
    this.ivEnter = ivEnter;
    this.tvJi = tvJi;
    this.tvJiText = tvJiText;
    this.tvNlDate = tvNlDate;
    this.tvYi = tvYi;
    this.tvYiText = tvYiText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without attaching.
    // Attaching happens through addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qj_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjCalendarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clCalendarContainer aliases the root rather than being looked up. Because this cast runs
      // before any lookup, a root of another type throws ClassCastException even when child ids
      // are also missing.
      ConstraintLayout clCalendarContainer = (ConstraintLayout) rootView;

      // Each step sets id before searching, so a break reaches the throw with the failing id. For
      // example, if every view through tv_nl_date exists but tv_yi does not, the message names
      // R.id.tv_yi.
      id = R.id.iv_chinese_calendar;
      ImageView ivChineseCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivChineseCalendar == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_ji_text;
      TextView tvJiText = ViewBindings.findChildViewById(rootView, id);
      if (tvJiText == null) {
        break missingId;
      }

      id = R.id.tv_nl_date;
      TextView tvNlDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNlDate == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tv_yi_text;
      TextView tvYiText = ViewBindings.findChildViewById(rootView, id);
      if (tvYiText == null) {
        break missingId;
      }

      return new QjCalendarLayoutBinding((ConstraintLayout) rootView, clCalendarContainer,
          ivChineseCalendar, ivEnter, tvJi, tvJiText, tvNlDate, tvYi, tvYiText);
    }
    String missingId = StringDecoder.decode(new byte[] {},
        new byte[] {});
    // The message is the decoded prefix followed by the resource name of id, in package:type/entry
    // form.
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
