/*
 * Binds the views of the qj_item_home_45day_weather_new layout to final fields, so callers reach
 * its six named children without repeated id lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when every one is found. The root must be a RelativeLayout, because bind casts it
 * and getRoot returns it. A missing child ends binding with a NullPointerException that carries
 * that id's resource name.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjItemHome45dayWeatherNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clyt45day;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout zanContainer;

  private QjItemHome45dayWeatherNewBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull ConstraintLayout clyt45day, @NonNull FrameLayout container,
      @NonNull LottieAnimationView lottieView, @NonNull TextView title,
      @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clyt45day = clyt45day;
    this.container = container;
    this.lottieView = lottieView;
    this.title = title;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHome45dayWeatherNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root view gets no LayoutParams from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHome45dayWeatherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply LayoutParams without adding the
    // view, so the returned root is the layout itself and not the parent. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.qj_item_home_45day_weather_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHome45dayWeatherNewBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed, and
    // the code after the block turns that id into a resource name.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clyt_45day;
      ConstraintLayout clyt45day = ViewBindings.findChildViewById(rootView, id);
      if (clyt45day == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // Reaching this return means all six lookups succeeded, so every field of the new binding is
      // non-null.
      return new QjItemHome45dayWeatherNewBinding((RelativeLayout) rootView, bottom, clyt45day,
          container, lottieView, title, zanContainer);
    }
    // getResourceName gives the full package:type/entry name of the failing id. For example, a
    // missing title yields a name ending in id/title, which is appended to the decoded message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
