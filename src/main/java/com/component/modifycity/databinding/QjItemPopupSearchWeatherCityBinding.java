/*
 * Wraps a popup city row, a RelativeLayout holding a TextView and a separator view, as typed
 * fields. The inflate methods inflate the row layout and hand it to bind, which looks up tvCity
 * and then vLine, and throws a NullPointerException naming the first id not found.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;

import unnamed.StringDecoder;

public final class QjItemPopupSearchWeatherCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final View vLine;

  private QjItemPopupSearchWeatherCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCity, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemPopupSearchWeatherCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemPopupSearchWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attachment is left to addView, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.qj_item_popup_search_weather_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemPopupSearchWeatherCityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the code after the block can name whichever view
    // broke out.
    missingId: {
      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new QjItemPopupSearchWeatherCityBinding((RelativeLayout) rootView, tvCity, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
