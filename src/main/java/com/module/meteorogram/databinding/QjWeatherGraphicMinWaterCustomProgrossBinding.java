/*
 * Holds typed references to the two children of a RelativeLayout progress row: a custom time strip
 * and a SeekBar. inflate builds the layout and passes its root to bind, which looks up each child
 * by id and throws if either is absent.
 */
package com.module.meteorogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.module.meteorogram.widget.QjMinWaterTimeLayout;

import unnamed.StringDecoder;

public final class QjWeatherGraphicMinWaterCustomProgrossBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QjMinWaterTimeLayout minWaterTimeView;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Private, so instances come only from bind after both lookups have succeeded.
   */
  private QjWeatherGraphicMinWaterCustomProgrossBinding(@NonNull RelativeLayout rootView,
      @NonNull QjMinWaterTimeLayout minWaterTimeView, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.minWaterTimeView = minWaterTimeView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjWeatherGraphicMinWaterCustomProgrossBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjWeatherGraphicMinWaterCustomProgrossBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; when attachToParent is true, the view
    // is attached below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.qj_weather_graphic_min_water_custom_progross, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjWeatherGraphicMinWaterCustomProgrossBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The time view is looked up before the seek bar, so when both are absent the error names
    // min_water_time_view.
    missingId: {
      id = R.id.min_water_time_view;
      QjMinWaterTimeLayout minWaterTimeView = (QjMinWaterTimeLayout) ViewBindings.findChildViewById(rootView, id);
      if (minWaterTimeView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the NullPointerException below.
      return new QjWeatherGraphicMinWaterCustomProgrossBinding((RelativeLayout) rootView,
          minWaterTimeView, seekBar);
    }
    // id still holds the lookup that failed; its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
