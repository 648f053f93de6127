/*
 * Binds the qj_item_calendar_days layout, one calendar cell with a weather icon, a date TextView
 * and a MarqueeTextView status, to typed fields. inflate creates the views and calls bind. bind
 * finds the three children by id and passes them to the private constructor; if any one is
 * missing, bind throws. The root LinearLayout is also exposed as layoutItemCalendar.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.marquee.MarqueeTextView;

import unnamed.StringDecoder;

public final class QjItemCalendarDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIconWeather;

  @NonNull
  public final LinearLayout layoutItemCalendar;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final MarqueeTextView textWeatherStatus;

  private QjItemCalendarDaysBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIconWeather, @NonNull LinearLayout layoutItemCalendar,
      @NonNull TextView textDate, @NonNull MarqueeTextView textWeatherStatus) {
    this.rootView = rootView;
    this.imageIconWeather = imageIconWeather;
    this.layoutItemCalendar = layoutItemCalendar;
    this.textDate = textDate;
    this.textWeatherStatus = textWeatherStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemCalendarDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params but attaches only through addView, so attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static QjItemCalendarDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_item_calendar_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemCalendarDaysBinding bind(@NonNull View rootView) {
    // Lookups run in the order icon, date, status. id keeps the last id tried, so the thrown
    // message names the first view that is missing.
    int id;
    missingId: {
      id = R.id.image_icon_weather;
      ImageView imageIconWeather = ViewBindings.findChildViewById(rootView, id);
      if (imageIconWeather == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for; this throws ClassCastException if the
      // layout's root is not a LinearLayout.
      LinearLayout layoutItemCalendar = (LinearLayout) rootView;

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_weather_status;
      MarqueeTextView textWeatherStatus = ViewBindings.findChildViewById(rootView, id);
      if (textWeatherStatus == null) {
        break missingId;
      }

      return new QjItemCalendarDaysBinding((LinearLayout) rootView, imageIconWeather,
          layoutItemCalendar, textDate, textWeatherStatus);
    }
    // Reached only through a break. getResourceName turns the int id into its readable resource
    // name, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
