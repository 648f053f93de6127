/*
 * Binds the views of the qj_fragment_appwidget_x1 layout, a LinearLayout root with nine required
 * children, into one object. Both inflate methods inflate the layout and pass its root to bind,
 * and callers with a root that is already inflated can call bind directly. bind looks up each
 * child id in a fixed order and leaves its labelled block at the first one that is absent. A
 * returned binding therefore has every field set, and a missing child raises an exception instead.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjFragmentAppwidgetX1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView currentProgress;

  @NonNull
  public final RelativeLayout dealOne;

  @NonNull
  public final RelativeLayout dealTwo;

  @NonNull
  public final RelativeLayout effectRl;

  @NonNull
  public final ImageView ivShili01;

  @NonNull
  public final LinearLayout lineLayout;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvAddWidget;

  private QjFragmentAppwidgetX1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull TextView currentProgress,
      @NonNull RelativeLayout dealOne, @NonNull RelativeLayout dealTwo,
      @NonNull RelativeLayout effectRl, @NonNull ImageView ivShili01,
      @NonNull LinearLayout lineLayout, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView tvAddWidget) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.currentProgress = currentProgress;
    this.dealOne = dealOne;
    this.dealTwo = dealTwo;
    this.effectRl = effectRl;
    this.ivShili01 = ivShili01;
    this.lineLayout = lineLayout;
    this.seekBar = seekBar;
    this.tvAddWidget = tvAddWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentAppwidgetX1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentAppwidgetX1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but always passing false lets the inflater build layout params for the root
    // from parent without attaching it. Attaching is then done by hand, so bind sees the same root
    // either way. When attachToParent is true, parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.qj_fragment_appwidget_x1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentAppwidgetX1Binding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the missing child; with
    // content_ll present and current_progress absent, id is R.id.current_progress when the block
    // ends.
    int id;
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.current_progress;
      TextView currentProgress = ViewBindings.findChildViewById(rootView, id);
      if (currentProgress == null) {
        break missingId;
      }

      id = R.id.deal_one;
      RelativeLayout dealOne = ViewBindings.findChildViewById(rootView, id);
      if (dealOne == null) {
        break missingId;
      }

      id = R.id.deal_two;
      RelativeLayout dealTwo = ViewBindings.findChildViewById(rootView, id);
      if (dealTwo == null) {
        break missingId;
      }

      id = R.id.effect_rl;
      RelativeLayout effectRl = ViewBindings.findChildViewById(rootView, id);
      if (effectRl == null) {
        break missingId;
      }

      id = R.id.iv_shili01;
      ImageView ivShili01 = ViewBindings.findChildViewById(rootView, id);
      if (ivShili01 == null) {
        break missingId;
      }

      id = R.id.line_layout;
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_add_widget;
      TextView tvAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWidget == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new QjFragmentAppwidgetX1Binding((LinearLayout) rootView, contentLl, currentProgress,
          dealOne, dealTwo, effectRl, ivShili01, lineLayout, seekBar, tvAddWidget);
    }
    // getResourceName turns the int id into its package:type/entry name, which is appended to the
    // decoded text to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
