/*
 * Binds the two text views of an info-window layout rooted in a LinearLayout: tvAqiStationLocation
 * and tvAqiStationName. The inflate overloads produce the tree and call bind. bind checks the
 * location view first, then the name view, and builds the instance only when both exist. Otherwise
 * it throws with the missing id's name.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjAqiInfowindowViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAqiStationLocation;

  @NonNull
  public final TextView tvAqiStationName;

  private QjAqiInfowindowViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAqiStationLocation, @NonNull TextView tvAqiStationName) {
    this.rootView = rootView;
    this.tvAqiStationLocation = tvAqiStationLocation;
    this.tvAqiStationName = tvAqiStationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAqiInfowindowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAqiInfowindowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so parent only supplies layout params. addView below performs the
    // attach, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_aqi_infowindow_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAqiInfowindowViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If tv_aqi_station_location is missing, the name lookup never
    // runs and the error reports the location id.
    missingId: {
      id = R.id.tv_aqi_station_location;
      TextView tvAqiStationLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiStationLocation == null) {
        break missingId;
      }

      id = R.id.tv_aqi_station_name;
      TextView tvAqiStationName = ViewBindings.findChildViewById(rootView, id);
      if (tvAqiStationName == null) {
        break missingId;
      }

      return new QjAqiInfowindowViewBinding((LinearLayout) rootView, tvAqiStationLocation,
          tvAqiStationName);
    }
    String missingId = StringDecoder.decode(new byte[] {},
        new byte[] {});
    throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
  }
}
