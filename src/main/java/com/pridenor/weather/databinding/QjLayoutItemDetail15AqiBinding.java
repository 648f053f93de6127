/*
 * Binds the qj_layout_item_detail15_aqi layout: a FrameLayout root containing a RelativeLayout and
 * a QjAirQualityItemView. The inflate overloads inflate the layout and hand the root to bind. bind
 * exposes the root a second time as layoutRootView and resolves the two children in order. It
 * throws with the missing view's resource name if either child is absent.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import unnamed.StringDecoder;

public final class QjLayoutItemDetail15AqiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This refers to the same view as rootView, since bind sets both from the one cast root.
   */
  @NonNull
  public final FrameLayout layoutRootView;

  @NonNull
  public final RelativeLayout rlFirstGuideLayout;

  @NonNull
  public final QjAirQualityItemView viewAirQuality;

  private QjLayoutItemDetail15AqiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutRootView, @NonNull RelativeLayout rlFirstGuideLayout,
      @NonNull QjAirQualityItemView viewAirQuality) {
    this.rootView = rootView;
    this.layoutRootView = layoutRootView;
    this.rlFirstGuideLayout = rlFirstGuideLayout;
    this.viewAirQuality = viewAirQuality;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemDetail15AqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemDetail15AqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so passing a null parent together with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.qj_layout_item_detail15_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemDetail15AqiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException rather than with the missing-view message.
      FrameLayout layoutRootView = (FrameLayout) rootView;

      id = R.id.rl_first_guide_layout;
      RelativeLayout rlFirstGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstGuideLayout == null) {
        break missingId;
      }

      // This is reached only after rl_first_guide_layout is found. If both views are missing, the
      // exception names rl_first_guide_layout.
      id = R.id.view_air_quality;
      QjAirQualityItemView viewAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (viewAirQuality == null) {
        break missingId;
      }

      return new QjLayoutItemDetail15AqiBinding((FrameLayout) rootView, layoutRootView,
          rlFirstGuideLayout, viewAirQuality);
    }
    // id still holds the lookup that failed, and its full resource name is appended to the decoded
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
