/*
 * View binding of a layout with three text views: air quality and the high and low temperatures.
 * inflate inflates without attaching, adds the root to the parent only when attachToParent is
 * true, and passes it to bind. bind looks up the three children by id, throws NullPointerException
 * with the missing id's resource name, and casts the root to ConstraintLayout.
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

/** The view binding of layout qj_weatherlist_view (its views by id). */
public final class QjWeatherlistViewBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView airQuality;

  @NonNull
  public final android.widget.TextView highTemp;

  @NonNull
  public final android.widget.TextView lowTemp;

  private QjWeatherlistViewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView airQuality, android.widget.TextView highTemp, android.widget.TextView lowTemp) {
    this.rootView = rootView;
    this.airQuality = airQuality;
    this.highTemp = highTemp;
    this.lowTemp = lowTemp;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjWeatherlistViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjWeatherlistViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps attaching out of the inflater, so the flag alone decides the addView below.
    View root = inflater.inflate(R.layout.qj_weatherlist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjWeatherlistViewBinding bind(@NonNull View rootView) {
    // Lookups run in the order air_quality, high_temp, low_temp; the first one absent from the
    // layout is the one reported.
    android.widget.TextView airQuality = ViewBindings.findChildViewById(rootView, R.id.air_quality);
    if (airQuality == null) throw new NullPointerException(rootView.getResources().getResourceName(R.id.air_quality));
    android.widget.TextView highTemp = ViewBindings.findChildViewById(rootView, R.id.high_temp);
    if (highTemp == null) throw new NullPointerException(rootView.getResources().getResourceName(R.id.high_temp));
    android.widget.TextView lowTemp = ViewBindings.findChildViewById(rootView, R.id.low_temp);
    if (lowTemp == null) throw new NullPointerException(rootView.getResources().getResourceName(R.id.low_temp));
    // Throws ClassCastException unless the layout's root is a ConstraintLayout.
    return new QjWeatherlistViewBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, airQuality, highTemp, lowTemp);
  }
}
