/*
 * Wraps the qj_item_forty_five_days_calendar_new layout, whose root view is a RecyclerView.
 * inflate builds it and calls bind. bind checks for null, casts the root and stores it in both
 * fields, so getRoot and calendarRecyclerView refer to one object. No child lookups happen, so no
 * missing-id error can arise.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjItemFortyFiveDaysCalendarNewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView calendarRecyclerView;

  private QjItemFortyFiveDaysCalendarNewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView calendarRecyclerView) {
    this.rootView = rootView;
    this.calendarRecyclerView = calendarRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFortyFiveDaysCalendarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is attached by addView
   * after inflation.
   */
  @NonNull
  public static QjItemFortyFiveDaysCalendarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_item_forty_five_days_calendar_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFortyFiveDaysCalendarNewBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException for a null rootView instead of letting the cast pass null
    // through.
    if (rootView == null) {
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
          new byte[]{}));
    }
    RecyclerView calendarRecyclerView = (RecyclerView) rootView;

    // The same RecyclerView fills both constructor slots, because the layout's root and its
    // calendar list are one view.
    return new QjItemFortyFiveDaysCalendarNewBinding(calendarRecyclerView, calendarRecyclerView);
  }
}
