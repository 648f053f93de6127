/*
 * Binds a layout of one image view and three text views to typed fields, so callers reach those
 * views without doing their own lookups. Either inflate method builds the view tree and hands it
 * to bind, or a caller can pass an existing tree straight to bind. bind checks each id in a fixed
 * order and fails at the first one it cannot find.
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

/**
 * Instances come only from bind through the private constructor, so every field is set once and
 * refers to a view inside the tree that getRoot returns.
 */
public final class QjItemDetailDays15WeatherEveydayInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView txtCent;

  @NonNull
  public final TextView txtRight;

  @NonNull
  public final TextView txtTip;

  private QjItemDetailDays15WeatherEveydayInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView txtCent, @NonNull TextView txtRight,
      @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.txtCent = txtCent;
    this.txtRight = txtRight;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydayInfoViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydayInfoViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while false defers
    // attaching to the addView below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.qj_item_detail_days15_weather_eveyday_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDetailDays15WeatherEveydayInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break out of this block leaves it at the first view
    // that was not found.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.txtCent;
      TextView txtCent = ViewBindings.findChildViewById(rootView, id);
      if (txtCent == null) {
        break missingId;
      }

      id = R.id.txtRight;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      id = R.id.txtTip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new QjItemDetailDays15WeatherEveydayInfoViewBinding((ConstraintLayout) rootView, ivIcon,
          txtCent, txtRight, txtTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
