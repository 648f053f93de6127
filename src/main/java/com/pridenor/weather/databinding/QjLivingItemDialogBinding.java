/*
 * Wraps the inflated qj_living_item_dialog layout, exposing its RelativeLayout root, one ImageView
 * and six TextViews as final fields. inflate loads the layout and delegates to bind. bind looks up
 * each child by id in a fixed order and builds the holder only after all seven are found. The
 * first absent id stops the lookups and becomes part of a NullPointerException, so a holder never
 * carries a null field.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjLivingItemDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconLiving;

  @NonNull
  public final TextView livingItemDialogBrief;

  @NonNull
  public final TextView livingItemDialogName;

  @NonNull
  public final TextView livingItemDialogOk;

  @NonNull
  public final TextView livingItemDialogTips;

  @NonNull
  public final TextView livingItemDialogWeather;

  @NonNull
  public final TextView textTemperatureTips;

  /**
   * The constructor is private, so instances come only from bind, after every child has been
   * checked to be non-null.
   */
  private QjLivingItemDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconLiving, @NonNull TextView livingItemDialogBrief,
      @NonNull TextView livingItemDialogName, @NonNull TextView livingItemDialogOk,
      @NonNull TextView livingItemDialogTips, @NonNull TextView livingItemDialogWeather,
      @NonNull TextView textTemperatureTips) {
    this.rootView = rootView;
    this.iconLiving = iconLiving;
    this.livingItemDialogBrief = livingItemDialogBrief;
    this.livingItemDialogName = livingItemDialogName;
    this.livingItemDialogOk = livingItemDialogOk;
    this.livingItemDialogTips = livingItemDialogTips;
    this.livingItemDialogWeather = livingItemDialogWeather;
    this.textTemperatureTips = textTemperatureTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLivingItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLivingItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent but not attached by the inflater. That keeps the
    // parent's layout parameters and leaves attachment to the optional addView.
    View root = inflater.inflate(R.layout.qj_living_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLivingItemDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and a null result breaks out of this labeled
    // block. Control then skips the return and reaches the throw with id still set to the failing
    // view's id.
    missingId: {
      id = R.id.icon_living;
      ImageView iconLiving = ViewBindings.findChildViewById(rootView, id);
      if (iconLiving == null) {
        break missingId;
      }

      // Lookups run in declaration order and stop at the first miss. For example, if both
      // living_item_dialog_brief and living_item_dialog_ok were absent, only brief would be
      // reported. The views after it would never be searched.
      id = R.id.living_item_dialog_brief;
      TextView livingItemDialogBrief = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDialogBrief == null) {
        break missingId;
      }

      id = R.id.living_item_dialog_name;
      TextView livingItemDialogName = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDialogName == null) {
        break missingId;
      }

      id = R.id.living_item_dialog_ok;
      TextView livingItemDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDialogOk == null) {
        break missingId;
      }

      id = R.id.living_item_dialog_tips;
      TextView livingItemDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDialogTips == null) {
        break missingId;
      }

      id = R.id.living_item_dialog_weather;
      TextView livingItemDialogWeather = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDialogWeather == null) {
        break missingId;
      }

      id = R.id.text_temperature_tips;
      TextView textTemperatureTips = ViewBindings.findChildViewById(rootView, id);
      if (textTemperatureTips == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The root is cast to RelativeLayout,
      // which throws ClassCastException if the layout's top element has another type.
      return new QjLivingItemDialogBinding((RelativeLayout) rootView, iconLiving,
          livingItemDialogBrief, livingItemDialogName, livingItemDialogOk, livingItemDialogTips,
          livingItemDialogWeather, textTemperatureTips);
    }
    // Worked case: if living_item_dialog_name is missing, id holds R.id.living_item_dialog_name
    // here. getResourceName then yields a name ending in id/living_item_dialog_name, which is
    // appended to the decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
