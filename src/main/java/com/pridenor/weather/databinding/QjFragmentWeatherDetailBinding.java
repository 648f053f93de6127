/*
 * Wraps the qj_fragment_weather_detail layout, whose root is a FrameLayout. inflate builds the
 * tree and passes it to bind, which finds three children by id and uses the root itself as
 * layoutRootView. A missing id ends in a NullPointerException naming it, so every field of a built
 * instance is non-null.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.pridenor.weather.widget.QjDay45AdView;

import unnamed.StringDecoder;

public final class QjFragmentWeatherDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatAdLayout floatingRightLlyt;

  @NonNull
  public final FrameLayout layoutRootView;

  @NonNull
  public final QjDay45AdView layoutWeatherMock;

  @NonNull
  public final ParentRecyclerView weatherDetailRecyclerView;

  private QjFragmentWeatherDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FloatAdLayout floatingRightLlyt, @NonNull FrameLayout layoutRootView,
      @NonNull QjDay45AdView layoutWeatherMock,
      @NonNull ParentRecyclerView weatherDetailRecyclerView) {
    this.rootView = rootView;
    this.floatingRightLlyt = floatingRightLlyt;
    this.layoutRootView = layoutRootView;
    this.layoutWeatherMock = layoutWeatherMock;
    this.weatherDetailRecyclerView = weatherDetailRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentWeatherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take layout params from it without
    // being attached; when attachToParent is true, the explicit addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.qj_fragment_weather_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentWeatherDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The floating layout is checked before the mock and recycler views. If several are absent,
    // only the first one in this order is reported.
    missingId: {
      id = R.id.floating_right_llyt;
      FloatAdLayout floatingRightLlyt = ViewBindings.findChildViewById(rootView, id);
      if (floatingRightLlyt == null) {
        break missingId;
      }

      // The root is cast, not searched for, because findChildViewById only looks below rootView. A
      // root that is not a FrameLayout fails with ClassCastException.
      FrameLayout layoutRootView = (FrameLayout) rootView;

      id = R.id.layout_weather_mock;
      QjDay45AdView layoutWeatherMock = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherMock == null) {
        break missingId;
      }

      id = R.id.weather_detail_recycler_view;
      ParentRecyclerView weatherDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weatherDetailRecyclerView == null) {
        break missingId;
      }

      return new QjFragmentWeatherDetailBinding((FrameLayout) rootView, floatingRightLlyt,
          layoutRootView, layoutWeatherMock, weatherDetailRecyclerView);
    }
    // id still holds the last id tried, which is the one that came back null. Its resource name is
    // appended to the decoded prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
