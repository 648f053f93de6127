/*
 * Binds the qj_item_home_3days_view layout, rooted at a FrameLayout, to final typed view fields.
 * Either inflate overload inflates the layout and delegates to bind. bind resolves seven children
 * by id one after another and throws on the first absent one. The constructor is private and
 * called only from bind after every check, so a constructed binding never holds a null view. The
 * root is exposed twice, through getRoot and through itemViewRoot.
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
import com.comm.common_res.view.FontSizeTextView;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.widget.QjFontTextView;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;

public final class QjItemHome3daysViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final QjMarqueeTextView itemHoursDesc;

  @NonNull
  public final ImageView itemHoursIcon;

  @NonNull
  public final QjFontTextView itemHoursTempe;

  @NonNull
  public final FontSizeTextView itemHoursTime;

  @NonNull
  public final FrameLayout itemViewRoot;

  @NonNull
  public final QjRadiusTextView textAirQuality;

  /**
   * Declared as a plain View, so any view type carrying the viewDivider id satisfies the lookup.
   */
  @NonNull
  public final View viewDivider;

  private QjItemHome3daysViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout itemContent, @NonNull QjMarqueeTextView itemHoursDesc,
      @NonNull ImageView itemHoursIcon, @NonNull QjFontTextView itemHoursTempe,
      @NonNull FontSizeTextView itemHoursTime, @NonNull FrameLayout itemViewRoot,
      @NonNull QjRadiusTextView textAirQuality, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemHoursDesc = itemHoursDesc;
    this.itemHoursIcon = itemHoursIcon;
    this.itemHoursTempe = itemHoursTempe;
    this.itemHoursTime = itemHoursTime;
    this.itemViewRoot = itemViewRoot;
    this.textAirQuality = textAirQuality;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHome3daysViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view tree detached; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHome3daysViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the actual attachment happens in
    // the addView call that follows, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_home_3days_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHome3daysViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.item_content;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_hours_desc;
      QjMarqueeTextView itemHoursDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursDesc == null) {
        break missingId;
      }

      id = R.id.item_hours_icon;
      ImageView itemHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursIcon == null) {
        break missingId;
      }

      id = R.id.item_hours_tempe;
      QjFontTextView itemHoursTempe = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTempe == null) {
        break missingId;
      }

      id = R.id.item_hours_time;
      FontSizeTextView itemHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTime == null) {
        break missingId;
      }

      // Not looked up: the child search skips the root itself, so the root is cast directly. A
      // non-FrameLayout root fails here with ClassCastException, before the two remaining lookups
      // run.
      FrameLayout itemViewRoot = (FrameLayout) rootView;

      id = R.id.textAirQuality;
      QjRadiusTextView textAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (textAirQuality == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // All seven lookups have succeeded at this point. rootView is cast again for the private
      // root field, giving the same object as itemViewRoot.
      return new QjItemHome3daysViewBinding((FrameLayout) rootView, itemContent, itemHoursDesc,
          itemHoursIcon, itemHoursTempe, itemHoursTime, itemViewRoot, textAirQuality, viewDivider);
    }
    // id holds the last id assigned, which is the one that was not found. For example, a layout
    // lacking textAirQuality reports that name even though the five lookups before it passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
