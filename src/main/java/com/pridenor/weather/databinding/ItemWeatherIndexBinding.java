/*
 * Binds the item_weather_index layout: a selection background, a custom index chart, an icon, four
 * text lines and a LinearLayout content area, all under a root RelativeLayout. The inflate
 * overloads inflate the layout and hand its root to bind. bind searches the eight children in a
 * fixed order, casts the root into rlRoot midway, and either builds the holder or throws naming
 * the first id not found.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.changan.sky.R;
import com.pridenor.weather.business.widget.QjWeatherIndexChartView;

import unnamed.StringDecoder;

public final class ItemWeatherIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View bgSelected;

  /**
   * A project view class, found like the other children; the generic lookup returns it under the
   * declared field type.
   */
  @NonNull
  public final QjWeatherIndexChartView chart;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  /**
   * A LinearLayout looked up by id last; if it is missing, all seven earlier lookups have already
   * succeeded.
   */
  @NonNull
  public final LinearLayout vContent;

  private ItemWeatherIndexBinding(@NonNull RelativeLayout rootView, @NonNull View bgSelected,
      @NonNull QjWeatherIndexChartView chart, @NonNull ImageView ivIcon,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvText4, @NonNull LinearLayout vContent) {
    this.rootView = rootView;
    this.bgSelected = bgSelected;
    this.chart = chart;
    this.ivIcon = ivIcon;
    this.rlRoot = rlRoot;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so its own root is returned; attaching, when asked for, is
    // done by hand on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_weather_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherIndexBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which is then reported.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the absent view; for
    // example, if chart is missing, bgSelected was found, id holds R.id.chart, and ivIcon onward
    // is never searched.
    missingId: {
      id = R.id.bgSelected;
      View bgSelected = ViewBindings.findChildViewById(rootView, id);
      if (bgSelected == null) {
        break missingId;
      }

      id = R.id.chart;
      QjWeatherIndexChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root becomes rlRoot after three lookups have passed, so a missing bgSelected, chart or
      // icon is reported before a wrong root type causes a ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.vContent;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // Reached only with all eight children non-null; rootView and rlRoot are the same
      // RelativeLayout.
      return new ItemWeatherIndexBinding((RelativeLayout) rootView, bgSelected, chart, ivIcon,
          rlRoot, tvText1, tvText2, tvText3, tvText4, vContent);
    }
    // Turns the stored id into its resource name and appends it to the decoded prefix, so the
    // exception names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
