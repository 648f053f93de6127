/*
 * Holds typed references to the views of the qj_item_home_24hour_view layout, whose root is a
 * LinearLayout. The inflate methods inflate that layout and pass the result to bind. bind looks up
 * each required child by id in a fixed order and either builds the binding or throws, naming the
 * first id that was not found. The fields are set once in the private constructor, so callers
 * reach each child through them instead of repeated findViewById calls.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjItemHome24hourViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTextlineAd;

  @NonNull
  public final RecyclerViewAtViewPager2 itemHomeHour24Recyclerview;

  @NonNull
  public final LinearLayout itemHomeHour24Root;

  @NonNull
  public final QjFontTextView itemHomeHour24Sunrise;

  @NonNull
  public final QjFontTextView itemHomeHour24Sunset;

  @NonNull
  public final TextView itemHomeHour24Title;

  private QjItemHome24hourViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTextlineAd, @NonNull RecyclerViewAtViewPager2 itemHomeHour24Recyclerview,
      @NonNull LinearLayout itemHomeHour24Root, @NonNull QjFontTextView itemHomeHour24Sunrise,
      @NonNull QjFontTextView itemHomeHour24Sunset, @NonNull TextView itemHomeHour24Title) {
    this.rootView = rootView;
    this.flTextlineAd = flTextlineAd;
    this.itemHomeHour24Recyclerview = itemHomeHour24Recyclerview;
    this.itemHomeHour24Root = itemHomeHour24Root;
    this.itemHomeHour24Sunrise = itemHomeHour24Sunrise;
    this.itemHomeHour24Sunset = itemHomeHour24Sunset;
    this.itemHomeHour24Title = itemHomeHour24Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHome24hourViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHome24hourViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving attachment to the addView below. parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.qj_item_home_24hour_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHome24hourViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.fl_textline_ad;
      FrameLayout flTextlineAd = ViewBindings.findChildViewById(rootView, id);
      if (flTextlineAd == null) {
        break missingId;
      }

      id = R.id.item_home_hour24_recyclerview;
      RecyclerViewAtViewPager2 itemHomeHour24Recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHour24Recyclerview == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, not the root itself, so the root is bound
      // by a cast instead. The cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout itemHomeHour24Root = (LinearLayout) rootView;

      id = R.id.item_home_hour24_sunrise;
      QjFontTextView itemHomeHour24Sunrise = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHour24Sunrise == null) {
        break missingId;
      }

      id = R.id.item_home_hour24_sunset;
      QjFontTextView itemHomeHour24Sunset = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHour24Sunset == null) {
        break missingId;
      }

      id = R.id.item_home_hour24_title;
      TextView itemHomeHour24Title = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHour24Title == null) {
        break missingId;
      }

      return new QjItemHome24hourViewBinding((LinearLayout) rootView, flTextlineAd,
          itemHomeHour24Recyclerview, itemHomeHour24Root, itemHomeHour24Sunrise, itemHomeHour24Sunset,
          itemHomeHour24Title);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null. For
    // example, a layout without the sunset view reports the full resource name of
    // item_home_hour24_sunset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
