/*
 * Binds the 24-hour item layout: a FrameLayout root holding a dashed line, a content LinearLayout,
 * a description, an icon, a temperature, a time, a wind direction, a wind level and a plain View.
 * bind looks up nine children in a fixed order inside a labeled block. It updates id before each
 * lookup, so a failed lookup leaves the missing id behind for the exception built after the block.
 * The root is not looked up at all; it is cast and passed twice, once as rootView and once as
 * itemHoursRootview.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.widget.QjDashLineView;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjqjVideoHour24ViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QjDashLineView dashLine;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final QjMarqueeTextView itemHoursDesc;

  @NonNull
  public final ImageView itemHoursIcon;

  @NonNull
  public final FrameLayout itemHoursRootview;

  @NonNull
  public final QjFontTextView itemHoursTempe;

  @NonNull
  public final QjFontTextView itemHoursTime;

  @NonNull
  public final QjMarqueeTextView itemHoursWindDirection;

  @NonNull
  public final QjFontTextView itemHoursWindLevel;

  /**
   * Typed as plain View, so the view with id view may be of any class.
   */
  @NonNull
  public final View view;

  private QjqjVideoHour24ViewBinding(@NonNull FrameLayout rootView,
      @NonNull QjDashLineView dashLine, @NonNull LinearLayout itemContent,
      @NonNull QjMarqueeTextView itemHoursDesc, @NonNull ImageView itemHoursIcon,
      @NonNull FrameLayout itemHoursRootview, @NonNull QjFontTextView itemHoursTempe,
      @NonNull QjFontTextView itemHoursTime, @NonNull QjMarqueeTextView itemHoursWindDirection,
      @NonNull QjFontTextView itemHoursWindLevel, @NonNull View view) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.itemContent = itemContent;
    this.itemHoursDesc = itemHoursDesc;
    this.itemHoursIcon = itemHoursIcon;
    this.itemHoursRootview = itemHoursRootview;
    this.itemHoursTempe = itemHoursTempe;
    this.itemHoursTime = itemHoursTime;
    this.itemHoursWindDirection = itemHoursWindDirection;
    this.itemHoursWindLevel = itemHoursWindLevel;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjqjVideoHour24ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjqjVideoHour24ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qjqj_video_hour24_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjqjVideoHour24ViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: the
      // first one in this sequence wins.
      id = R.id.dash_line;
      QjDashLineView dashLine = (QjDashLineView) ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.item_content;
      LinearLayout itemContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_hours_desc;
      QjMarqueeTextView itemHoursDesc = (QjMarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHoursDesc == null) {
        break missingId;
      }

      id = R.id.item_hours_icon;
      ImageView itemHoursIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemHoursIcon == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is taken by a cast instead of
      // a lookup. This step sets no id and can fail only with ClassCastException.
      FrameLayout itemHoursRootview = (FrameLayout) rootView;

      id = R.id.item_hours_tempe;
      QjFontTextView itemHoursTempe = (QjFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTempe == null) {
        break missingId;
      }

      id = R.id.item_hours_time;
      QjFontTextView itemHoursTime = (QjFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTime == null) {
        break missingId;
      }

      id = R.id.item_hours_wind_direction;
      QjMarqueeTextView itemHoursWindDirection = (QjMarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHoursWindDirection == null) {
        break missingId;
      }

      id = R.id.item_hours_wind_level;
      QjFontTextView itemHoursWindLevel = (QjFontTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemHoursWindLevel == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied here, so this lookup fails only when no descendant has the id.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Passing itemHoursRootview twice means getRoot and the itemHoursRootview field return the
      // same FrameLayout.
      return new QjqjVideoHour24ViewBinding(itemHoursRootview, dashLine, itemContent,
          itemHoursDesc, itemHoursIcon, itemHoursRootview, itemHoursTempe, itemHoursTime,
          itemHoursWindDirection, itemHoursWindLevel, view);
    }
    // If, say, the first eight lookups succeed and view is absent, id equals R.id.view and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decrypt(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
