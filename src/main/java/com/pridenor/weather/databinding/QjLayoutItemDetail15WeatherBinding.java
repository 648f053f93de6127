/*
 * Binds the qj_layout_item_detail15_weather layout. Its two children are exposed as nested binding
 * objects rather than as raw views. bind finds each child's root view by id and passes it to that
 * binding class's own bind method. The instance is built only after both nested bindings exist.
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

import unnamed.StringDecoder;

public final class QjLayoutItemDetail15WeatherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This nested binding wraps the child view whose id is layout_weather_top.
   */
  @NonNull
  public final QjNewWeatherDetailTop2Binding layoutWeatherTop;

  @NonNull
  public final QjItemDetailDays15WeatherDetailsViewBinding weathDetailDetailsview;

  private QjLayoutItemDetail15WeatherBinding(@NonNull FrameLayout rootView,
      @NonNull QjNewWeatherDetailTop2Binding layoutWeatherTop,
      @NonNull QjItemDetailDays15WeatherDetailsViewBinding weathDetailDetailsview) {
    this.rootView = rootView;
    this.layoutWeatherTop = layoutWeatherTop;
    this.weathDetailDetailsview = weathDetailDetailsview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemDetail15WeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemDetail15WeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The addView below does, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_layout_item_detail15_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemDetail15WeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_weather_top;
      View layoutWeatherTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherTop == null) {
        break missingId;
      }
      // The nested bind runs before weath_detail_detailsview is looked up, so any exception it
      // throws propagates out of this method first.
      QjNewWeatherDetailTop2Binding binding_layoutWeatherTop = QjNewWeatherDetailTop2Binding.bind(layoutWeatherTop);

      id = R.id.weath_detail_detailsview;
      View weathDetailDetailsview = ViewBindings.findChildViewById(rootView, id);
      if (weathDetailDetailsview == null) {
        break missingId;
      }
      // The second nested binding is built only once its root view has been found.
      QjItemDetailDays15WeatherDetailsViewBinding binding_weathDetailDetailsview = QjItemDetailDays15WeatherDetailsViewBinding.bind(weathDetailDetailsview);

      return new QjLayoutItemDetail15WeatherBinding((FrameLayout) rootView,
          binding_layoutWeatherTop, binding_weathDetailDetailsview);
    }
    // Only the two ids looked up directly in this method reach this message. Exceptions thrown by
    // the nested bind calls leave the method before this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
