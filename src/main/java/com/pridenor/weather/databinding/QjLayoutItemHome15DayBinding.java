/*
 * Binds the views of the qj_layout_item_home_15_day layout so callers can reach them through typed
 * fields instead of repeated id lookups. The inflate overloads build the view tree and hand its
 * root to bind. bind finds each of the thirteen required child views by id, then passes them and
 * the root to the private constructor. If any view is absent, bind throws and names the missing
 * id, so no binding ever holds a null field.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;

import unnamed.StringDecoder;

public final class QjLayoutItemHome15DayBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. Its RelativeLayout type is guaranteed only by the
   * cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clTrend;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final ConstraintLayout ll15day;

  @NonNull
  public final LinearLayout llyt15day;

  @NonNull
  public final LinearLayout rl15Day;

  @NonNull
  public final RecyclerViewAtViewPager2 rv15Day;

  @NonNull
  public final TextView tvRainTrend;

  @NonNull
  public final TextView tvTempTrend;

  @NonNull
  public final FrameLayout zanContainer;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private QjLayoutItemHome15DayBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull ConstraintLayout clTrend, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull Guideline gl3, @NonNull Guideline gl4, @NonNull ConstraintLayout ll15day,
      @NonNull LinearLayout llyt15day, @NonNull LinearLayout rl15Day,
      @NonNull RecyclerViewAtViewPager2 rv15Day, @NonNull TextView tvRainTrend,
      @NonNull TextView tvTempTrend, @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clTrend = clTrend;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.ll15day = ll15day;
    this.llyt15day = llyt15day;
    this.rl15Day = rl15Day;
    this.rv15Day = rv15Day;
    this.tvRainTrend = tvRainTrend;
    this.tvTempTrend = tvTempTrend;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemHome15DayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHome15DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so inflate returns the layout's own root rather
    // than the parent. The parent is still used to build matching layout params. Adding the root
    // by hand afterwards keeps that root as the one passed to bind.
    View root = inflater.inflate(R.layout.qj_layout_item_home_15_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemHome15DayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each step stores its id in id before searching, so a break out of this block reaches the
    // error path knowing which lookup failed. The order sets which missing view is reported: if
    // both gl2 and tvRainTrend are absent, gl2 is named.
    missingId: {
      id = R.id.bottom;
      // ViewBindings.findChildViewById searches below rootView for a view with this id and yields
      // null when none exists.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clTrend;
      ConstraintLayout clTrend = ViewBindings.findChildViewById(rootView, id);
      if (clTrend == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.ll15day;
      ConstraintLayout ll15day = ViewBindings.findChildViewById(rootView, id);
      if (ll15day == null) {
        break missingId;
      }

      id = R.id.llyt_15day;
      LinearLayout llyt15day = ViewBindings.findChildViewById(rootView, id);
      if (llyt15day == null) {
        break missingId;
      }

      id = R.id.rl15Day;
      LinearLayout rl15Day = ViewBindings.findChildViewById(rootView, id);
      if (rl15Day == null) {
        break missingId;
      }

      id = R.id.rv15Day;
      RecyclerViewAtViewPager2 rv15Day = ViewBindings.findChildViewById(rootView, id);
      if (rv15Day == null) {
        break missingId;
      }

      id = R.id.tvRainTrend;
      TextView tvRainTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvRainTrend == null) {
        break missingId;
      }

      id = R.id.tvTempTrend;
      TextView tvTempTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTrend == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. Casting the root throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new QjLayoutItemHome15DayBinding((RelativeLayout) rootView, bottom, clTrend, gl1, gl2,
          gl3, gl4, ll15day, llyt15day, rl15Day, rv15Day, tvRainTrend, tvTempTrend, zanContainer);
    }
    // Turns the numeric id of the failed lookup into its resource name for the error message.
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a prefix from StringDecoder.decode followed by the resource name. The
    // NullPointerException reports a layout that lacks a view this binding requires.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
