/*
 * Binds the qj_item_calendar_days_new layout, a calendar cell with a weather icon, a date and a
 * textWater TextView, whose root is a RelativeLayout. inflate builds the views and calls bind.
 * bind finds the three children by id and passes them to the private constructor; if any is
 * missing, bind throws. layoutItemCalendar is the same object as the root returned by getRoot.
 */
package com.module.fortyfivedays.databinding;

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

public final class QjItemCalendarDaysNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIconWeather;

  @NonNull
  public final RelativeLayout layoutItemCalendar;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textWater;

  private QjItemCalendarDaysNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageIconWeather, @NonNull RelativeLayout layoutItemCalendar,
      @NonNull TextView textDate, @NonNull TextView textWater) {
    this.rootView = rootView;
    this.imageIconWeather = imageIconWeather;
    this.layoutItemCalendar = layoutItemCalendar;
    this.textDate = textDate;
    this.textWater = textWater;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemCalendarDaysNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; otherwise the root is added to parent
   * only after inflation.
   */
  @NonNull
  public static QjItemCalendarDaysNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_item_calendar_days_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemCalendarDaysNewBinding bind(@NonNull View rootView) {
    // Lookups run in the order icon, date, water. id holds the last one tried, so the error names
    // the first view that is absent.
    int id;
    missingId: {
      id = R.id.image_icon_weather;
      ImageView imageIconWeather = ViewBindings.findChildViewById(rootView, id);
      if (imageIconWeather == null) {
        break missingId;
      }

      // Cast of the root, not a search; a layout whose root is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout layoutItemCalendar = (RelativeLayout) rootView;

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_water;
      TextView textWater = ViewBindings.findChildViewById(rootView, id);
      if (textWater == null) {
        break missingId;
      }

      return new QjItemCalendarDaysNewBinding((RelativeLayout) rootView, imageIconWeather,
          layoutItemCalendar, textDate, textWater);
    }
    // Only a break reaches this point. The numeric id is turned into its resource name so the
    // exception shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
