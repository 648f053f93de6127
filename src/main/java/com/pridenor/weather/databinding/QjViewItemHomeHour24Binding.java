/*
 * Binds the child views of the qj_view_item_home_hour_24 layout to typed public fields, so callers
 * reach them without repeated id lookups. Both inflate overloads inflate the layout and end in
 * bind, and a caller holding an already inflated root can call bind directly. bind looks up six
 * required children in a fixed order and builds the object only when every one is found; otherwise
 * it throws an exception whose message ends with the missing view's resource name. Instances are
 * immutable, and getRoot hands back the inflated root.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.marquee.MarqueeTextView;
import com.zalrilor.libary.font.TsFontTextView;

import unnamed.StringDecoder;

public final class QjViewItemHomeHour24Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same RelativeLayout for this field and for the public
   * rootView field, so both always refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final View lineView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TsFontTextView textTemperature;

  @NonNull
  public final MarqueeTextView textWeatherStatus;

  @NonNull
  public final TextView textWind;

  @NonNull
  public final TextView textWindLevel;

  /**
   * Private, so only bind creates instances, and only after all six lookups succeeded.
   */
  private QjViewItemHomeHour24Binding(@NonNull RelativeLayout rootView_, @NonNull View lineView,
      @NonNull RelativeLayout rootView, @NonNull TextView textDate,
      @NonNull TsFontTextView textTemperature, @NonNull MarqueeTextView textWeatherStatus,
      @NonNull TextView textWind, @NonNull TextView textWindLevel) {
    this.rootView_ = rootView_;
    this.lineView = lineView;
    this.rootView = rootView;
    this.textDate = textDate;
    this.textTemperature = textTemperature;
    this.textWeatherStatus = textWeatherStatus;
    this.textWind = textWind;
    this.textWindLevel = textWindLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjViewItemHomeHour24Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewItemHomeHour24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params suited
    // to parent without adding the view; adding happens below only on request. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.qj_view_item_home_hour_24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewItemHomeHour24Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required child view that is missing.
    int id;
    // The order of the checks decides which id is reported. If text_date and text_wind are both
    // absent, the break after the text_date lookup fires first, so the message names text_date.
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout; this cast runs only after
      // line_view was found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_temperature;
      TsFontTextView textTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature == null) {
        break missingId;
      }

      id = R.id.text_weather_status;
      MarqueeTextView textWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherStatus == null) {
        break missingId;
      }

      id = R.id.text_wind;
      TextView textWind = ViewBindings.findChildViewById(rootView, id);
      if (textWind == null) {
        break missingId;
      }

      id = R.id.text_wind_level;
      TextView textWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (textWindLevel == null) {
        break missingId;
      }

      return new QjViewItemHomeHour24Binding((RelativeLayout) rootView, lineView, rootLayout,
          textDate, textTemperature, textWeatherStatus, textWind, textWindLevel);
    }
    // Reached only through a break, so id still holds the first missing view, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
