/*
 * Binds the qj_item_calendar_empty layout, a FrameLayout root wrapping one LinearLayout child
 * named layoutItemCalendar. inflate builds the views and calls bind, which looks up that single
 * child by id and throws if it is missing. Unlike the day-cell bindings, layoutItemCalendar here
 * is a child, distinct from the root that getRoot returns.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjItemCalendarEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutItemCalendar;

  private QjItemCalendarEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutItemCalendar) {
    this.rootView = rootView;
    this.layoutItemCalendar = layoutItemCalendar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemCalendarEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent is required whenever attachToParent is true, since the root is added with addView
   * after inflation.
   */
  @NonNull
  public static QjItemCalendarEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_item_calendar_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemCalendarEmptyBinding bind(@NonNull View rootView) {
    // With a single lookup, a break always means layout_item_calendar is missing, and that name
    // ends up in the message.
    int id;
    missingId: {
      id = R.id.layout_item_calendar;
      LinearLayout layoutItemCalendar = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemCalendar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a layout with any other root type throws
      // ClassCastException.
      return new QjItemCalendarEmptyBinding((FrameLayout) rootView, layoutItemCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
